/*
 * Tests the code screens in both directions. The generator activities get a value in their start
 * intent, and the bitmap they put in imQrCode is decoded again with read(). The scanner activities
 * get a camera frame from scan(). They must then finish with RESULT_OK and the scanned text in
 * their result extra. Native graphics mode gives the bitmaps real pixels, so a reader can decode
 * them.
 */
package com.talvomex.worker.common

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.talvomex.worker.AppTestBase
import com.talvomex.worker.R
import com.talvomex.worker.ui.common.barcode_generator.BarCodeGeneratorActivity
import com.talvomex.worker.ui.common.qr_code_generator.QrCodeGeneratorActivity
import com.talvomex.worker.ui.common.qr_scaner.QrScanerActivity
import com.talvomex.worker.ui.pack.second_scaner.SecondScanerActivity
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
        // The code is rotated by -90 degrees before reading, because read() has to see it upright.
        val upright = Bitmap.createBitmap(shown, 0, 0, shown.width, shown.height, Matrix().apply { postRotate(-90f) }, false)
        assertEquals("4607055000014", read(upright))
        assertTrue(texts(a.window.decorView).contains("4607055000014"))
    }

    @Test
    fun wrongCardNumberIsReported() {
        // This value differs from the readable one only in the EAN-13 check digit. For
        // 460705500001 the odd-position digits sum to 9 and the even ones to 19, so 9 + 3×19 = 66
        // and the check digit must be 4. A 5 is therefore reported as a wrong card number,
        // followed by the value.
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
        // The payload is compared only as an opaque string: the same text has to come back in the
        // result extra.
        scan(a.window.decorView, "t=20250115T1000&s=1990.00&fn=9289", BarcodeFormat.QR_CODE)
        waitUntil { a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("t=20250115T1000&s=1990.00&fn=9289", shadowOf(a).resultIntent.getStringExtra(QrScanerActivity.QR_RESULT))
    }

    @Test
    fun secondScannerReturnsScannedCode() {
        // A back-facing camera is registered with the Robolectric camera shadow before launch; the
        // other scanner test does without it.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val a = launch(SecondScanerActivity::class.java).get()
        scan(a.window.decorView, "t=20250115T1000&s=1990.00&fn=9289", BarcodeFormat.QR_CODE)
        waitUntil { a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("t=20250115T1000&s=1990.00&fn=9289", shadowOf(a).resultIntent.getStringExtra(SecondScanerActivity.SECOND_SCANER_RESULT))
    }

    /**
     * Builds the start intent by hand. The format goes in as a string matching a ZXing
     * BarcodeFormat name, for example "EAN_13".
     */
    private fun barcodeScreen(value: String, format: String): BarCodeGeneratorActivity =
        launch(BarCodeGeneratorActivity::class.java, Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), BarCodeGeneratorActivity::class.java)
            .putExtra(BarCodeGeneratorActivity.BARCODE_CODE_VALUE, value).putExtra(BarCodeGeneratorActivity.BARCODE_FORMAT, format)).get()
}
