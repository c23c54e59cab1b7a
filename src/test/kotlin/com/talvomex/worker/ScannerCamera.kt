package com.talvomex.worker

import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera

/**
 * Robolectric's camera, keeping the one whose preview started last; its preview frames go to the app as a camera's
 * do: to a callback for every frame, or once to a one-shot callback.
 */
@Implements(Camera::class)
class ScannerCamera : ShadowCamera() {
    private var texture: SurfaceTexture? = null
    @Volatile private var frameWanted = false
    @Volatile private var oneShot = false

    @Implementation
    override fun startPreview() {
        super.startPreview()
        last = this
    }

    @Implementation
    protected fun setPreviewTexture(texture: SurfaceTexture?) {
        this.texture = texture
    }

    @Implementation
    override fun setPreviewCallback(callback: Camera.PreviewCallback?) {
        super.setPreviewCallback(callback)
        frameWanted = callback != null
        oneShot = false
    }

    @Implementation
    override fun setOneShotPreviewCallback(callback: Camera.PreviewCallback?) {
        super.setOneShotPreviewCallback(callback)
        frameWanted = callback != null
        oneShot = true
    }

    /** The preview runs on [surface] (a SurfaceView's holder or a TextureView's texture). */
    fun previewsOn(surface: View) = isPreviewing && when (surface) {
        is SurfaceView -> previewDisplay === surface.holder
        is TextureView -> texture != null && texture === surface.surfaceTexture
        else -> false
    }

    /** The next preview frame shows [code], if the app waits for one (false if it doesn't). */
    fun show(code: String, format: BarcodeFormat): Boolean {
        if (!frameWanted) return false
        if (oneShot) frameWanted = false
        val size = parameters.previewSize
        invokePreviewCallback(frame(size.width, size.height, code, format))
        return true
    }

    companion object {
        @Volatile
        var last: ScannerCamera? = null

        /** A preview frame (NV21) with [code] printed black on white in its middle third, where scanners frame it. */
        fun frame(width: Int, height: Int, code: String, format: BarcodeFormat): ByteArray {
            val m = MultiFormatWriter().encode(code, format, width / 3, height / 3)
            val left = (width - m.width) / 2
            val top = (height - m.height) / 2
            val data = ByteArray(width * height * 3 / 2) { 128.toByte() }
            for (y in 0 until height) for (x in 0 until width)
                data[y * width + x] = if (x - left in 0 until m.width && y - top in 0 until m.height && m[x - left, y - top]) 0 else 255.toByte()
            return data
        }
    }
}
