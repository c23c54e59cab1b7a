/*
 * Draws a green outline around the last barcode given to updateItem, mapping its box into overlay
 * coordinates through the base class translate methods; each update asks the whole overlay to
 * redraw.
 */
package com.talvomex.worker.utils.camera

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.google.android.gms.vision.barcode.Barcode

/**
 * Box around one barcode found in the preview.
 */
class BarcodeGraphic(overlay: GraphicOverlay<*>) : GraphicOverlay.Graphic(overlay) {

    /**
     * Volatile so a draw on the UI thread sees the latest barcode set by updateItem from another
     * thread.
     */
    @Volatile
    private var barcode: Barcode? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GREEN
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    fun updateItem(barcode: Barcode) {
        this.barcode = barcode
        postInvalidate()
    }

    override fun draw(canvas: Canvas) {
        val box = barcode?.boundingBox ?: return
        val left = translateX(box.left.toFloat())
        val right = translateX(box.right.toFloat())
        // min and max are needed because translateX mirrors x for the front camera; with scale 1
        // and width 1000, left 100 and right 300 become 900 and 700, giving a rect from 700 to
        // 900.
        val rect = RectF(minOf(left, right), translateY(box.top.toFloat()), maxOf(left, right), translateY(box.bottom.toFloat()))
        canvas.drawRect(rect, paint)
    }
}
