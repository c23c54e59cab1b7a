/*
 * Records touch gestures into a single Path and repaints it with a round-capped black stroke. Each
 * gesture appends to the same Path, so earlier strokes stay visible alongside new ones.
 */
package com.talvomex.worker.ui.common.drawing_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Draws the strokes of a finger (a signature); the picture is read back through the drawing cache.
 */
class DrawingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val path = Path()
    /**
     * Stroke width is 4dp converted to pixels; for example, density 2 gives an 8px line.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 4 * resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> path.lineTo(event.x, event.y)
            else -> return false
        }
        // Stops a scrolling parent from intercepting the gesture mid-stroke.
        parent?.requestDisallowInterceptTouchEvent(true)
        // Triggers `onDraw`, which repaints the whole path each time.
        invalidate()
        return true
    }
}
