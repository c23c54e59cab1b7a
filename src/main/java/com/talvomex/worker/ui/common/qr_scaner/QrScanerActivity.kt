/*
 * Scans a barcode with the camera and returns its display value to the caller as a result under
 * QR_RESULT. initViews builds a LamaScaner from the preview, the overlay and a detection listener,
 * then starts it. onPause and onResume pause and restart it, with scanerPaused recording the
 * pause. A detection is posted to the main thread, where the scanner is paused and finishScan
 * returns the value. The user can instead open SecondScanerActivity, whose OK result is returned
 * through finishScan in the same way.
 */
package com.talvomex.worker.ui.common.qr_scaner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.talvomex.worker.R
import com.talvomex.worker.ui.pack.second_scaner.SecondScanerActivity
import com.talvomex.worker.utils.camera.BarcodeGraphic
import com.talvomex.worker.utils.camera.BarcodeGraphicTracker
import com.talvomex.worker.utils.camera.CameraSource
import com.talvomex.worker.utils.camera.CameraSourcePreview
import com.talvomex.worker.utils.camera.GraphicOverlay
import com.talvomex.worker.utils.camera.LamaScaner

import com.google.android.gms.vision.barcode.Barcode

import timber.log.Timber

class QrScanerActivity : AppCompatActivity(){

    companion object{

        const val QR_RESULT = "qr_result"

        fun buildIntent(context: Context) = Intent(context, QrScanerActivity::class.java)
    }


    private lateinit var mPreview: CameraSourcePreview
    private lateinit var mGraphicOverlay: GraphicOverlay<BarcodeGraphic>
    private var mCameraSource: CameraSource? = null
    private var lamaScaner: LamaScaner? = null
    /**
     * Set in onPause, so onResume restarts the scanner only after a pause. The first start happens
     * in initViews, and onResume skips it there because the flag is still false.
     */
    private var scanerPaused = false



    private var tvSecondScaner: TextView? = null

    /**
     * Created while the activity is constructed, which happens on the main thread, so posted work
     * runs on the UI thread.
     */
    internal val uiHandler = Handler()

    /**
     * Detections are posted to uiHandler before the scanner is paused and the activity is
     * finished, so that work runs on the UI thread.
     */
    private val barcodeUpdateListener = object : BarcodeGraphicTracker.BarcodeUpdateListener {
        override fun onBarcodeDetected(barcode: Barcode) {
            uiHandler.post(
                    object : Runnable {
                        override fun run() {
                            lamaScaner?.pause()
                            finishScan(barcode.displayValue)
                        }
                    }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_scaner)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        if (scanerPaused) {
            lamaScaner?.resume()
            scanerPaused = false
        }
    }

    override fun onPause() {
        super.onPause()
        lamaScaner?.pause()
        scanerPaused = true
    }

    private fun initViews(){
        tvSecondScaner = findViewById(R.id.tvSecondScaner)
        mPreview = findViewById(R.id.preview)
        mGraphicOverlay =
            findViewById(R.id.graphicOverlay)
        lamaScaner = LamaScaner.Builder()
                .withCameraSource(mCameraSource)
                .withCameraCameraSourcePreview(mPreview)
                .withGraphicOverlay(mGraphicOverlay)
                .withBarcodeUpdateListener(barcodeUpdateListener)
                .withContext(applicationContext)
                .build()
        lamaScaner?.resume()

        tvSecondScaner?.setOnClickListener {
            runSecondScanner()
        }
    }

    /**
     * Only an OK result for the second scanner's request code is used. A cancelled result or a
     * missing extra leaves this activity open and scanning.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SecondScanerActivity.SECOND_SCANER_REQUES_CODE && resultCode == Activity.RESULT_OK){
            val result = data?.getStringExtra("second_scaner_result")
            result?.let { finishScan(result) }

        }
    }

    /**
     * The request code must match the check in onActivityResult.
     */
    private fun runSecondScanner(){
        startActivityForResult(SecondScanerActivity.buildIntent(this), SecondScanerActivity.SECOND_SCANER_REQUES_CODE)
    }

    /**
     * Both the camera path and the second scanner end here. -1 is the value of Activity.RESULT_OK,
     * so the caller receives the code under QR_RESULT with an OK result.
     */
    fun finishScan(qrCode: String){
        Timber.e(qrCode)
        val intent: Intent = Intent().apply {
            putExtra(QR_RESULT, qrCode)
        }
        setResult(-1, intent)
        finish()
    }
}
