/*
 * View above the preview that draws a centred viewfinder frame and then each registered graphic.
 * The graphic set has its own lock, so trackers can add or remove graphics from other threads
 * while onDraw iterates it. Graphics map preview coordinates through translateX and translateY,
 * which use the scale computed in onDraw from the width passed to setCameraInfo, and mirror x for
 * the front camera.
 */
package com.talvomex.worker.utils.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Draws over the camera preview: a viewfinder frame shaped for the scanner type (square for QR codes,
 * wide for barcodes) and the graphics of the barcodes found, mapped from preview to view coordinates.
 */
class GraphicOverlay<T : GraphicOverlay.Graphic> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * A set, so adding the same graphic on every update keeps one entry.
     */
    private val graphics = mutableSetOf<T>()
    private var previewWidth = 0
    private var previewHeight = 0
    private var facing = CameraSource.CAMERA_FACING_BACK
    /**
     * Recomputed in onDraw as view width over preview width, then used for y as well; a 1440-wide
     * view over a 720-wide preview gives 2.
     */
    private var scale = 1f
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        // 3dp stroke.
        strokeWidth = 3 * resources.displayMetrics.density
    }

    var scanerType: LamaScaner.Type = LamaScaner.Type.BARCODE
        set(value) {
            field = value
            postInvalidate()
        }

    abstract class Graphic(private val overlay: GraphicOverlay<*>) {
        abstract fun draw(canvas: Canvas)

        fun translateX(x: Float): Float {
            val scaled = x * overlay.scale
            // With the front camera, x is mirrored across the view; at width 1000, 100 becomes
            // 900.
            return if (overlay.facing == CameraSource.CAMERA_FACING_FRONT) overlay.width - scaled else scaled
        }

        fun translateY(y: Float): Float = y * overlay.scale

        fun postInvalidate() = overlay.postInvalidate()
    }

    fun clear() {
        synchronized(graphics) { graphics.clear() }
        postInvalidate()
    }

    fun add(graphic: T) {
        synchronized(graphics) { graphics.add(graphic) }
        postInvalidate()
    }

    fun remove(graphic: T) {
        synchronized(graphics) { graphics.remove(graphic) }
        postInvalidate()
    }

    fun setCameraInfo(previewWidth: Int, previewHeight: Int, facing: Int) {
        this.previewWidth = previewWidth
        this.previewHeight = previewHeight
        this.facing = facing
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Until setCameraInfo supplies a width, the previous scale stays.
        if (previewWidth > 0) scale = width.toFloat() / previewWidth

        // On 1080x1920 the QR frame is a 648 square, and the barcode frame is 864x480.
        val frameWidth = if (scanerType == LamaScaner.Type.QR_CODE) minOf(width, height) * 0.6f else width * 0.8f
        val frameHeight = if (scanerType == LamaScaner.Type.QR_CODE) frameWidth else height * 0.25f
        val left = (width - frameWidth) / 2
        val top = (height - frameHeight) / 2
        canvas.drawRect(RectF(left, top, left + frameWidth, top + frameHeight), framePaint)

        synchronized(graphics) { graphics.forEach { it.draw(canvas) } }
    }
}
