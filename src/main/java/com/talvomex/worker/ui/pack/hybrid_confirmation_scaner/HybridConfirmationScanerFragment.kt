/*
 * Shows a camera QR scanner that reads a confirmation code, sends it to the presenter, and then
 * moves on or stays, depending on what the presenter decides. onAttach takes the host activity as
 * the router, initViews builds a QR-only LamaScaner, and onResume/onPause start and stop it. The
 * presenter is attached after the view exists and detached before it is destroyed. When a code is
 * detected, scanning pauses. It resumes only from the Retry button of the incorrect-code dialog.
 */
package com.talvomex.worker.ui.pack.hybrid_confirmation_scaner

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.talvomex.worker.R
import com.talvomex.worker.ui.pack.WorkerRouter
import com.talvomex.worker.utils.showLongToast
import com.talvomex.worker.utils.camera.BarcodeGraphic
import com.talvomex.worker.utils.camera.BarcodeGraphicTracker
import com.talvomex.worker.utils.camera.CameraSource
import com.talvomex.worker.utils.camera.CameraSourcePreview
import com.talvomex.worker.utils.camera.GraphicOverlay
import com.talvomex.worker.utils.camera.LamaScaner
import com.google.android.gms.vision.barcode.Barcode
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class HybridConfirmationScanerFragment : DaggerFragment(), HybridConfirmationScanerView {

    @Inject
    lateinit var presenter: HybridConfirmationScanerPresenter

    private lateinit var ringProgressDialog: ProgressDialog

    private lateinit var router : WorkerRouter

    private var mPreview: CameraSourcePreview?=null
    private var mGraphicOverlay: GraphicOverlay<BarcodeGraphic>?=null
    private var mCameraSource: CameraSource?=null

    internal var lamaScaner: LamaScaner? = null
    internal val uiHandler = Handler()

    /**
     * The host activity must implement WorkerRouter. Otherwise a ClassCastException naming the
     * host is rethrown. router is lateinit, so close and toSuccessCompletion depend on this cast
     * having succeeded.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as Activity?
        try {
            router = activity as WorkerRouter
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement WorkerView")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_hybrid_scaner, container, false)
        initViews(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // lamaScaner is set in initViews, and the safe call covers the case where it is still
        // null.
        lamaScaner?.resume()
    }

    override fun onPause() {
        // Scanning stops while the fragment is out of the foreground and restarts in onResume.
        lamaScaner?.pause()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter gets the view only once the layout is inflated, so its callbacks can reach
        // the scanner and dialogs.
        presenter.attach(this)
    }
    override fun onDestroyView() {
        // Detaching before the view is destroyed keeps late responses from touching a dead view.
        presenter.detach()
        super.onDestroyView()
    }

    /**
     * The overlay's generic type cannot be checked at runtime, so that cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun initViews(view: View) {
        mPreview = view.findViewById<View>(R.id.preview) as CameraSourcePreview
        mGraphicOverlay = view.findViewById<View>(R.id.graphicOverlay) as GraphicOverlay<BarcodeGraphic>

        // The scanner is limited to QR codes, and detections go to barcodeUpdateListener.
        val builder = LamaScaner.Builder()
            .withCameraSource(mCameraSource)
            .withCameraCameraSourcePreview(mPreview)
            .withGraphicOverlay(mGraphicOverlay)
            .withBarcodeUpdateListener(barcodeUpdateListener)
            .withScanerType(LamaScaner.Type.QR_CODE)

        lamaScaner = builder
            .withContext(activity?.applicationContext)
            .build()

        view.findViewById<ImageView>(R.id.closeButton)?.setOnClickListener { close() }
    }

    /**
     * Обратный вызов для взаимодействия с экземпляром трекера штрих-кода.
     */
    private val barcodeUpdateListener = object : BarcodeGraphicTracker.BarcodeUpdateListener {

        override fun onBarcodeDetected(barcode: Barcode) {
            // uiHandler was created without an explicit looper, so it posts to the looper of the
            // thread that built the fragment. The pause and the presenter call run there.
            uiHandler.post {
                // Pausing first stops further detections from submitting more codes while this one
                // is checked.
                lamaScaner?.pause()
                scanQr(barcode.displayValue)
            }
        }
    }

    override fun scanQr(qrCode: String) {
        presenter.scanedQR(qrCode)
    }

    override fun close() {
        router.toTransferToClient()
    }
    override fun toSuccessCompletion() {
        router.finishWork()
    }
    override fun toInsertKey() {

    }
    override fun showIncorrectCodeDialog() {
        // The dialog cannot be cancelled, so Retry is its only exit. Retry resumes the paused
        // scanner.
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(getString(R.string.hybrid_incorrect_code))
            .setCancelable(false)
            .setPositiveButton(R.string.retry) { _, _ ->
                lamaScaner?.resume()
            }
        builder.create().show()
    }

    override fun showErrorLoading(msg: String) = showLongToast(this, msg)
    override fun showLoading() {
        // A new dialog is created on each call, and hideLoading dismisses the latest one. Because
        // the field is lateinit, hideLoading before any showLoading throws.
        ringProgressDialog = ProgressDialog(activity, R.style.AppCompatAlertDialogStyle)
        ringProgressDialog.setTitle(getString(R.string.title_progress_dialog))
        ringProgressDialog.setMessage(getString(R.string.msg_progress_dialog))
        ringProgressDialog.setCancelable(false)
        ringProgressDialog.show()
    }
    override fun hideLoading() {
        ringProgressDialog.dismiss()
    }
}
