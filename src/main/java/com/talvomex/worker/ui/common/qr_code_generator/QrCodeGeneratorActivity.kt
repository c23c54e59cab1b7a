/*
 * Shows a QR code for a string passed in the launching intent, with the same text below it, and
 * closes when the button is tapped. startIntent stores the string under QR_CODE_VALUE, and
 * onCreate reads it back under that key and encodes it with QRGen.
 */
package com.talvomex.worker.ui.common.qr_code_generator

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.talvomex.worker.R

import net.glxn.qrgen.android.QRCode

class QrCodeGeneratorActivity : AppCompatActivity() {
    companion object {

        const val QR_CODE_VALUE = "qr_code_value"

        /**
         * Returns the intent only, so the caller still has to start it.
         */
        fun startIntent(
            context: Context,
            qrCode: String
        ) = Intent(context, QrCodeGeneratorActivity::class.java).apply {
            putExtra(QR_CODE_VALUE, qrCode)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_code_generator)

        val qrCodeValue = intent.getStringExtra(QR_CODE_VALUE)
        val imQrCode = findViewById<ImageView>(R.id.imQrCode)
        val tvQrCodeValue = findViewById<TextView>(R.id.tvQrCodeValue)
        val btnCloseQr = findViewById<Button>(R.id.btnCloseQr)

        imQrCode.setImageBitmap(getEncodeBitmap(qrCodeValue))
        tvQrCodeValue.text = qrCodeValue

        btnCloseQr.setOnClickListener {
            finish()
        }

    }



    /**
     * Encodes the string into a square bitmap whose side is 500 dp in pixels, so the code has the
     * same physical size on screens of any density.
     */
    private fun getEncodeBitmap(qrCodeString: String): Bitmap {
        return QRCode.from(qrCodeString)
            .withSize(
                convertDpToPx(this, 500f),
                convertDpToPx(this, 500f)
            )
            .bitmap()
    }


    /**
     * applyDimension with COMPLEX_UNIT_DIP multiplies dp by the display density, and toInt drops
     * the fraction: at density 2.75, 500 dp gives 1375 px.
     */
    fun convertDpToPx(context: Context, dp: Float): Int {
        val metrics = getDisplayMetrics(context)
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            metrics
        ).toInt()
    }

    internal fun getDisplayMetrics(context: Context): DisplayMetrics {
        val resources = context.resources
        return resources.displayMetrics
    }

}
