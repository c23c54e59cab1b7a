/*
 * Measures as a normal TextView with the constraints swapped, then draws the text layout itself on
 * a rotated canvas. It never calls the superclass draw.
 */
package com.talvomex.worker.ui.custom_view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView drawn rotated by 90 degrees clockwise (reads top to bottom); width and height swap.
 */
class VerticalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Swapping the specs lays the text out along the view's height. For example, a 40x200 slot
        // measures the text within 200x40 and then reports 40x200.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        val textPaint = paint
        textPaint.color = currentTextColor
        textPaint.drawableState = drawableState
        canvas.save()
        // Moving right by the width and then rotating 90 degrees maps text x onto view y and text
        // y leftwards from the right edge, so lines start at the top right.
        canvas.translate(width.toFloat(), 0f)
        canvas.rotate(90f)
        // Padding is applied inside the rotated frame, so the left padding offsets along the
        // view's height.
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        layout?.draw(canvas)
        canvas.restore()
    }
}
