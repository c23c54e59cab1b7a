/*
 * ViewGroup holding the camera SurfaceView and laying out every child, the overlay included, over
 * the same centred rectangle. Starting waits for both a start() call and a created surface;
 * whichever comes second runs startIfReady. startIfReady starts the CameraSource, gives its
 * preview size and facing to the overlay, clears old graphics and requests layout. stop() keeps
 * the source for a later start(), while release() frees it.
 */
package com.talvomex.worker.utils.camera

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import timber.log.Timber
import java.io.IOException

/**
 * Shows the camera preview; the camera starts once both start() was called and the surface exists.
 * Children from the layout (the GraphicOverlay) get the same bounds as the preview surface.
 */
class CameraSourcePreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /**
     * Added in init, so children inflated from the layout come after it and draw above it.
     */
    private val surfaceView = SurfaceView(context)
    /**
     * Cleared once the camera starts, so a surface recreated later does not restart it until
     * start() is called again.
     */
    private var startRequested = false
    private var surfaceAvailable = false
    private var overlay: GraphicOverlay<*>? = null

    /** The source given to the last start(). */
    private var cameraSource: CameraSource? = null

    init {
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceAvailable = true
                try {
                    startIfReady()
                } catch (e: IOException) {
                    Timber.e(e, "Could not start camera source.")
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                surfaceAvailable = false
            }
        })
        addView(surfaceView)
    }

    @Throws(IOException::class)
    fun start(cameraSource: CameraSource, overlay: GraphicOverlay<*>) {
        // Switching to another source stops the old one; passing the same source again does not
        // stop it.
        if (this.cameraSource !== cameraSource) this.cameraSource?.stop()
        this.cameraSource = cameraSource
        this.overlay = overlay
        startRequested = true
        startIfReady()
    }

    fun stop() {
        startRequested = false
        cameraSource?.stop()
    }

    fun release() {
        startRequested = false
        cameraSource?.release()
        cameraSource = null
    }

    @Throws(IOException::class)
    private fun startIfReady() {
        val source = cameraSource ?: return
        if (startRequested && surfaceAvailable) {
            source.start(surfaceView.holder)
            overlay?.setCameraInfo(source.previewWidth, source.previewHeight, source.cameraFacing)
            overlay?.clear()
            startRequested = false
            // Layout depends on the preview size, which is known only after start.
            requestLayout()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val viewWidth = right - left
        val viewHeight = bottom - top
        val source = cameraSource
        var childWidth = viewWidth
        var childHeight = viewHeight
        // Fill the view keeping the preview's aspect ratio; the overflow is clipped.
        if (source != null && source.previewWidth > 0 && source.previewHeight > 0) {
            // The larger factor covers the view; for a 1080x1920 view and 720x960 preview, scale 2
            // gives a 1440x1920 child at left -180. Before start, previewWidth is 0 and children
            // fill the view.
            val scale = maxOf(viewWidth.toFloat() / source.previewWidth, viewHeight.toFloat() / source.previewHeight)
            childWidth = (source.previewWidth * scale).toInt()
            childHeight = (source.previewHeight * scale).toInt()
        }
        val childLeft = (viewWidth - childWidth) / 2
        val childTop = (viewHeight - childHeight) / 2
        for (i in 0 until childCount) {
            getChildAt(i).layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight)
        }
    }
}
