package com.talvomex.worker.common

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
import android.view.TextureView
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.Size
import com.journeyapps.barcodescanner.camera.CameraInstance
import com.talvomex.worker.AppTestBase
import com.talvomex.worker.R
import com.talvomex.worker.ui.common.barcode_generator.BarCodeGeneratorActivity
import com.talvomex.worker.ui.common.qr_code_generator.QrCodeGeneratorActivity
import com.talvomex.worker.ui.common.qr_scaner.QrScanerActivity
import com.talvomex.worker.ui.pack.second_scaner.SecondScanerActivity
import com.talvomex.worker.utils.camera.CameraSourcePreview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera

/** O1–O4: barcode and QR screens show codes a reader reads back; both QR scanners return what the camera sees. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CodesTest : AppTestBase() {

    @Test
    fun barcodeScreenShowsReadableCode() {
        val a = barcodeScreen("4607055000014", "EAN_13")
        val shown = (a.findViewById<ImageView>(R.id.imQrCode).drawable as BitmapDrawable).bitmap
        val upright = Bitmap.createBitmap(shown, 0, 0, shown.width, shown.height, Matrix().apply { postRotate(-90f) }, false)
        assertEquals("4607055000014", read(upright))
        assertTrue(texts(a.window.decorView).contains("4607055000014"))
    }

    @Test
    fun wrongCardNumberIsReported() {
        val a = barcodeScreen("4607055000015", "EAN_13")
        assertTrue(texts(a.window.decorView).contains("Неправильное значение карты\n4607055000015"))
    }

    @Test
    fun qrScreenShowsReadableCode() {
        val a = launch(QrCodeGeneratorActivity::class.java, QrCodeGeneratorActivity.startIntent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), "order:o-1001")).get()
        assertEquals("order:o-1001", read((a.findViewById<ImageView>(R.id.imQrCode).drawable as BitmapDrawable).bitmap))
    }

    @Test
    fun qrScannerReturnsScannedCode() {
        val a = launch(QrScanerActivity::class.java).get()
        val qr = BarcodeEncoder().createBitmap(QRCodeWriter().encode("t=20250115T1000&s=1990.00&fn=9289", BarcodeFormat.QR_CODE, 400, 400))
        a.findViewById<CameraSourcePreview>(R.id.preview).cameraSource!!.deliverBitmap(qr)
        waitUntil { a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("t=20250115T1000&s=1990.00&fn=9289", shadowOf(a).resultIntent.getStringExtra(QrScanerActivity.QR_RESULT))
    }

    @Test
    fun secondScannerReturnsScannedCode() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val a = launch(SecondScanerActivity::class.java).get()
        val view = a.findViewById<DecoratedBarcodeView>(R.id.second_barcode_scanner).barcodeView
        val surface = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<TextureView>().first()
        surface.setSurfaceTexture(SurfaceTexture(0))
        waitUntil { surface.surfaceTextureListener!!.onSurfaceTextureAvailable(surface.surfaceTexture!!, surface.width, surface.height); view.isPreviewActive }
        val frame = nv21(view.previewSize, "t=20250115T1000&s=1990.00&fn=9289")
        waitUntil { shadowOf(camera(view)).invokePreviewCallback(frame); a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("t=20250115T1000&s=1990.00&fn=9289", shadowOf(a).resultIntent.getStringExtra(SecondScanerActivity.SECOND_SCANER_RESULT))
    }

    private fun barcodeScreen(value: String, format: String): BarCodeGeneratorActivity =
        launch(BarCodeGeneratorActivity::class.java, Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), BarCodeGeneratorActivity::class.java)
            .putExtra(BarCodeGeneratorActivity.BARCODE_CODE_VALUE, value).putExtra(BarCodeGeneratorActivity.BARCODE_FORMAT, format)).get()

    /** The camera the scanner view opened (the library keeps it to itself). */
    private fun camera(v: BarcodeView): Camera {
        val manager = CameraInstance::class.java.getDeclaredMethod("getCameraManager").apply { isAccessible = true }.invoke(v.cameraInstance)
        return manager.javaClass.getDeclaredField("camera").apply { isAccessible = true }.get(manager) as Camera
    }

    /** A camera preview frame (NV21) with a QR code of [text] in its middle. */
    private fun nv21(size: Size, text: String): ByteArray {
        val side = minOf(size.width, size.height) / 2
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        val data = ByteArray(size.width * size.height * 3 / 2) { 128.toByte() }
        val left = (size.width - side) / 2
        val top = (size.height - side) / 2
        for (y in 0 until size.height) for (x in 0 until size.width)
            data[y * size.width + x] = if (x - left in 0 until side && y - top in 0 until side && m[x - left, y - top]) 0 else 255.toByte()
        return data
    }
}
