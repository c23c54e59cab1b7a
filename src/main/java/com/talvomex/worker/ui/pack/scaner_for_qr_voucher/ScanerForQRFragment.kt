/*
 * Hosts a camera QR scanner: LamaScaner reports each detected code through barcodeUpdateListener,
 * which pauses scanning and passes the text to ScanerForQRPresenter. The presenter answers through
 * the ScanerForQRView methods, either navigating with the router or opening dialogs whose buttons
 * resume the scanner or confirm sending. A second scanner activity offers another way to obtain a
 * code, and its result goes into the same presenter path. Scanning stays paused while the screen
 * is not resumed or while a decision is pending.
 */
package com.talvomex.worker.ui.pack.scaner_for_qr_voucher

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.talvomex.worker.R
import com.talvomex.worker.ui.pack.base.WorkerFragment
import com.talvomex.worker.ui.pack.second_scaner.SecondScanerActivity
import com.talvomex.worker.utils.hide
import com.talvomex.worker.utils.show
import com.talvomex.worker.utils.showLongToast
import com.talvomex.worker.utils.camera.BarcodeGraphic
import com.talvomex.worker.utils.camera.BarcodeGraphicTracker
import com.talvomex.worker.utils.camera.CameraSource
import com.talvomex.worker.utils.camera.CameraSourcePreview
import com.talvomex.worker.utils.camera.GraphicOverlay
import com.talvomex.worker.utils.camera.LamaScaner
import com.google.android.gms.vision.barcode.Barcode
import javax.inject.Inject
import timber.log.Timber

class ScanerForQRFragment : WorkerFragment(), ScanerForQRView {

    @Inject
    lateinit var presenter: ScanerForQRPresenter

    lateinit private var mPreview: CameraSourcePreview
    lateinit private var mGraphicOverlay: GraphicOverlay<BarcodeGraphic>

    private var btnManualSend: ImageView? = null
    private var tvSecondScaner: TextView? = null

    private var mCameraSource: CameraSource? = null
    /**
     * Set when a code came back from the second scanner, so the next onResume keeps the camera
     * paused instead of restarting it.
     */
    private var isAfterSecondScner = false

    var lamaScaner: LamaScaner? = null
    /**
     * Bound to the looper of the thread that constructs the fragment.
     */
    private val uiHandler = Handler()

    private val barcodeUpdateListener = object : BarcodeGraphicTracker.BarcodeUpdateListener {
        override fun onBarcodeDetected(barcode: Barcode) {
            // Detection callbacks are posted through uiHandler, so the pause and the presenter
            // call run on that handler's thread. Pausing first stops further detections until a
            // dialog or a result resumes scanning.
            uiHandler.post {

                lamaScaner?.pause()
                val displayValue = barcode.displayValue
                scanQr(displayValue)
            }
        }
    }

    companion object {
        /**
         * Request code that identifies the second scanner's reply in onActivityResult.
         */
        private val RC_SECOND_SCANER: Int = 886
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val v = inflater.inflate(R.layout.fragment_scaner_qr, container, false)

        v.findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { close() }

        mPreview = v.findViewById(R.id.preview)
        mGraphicOverlay = v.findViewById(R.id.graphicOverlay)

        // The builder wires the preview, overlay and listener together and limits detection to QR
        // codes; the application context is added last, just before build.
        val scanerBuilder = LamaScaner.Builder()
                .withCameraSource(mCameraSource)
                .withCameraCameraSourcePreview(mPreview)
                .withGraphicOverlay(mGraphicOverlay)
                .withBarcodeUpdateListener(barcodeUpdateListener)
                .withScanerType(LamaScaner.Type.QR_CODE)

        lamaScaner = scanerBuilder
                .withContext(activity?.applicationContext)
                .build()

        btnManualSend = v.findViewById<View>(R.id.btnManualSend) as ImageView
        tvSecondScaner = v.findViewById<View>(R.id.tvSecondScaner) as TextView

        btnManualSend?.setOnClickListener {
            // Pausing here matches the camera path, so the presenter handles one code at a time.
            lamaScaner?.pause()
            // sends a fixed sample receipt QR code instead of a scanned one
            presenter.scanedQr("t=20180527T1727&s=7373.73&fn=8710000101906448&i=15719&fp=3973499059&n=1")
        }
        tvSecondScaner?.setOnClickListener { runSecondScaner() }


        return v
    }

    override fun onResume() {
        super.onResume()

        // onActivityResult runs before onResume, so when it has just handed a second-scanner code
        // to the presenter, this branch keeps the camera paused and clears the flag for later
        // resumes.
        if (isAfterSecondScner) {
            isAfterSecondScner = false
            lamaScaner?.pause()
        } else {
            lamaScaner?.resume()
        }
    }

    override fun onPause() {
        lamaScaner?.pause()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaching here means presenter calls can only reach the view once the widgets found in
        // onCreateView exist.
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // Scanning stops and the presenter releases this view before the view hierarchy is torn
        // down.
        lamaScaner?.pause()
        presenter.detach()
        super.onDestroyView()
    }


    override fun scanQr(qrCode: String) {
        presenter.scanedQr(qrCode)
    }

    override fun toTransferCourier() {
        router.toTransferCourier()
    }

    override fun toPutPresent() {
        router.toFirstOrder()
    }

    override fun toPutSamples() {
        router.toPutSample()
    }

    override fun toStartToClient() {
        router.toStartToClient()
    }

    override fun close() {
        router.toPayment()
    }

    override fun showLoading() {
        super.showProgeressLoading()
    }

    override fun hideLoading() {
        super.hideProgeressLoading()
    }

    override fun showErrorLoading(msg: String) {
        showLongToast(msg)
    }

    override fun showManualSend(visible: Boolean) {
        if (visible) btnManualSend?.show() else btnManualSend?.hide()
    }

    override fun showQrNoValidMsg(qrCode: String) {
        // The only button is retry, which resumes scanning; setCancelable(false) prevents the
        // dialog from being dismissed without resuming.
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(getString(R.string.attention))

        builder
                .setMessage(String.format(resources.getString(R.string.qr_code_no_valid), qrCode))
                .setCancelable(false)
                .setPositiveButton(R.string.retry) { dialog, id -> lamaScaner?.resume() }

        val alertDialog = builder.create()

        alertDialog.show()

        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity!!, R.color.green_app))
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY)


    }

    /**
     * The camera is paused while the other activity owns the screen; onActivityResult decides
     * whether it restarts.
     */
    override fun runSecondScaner() {
        lamaScaner?.pause()
        startActivityForResult(SecondScanerActivity.buildIntent(activity!!), RC_SECOND_SCANER)
    }

    override fun showConfirmPriceDialag(price: Float, trimedQrCode: String) {
        // Formats with two decimals in the default locale, so 12.5 becomes 12.50, possibly with a
        // comma as the separator.
        val priceString = String.format("%.2f", price)

        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(getString(R.string.attention))

        // The dialog is non-cancelable, so the scanner, paused since detection, stays paused only
        // if the user confirms. Confirming sends the trimmed code, and rejecting resumes scanning.
        builder
                .setMessage(String.format(resources.getString(R.string.qr_code_check_price), priceString))
                .setCancelable(false)
                .setPositiveButton(R.string.qr_code_price_valid) { dialog, id -> presenter.sendScanedQrCode(trimedQrCode) }
                .setNegativeButton(R.string.qr_code_price_no_valid) { dialog, id -> lamaScaner?.resume() }

        val alertDialog = builder.create()

        alertDialog.show()

        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity!!, R.color.green_app))
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for other request codes are ignored here.
        if (requestCode == RC_SECOND_SCANER) {
            Timber.e("onActivityResult ()")
            // An OK result carrying a code follows the same presenter path as a camera scan. A
            // missing code or any other result code restarts the scanner.
            if (resultCode == Activity.RESULT_OK) {
                val qrCode = data?.getStringExtra("second_scaner_result")
                if (qrCode != null) {
                    // Set before the presenter call, so the onResume that follows does not restart
                    // the camera.
                    isAfterSecondScner = true
                    presenter.scanedQr(qrCode)
                    Timber.e(qrCode)
                } else {
                    lamaScaner?.resume()
                }
            } else {
                lamaScaner?.resume()

            }
        }

    }


}
