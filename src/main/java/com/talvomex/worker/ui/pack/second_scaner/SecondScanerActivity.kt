/*
 * Opens a camera barcode scanner and returns the first code it reads to the calling activity. It
 * decodes continuously, skips null text and repeats of the same text, and then finishes at once
 * with the text under SECOND_SCANER_RESULT and RESULT_OK. The camera preview is started and
 * stopped in step with the activity's resume and pause.
 */
package com.talvomex.worker.ui.pack.second_scaner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.talvomex.worker.R
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory

import timber.log.Timber

class SecondScanerActivity: AppCompatActivity() {

	companion object {
		const val SECOND_SCANER_REQUES_CODE = 886
		const val SECOND_SCANER_RESULT = "second_scaner_result"
		fun buildIntent(context: Context): Intent = Intent(context, SecondScanerActivity::class.java)
	}

	private var barcodeView: DecoratedBarcodeView? = null
	/**
	 * Holds the last accepted text, so continuous decoding that reads the same code again before
	 * finish takes effect does not report it twice.
	 */
	private var lastText = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_second_scaner)
		initViews()
	}

	private fun initViews() {
		barcodeView = findViewById<View>(R.id.second_barcode_scanner) as DecoratedBarcodeView
		barcodeView?.barcodeView?.decoderFactory = DefaultDecoderFactory()
		// Applies scan settings from the launching intent, if it has any, before decoding begins.
		barcodeView?.initializeFromIntent(intent)
		barcodeView?.decodeContinuous(callback)
	}

	private val callback = object : BarcodeCallback {

		override fun barcodeResult(result: BarcodeResult) {
			// Null text and a repeat of the previous code are dropped without a status update or a
			// result.
			if (result.text == null || result.text == lastText) {
				// Prevent duplicate scans
				return
			}
			lastText = result.text
			barcodeView?.setStatusText(result.text)
			finishScan(result.text)
		}

		override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}

	}

	override fun onResume() {
		super.onResume()
		// The scanner runs only while the activity is in the foreground, so the camera is released
		// on pause.
		barcodeView?.resume()
	}

	override fun onPause() {
		super.onPause()
		barcodeView?.pause()
	}

	private fun finishScan(qrCode: String) {
		Timber.e(qrCode)
		val intent = Intent()
		intent.putExtra(SECOND_SCANER_RESULT, qrCode)
		setResult(Activity.RESULT_OK, intent)
		finish()
	}
}
