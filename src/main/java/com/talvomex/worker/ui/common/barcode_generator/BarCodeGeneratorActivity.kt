/*
 * Shows a barcode for a value and format taken from the launching Intent, with the raw value
 * printed beside it in a VerticalTextView. startIntent packs both strings as extras. onCreate
 * reads them, maps the format name with detectBarCodeType, stores the display size in width and
 * height, then calls generateBarCode. That method encodes, renders, rotates with RotateBitmap and
 * shows the image, or writes an error message to the label if encoding throws.
 */
package com.talvomex.worker.ui.common.barcode_generator

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.talvomex.worker.R
import com.talvomex.worker.ui.custom_view.VerticalTextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder

class BarCodeGeneratorActivity : AppCompatActivity() {

    companion object {
        const val BARCODE_CODE_VALUE = "barcode_code_value"
        const val BARCODE_FORMAT = "barcode_format"

        /**
         * barcodeFormat should be the name of a BarcodeFormat constant such as QR_CODE; any other
         * string is drawn as CODE_128.
         */
        fun startIntent(context: Context, qrCode: String, barcodeFormat: String) {
            val intent = Intent(
                context,
                BarCodeGeneratorActivity::class.java
            )
            intent.putExtra(BARCODE_CODE_VALUE, qrCode)
            intent.putExtra(BARCODE_FORMAT, barcodeFormat)
            context.startActivity(intent)
        }
    }

    /**
     * Defaults only: onCreate replaces both with the display size in pixels before generateBarCode
     * reads them, so that call must stay after the measurement.
     */
    private var width = 600
    private var height = 1200


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode_generator)

        val barcodeCodeValue = intent.getStringExtra(BARCODE_CODE_VALUE)
        val neededBarcodeFormat = intent.getStringExtra(BARCODE_FORMAT)
        // Resolved before any view lookup, so an unknown name never fails here; it just falls back
        // to CODE_128.
        val format = detectBarCodeType(neededBarcodeFormat)

        val imageView = findViewById(R.id.imQrCode) as ImageView
        val tvBarcodeValue = findViewById(R.id.tvBarcodeValue) as VerticalTextView
        val closeButton = findViewById(R.id.ivCloseButton) as ImageView

        tvBarcodeValue.text = barcodeCodeValue
        closeButton.setOnClickListener { finish() }

        val display = windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        width = point.x
        height = point.y

        generateBarCode(
            imageView, barcodeCodeValue, format
        )
    }

    private fun generateBarCode(imageView: ImageView, text: String, barcodeFormat: BarcodeFormat) {
        val multiFormatWriter = MultiFormatWriter()
        try {
            // Example: on a 1080 by 1920 display the matrix is requested at 360 wide by 1920 tall.
            val bitMatrix = multiFormatWriter.encode(
                text,
                barcodeFormat,
                width / 3,//we reduce width because we want to make bar code vertical
                height
            )
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitMatrix)
            // A 90 degree turn swaps the sides, so the 360 by 1920 render from the example becomes
            // 1920 wide by 360 tall.
            imageView.setImageBitmap(RotateBitmap(bitmap, 90f))
        } catch (e: Exception) {
            e.printStackTrace()
            val tvBarcodeValue = findViewById(R.id.tvBarcodeValue) as VerticalTextView
            tvBarcodeValue.text = "Неправильное значение карты\n$text"
        }
    }

    /**
     * Builds a new bitmap from the whole source through a rotation matrix with filtering on; the
     * source bitmap itself is not altered.
     */
    fun RotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(
            source, 0, 0,
            source.width,
            source.height, matrix, true
        )
    }

    /**
     * Matching is exact and case-sensitive against the enum names, so "qr_code" or an empty string
     * falls through to CODE_128.
     */
    private fun detectBarCodeType(barcodeType: String): BarcodeFormat {
        return if (barcodeType == BarcodeFormat.EAN_13.name) {
            BarcodeFormat.EAN_13
        } else if (barcodeType == BarcodeFormat.CODE_128.name) {
            BarcodeFormat.CODE_128
        } else if (barcodeType == BarcodeFormat.AZTEC.name) {
            BarcodeFormat.AZTEC
        } else if (barcodeType == BarcodeFormat.CODABAR.name) {
            BarcodeFormat.CODABAR
        } else if (barcodeType == BarcodeFormat.CODE_39.name) {
            BarcodeFormat.CODE_39
        } else if (barcodeType == BarcodeFormat.CODE_93.name) {
            BarcodeFormat.CODE_93
        } else if (barcodeType == BarcodeFormat.DATA_MATRIX.name) {
            BarcodeFormat.DATA_MATRIX
        } else if (barcodeType == BarcodeFormat.EAN_8.name) {
            BarcodeFormat.EAN_8
        } else if (barcodeType == BarcodeFormat.ITF.name) {
            BarcodeFormat.ITF
        } else if (barcodeType == BarcodeFormat.MAXICODE.name) {
            BarcodeFormat.MAXICODE
        } else if (barcodeType == BarcodeFormat.PDF_417.name) {
            BarcodeFormat.PDF_417
        } else if (barcodeType == BarcodeFormat.QR_CODE.name) {
            BarcodeFormat.QR_CODE
        } else if (barcodeType == BarcodeFormat.RSS_14.name) {
            BarcodeFormat.RSS_14
        } else if (barcodeType == BarcodeFormat.RSS_EXPANDED.name) {
            BarcodeFormat.RSS_EXPANDED
        } else if (barcodeType == BarcodeFormat.UPC_A.name) {
            BarcodeFormat.UPC_A
        } else if (barcodeType == BarcodeFormat.UPC_E.name) {
            BarcodeFormat.UPC_E
        } else if (barcodeType == BarcodeFormat.UPC_EAN_EXTENSION.name) {
            BarcodeFormat.UPC_EAN_EXTENSION
        } else BarcodeFormat.CODE_128
    }

}
