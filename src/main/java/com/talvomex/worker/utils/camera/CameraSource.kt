/*
 * Opens an android.hardware.Camera for the requested facing, picks the supported preview size and
 * fps range closest to the request, and streams NV21 preview frames to a barcode Detector. Each
 * frame arrives on the camera callback, is wrapped with an id, timestamp and rotation, and is run
 * through the detector on a single-thread executor; the busy flag keeps one frame in flight and
 * drops the rest. start() and stop() are synchronized and form a pair, and release() also frees
 * the detector. openCamera sets rotation, so it must run before the preview size is swapped for
 * portrait.
 */
package com.talvomex.worker.utils.camera

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.os.SystemClock
import android.view.SurfaceHolder
import android.view.WindowManager
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import timber.log.Timber
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

/**
 * Runs the camera preview and hands its frames to the detector on a worker thread, dropping frames
 * while the previous one is still being detected.
 */
@Suppress("DEPRECATION")
class CameraSource private constructor(
    private val context: Context,
    private val detector: Detector<Barcode>,
    private val facing: Int,
    private val requestedWidth: Int,
    private val requestedHeight: Int,
    private val requestedFps: Float,
    private val focusMode: String?,
    private val flashMode: String?
) {

    /**
     * Set only after a successful start() and cleared by stop(); start() returns early while it is
     * set.
     */
    private var camera: Camera? = null
    /**
     * Made per start() and shut down in stop(); onPreviewFrame drops frames while it is null.
     */
    private var executor: ExecutorService? = null
    /**
     * True while a frame is queued or being detected; the worker clears it.
     */
    private val busy = AtomicBoolean(false)
    /**
     * Counts accepted frames only, since dropped frames return before the increment.
     */
    private var frameId = 0
    /**
     * Set by openCamera to angle / 90; for example, 270 degrees becomes 3.
     */
    private var rotation = Frame.ROTATION_0

    /** Preview size as shown on screen (width and height swapped for a portrait display). */
    var previewWidth = 0
        private set
    var previewHeight = 0
        private set

    /**
     * Lets the preview pass facing to the overlay, which mirrors x for the front camera.
     */
    val cameraFacing: Int get() = facing

    @Synchronized
    @Throws(IOException::class)
    fun start(holder: SurfaceHolder): CameraSource {
        // A second start() is a no-op that returns this.
        if (camera != null) return this
        val camera = openCamera()
        try {
            val parameters = camera.parameters
            // Picks the smallest sum of width and height differences; for a 1024x768 request,
            // 960x720 scores 112 and wins over 1280x720, which scores 304.
            parameters.supportedPreviewSizes
                ?.minByOrNull { abs(it.width - requestedWidth) + abs(it.height - requestedHeight) }
                ?.let { parameters.setPreviewSize(it.width, it.height) }
            // Fps ranges are in thousandths, so 30 fps becomes 30000; [30000,30000] scores 0 and
            // [15000,30000] scores 15000.
            parameters.supportedPreviewFpsRange
                ?.minByOrNull { abs(requestedFps * 1000 - it[0]) + abs(requestedFps * 1000 - it[1]) }
                ?.let { parameters.setPreviewFpsRange(it[0], it[1]) }
            parameters.previewFormat = ImageFormat.NV21
            // Modes are applied only when the device lists them; otherwise the camera default
            // stays.
            if (focusMode != null && parameters.supportedFocusModes?.contains(focusMode) == true) {
                parameters.focusMode = focusMode
            }
            if (flashMode != null && parameters.supportedFlashModes?.contains(flashMode) == true) {
                parameters.flashMode = flashMode
            }
            camera.parameters = parameters

            // Read back after applying, falling back to the request when the size is null.
            val size = camera.parameters.previewSize
            val frameWidth = size?.width ?: requestedWidth
            val frameHeight = size?.height ?: requestedHeight
            // Portrait frames are swapped so the values match the display; 960x720 at rotation 1
            // gives previewWidth 720 and previewHeight 960.
            val portrait = rotation == Frame.ROTATION_90 || rotation == Frame.ROTATION_270
            previewWidth = if (portrait) frameHeight else frameWidth
            previewHeight = if (portrait) frameWidth else frameHeight

            // Created before the callback is installed so the first frame finds it.
            executor = Executors.newSingleThreadExecutor()
            camera.setPreviewCallback { data, _ -> onPreviewFrame(data, frameWidth, frameHeight) }
            camera.setPreviewDisplay(holder)
            camera.startPreview()
        } catch (e: Exception) {
            // Any failure releases this camera and the executor and leaves this.camera null, so
            // start() can be retried; non-IO errors are wrapped in IOException.
            camera.release()
            executor?.shutdown()
            executor = null
            throw if (e is IOException) e else IOException("Не удалось запустить камеру", e)
        }
        this.camera = camera
        return this
    }

    @Synchronized
    fun stop() {
        // The callback is cleared first so no frames arrive during teardown.
        camera?.let {
            it.setPreviewCallback(null)
            it.stopPreview()
            try {
                it.setPreviewDisplay(null)
            } catch (e: IOException) {
                Timber.e(e)
            }
            it.release()
        }
        camera = null
        // shutdown lets a frame already handed over finish but accepts no new ones.
        executor?.shutdown()
        executor = null
    }

    /**
     * Unlike stop(), this also releases the detector.
     */
    fun release() {
        stop()
        detector.release()
    }

    /** Gives one frame straight to the detector, on the calling thread. */
    private fun feedFrame(frame: Frame) {
        detector.receiveFrame(frame)
    }

    private fun onPreviewFrame(data: ByteArray?, width: Int, height: Int) {
        val executor = executor ?: return
        if (data == null || !busy.compareAndSet(false, true)) return
        // ByteBuffer.wrap shares the callback's array without copying.
        val frame = Frame.Builder()
            .setImageData(ByteBuffer.wrap(data), width, height, ImageFormat.NV21)
            .setId(frameId++)
            .setTimestampMillis(SystemClock.elapsedRealtime())
            .setRotation(rotation)
            .build()
        try {
            // busy is reset in finally so a detector exception does not stop later frames.
            executor.execute {
                try {
                    feedFrame(frame)
                } catch (e: Exception) {
                    Timber.e(e)
                } finally {
                    busy.set(false)
                }
            }
        } catch (e: Exception) {
            // If the executor rejects the task, the flag is cleared so later frames still pass.
            busy.set(false)
        }
    }

    private fun openCamera(): Camera {
        val info = Camera.CameraInfo()
        var cameraId = -1
        // Takes the first camera with the requested facing; if none matches, cameraId stays -1 and
        // the no-argument Camera.open() is used.
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == facing) {
                cameraId = id
                break
            }
        }
        val camera = try {
            if (cameraId >= 0) Camera.open(cameraId) else Camera.open()
        } catch (e: RuntimeException) {
            throw IOException("Не удалось открыть камеру", e)
        } ?: throw IOException("Камера не найдена")

        // Angle between the sensor and the display, as in the Camera.setDisplayOrientation docs.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Display rotation constants 0 to 3 times 90 give degrees.
        val degrees = windowManager.defaultDisplay.rotation * 90
        val angle = when {
            // With no matching id, info describes no opened camera, so the angle is 0.
            cameraId < 0 -> 0
            // A front sensor at 270 on an unrotated display gives 270; a back sensor at 90 on a
            // display rotated 90 gives 0.
            info.facing == CAMERA_FACING_FRONT -> (info.orientation + degrees) % 360
            else -> (info.orientation - degrees + 360) % 360
        }
        // The front camera preview is mirrored, so 270 is shown as 90; rotation below still uses
        // the unmirrored angle.
        camera.setDisplayOrientation(if (cameraId >= 0 && info.facing == CAMERA_FACING_FRONT) (360 - angle) % 360 else angle)
        rotation = angle / 90
        return camera
    }

    /**
     * Defaults: back camera, 1024x768, 30 fps, and no focus or flash mode.
     */
    class Builder(private val context: Context, private val detector: Detector<Barcode>) {
        private var facing = CAMERA_FACING_BACK
        private var width = 1024
        private var height = 768
        private var fps = 30f
        private var focusMode: String? = null
        private var flashMode: String? = null

        fun setFacing(facing: Int) = apply { this.facing = facing }

        fun setRequestedPreviewSize(width: Int, height: Int) = apply {
            this.width = width
            this.height = height
        }

        fun setRequestedFps(fps: Float) = apply { this.fps = fps }

        fun setFocusMode(mode: String?) = apply { focusMode = mode }

        fun setFlashMode(mode: String?) = apply { flashMode = mode }

        fun build() = CameraSource(context, detector, facing, width, height, fps, focusMode, flashMode)
    }

    companion object {
        const val CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK
        const val CAMERA_FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT
    }
}
