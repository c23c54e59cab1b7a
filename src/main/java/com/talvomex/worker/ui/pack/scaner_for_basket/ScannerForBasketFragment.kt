/*
 * Runs a camera barcode scanner for the basket step and sends its results through
 * ScanerForBusketPresenter. A detected barcode is posted to the UI thread, where the scanner is
 * paused and the code goes to the presenter. The presenter then either moves on through the
 * WorkerRouter host or opens a not-found dialog whose OK button resumes scanning. The scanner is
 * resumed and paused with the fragment's lifecycle. The presenter is attached in onViewCreated and
 * detached in onDestroyView.
 */
package com.talvomex.worker.ui.pack.scaner_for_basket

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.ui.base.BaseNetworkFragment
import com.talvomex.worker.ui.pack.WorkerRouter
import com.talvomex.worker.utils.camera.BarcodeGraphic
import com.talvomex.worker.utils.camera.BarcodeGraphicTracker
import com.talvomex.worker.utils.camera.CameraSource
import com.talvomex.worker.utils.camera.CameraSourcePreview
import com.talvomex.worker.utils.camera.GraphicOverlay
import com.talvomex.worker.utils.camera.LamaScaner
import com.google.android.gms.vision.barcode.Barcode

import javax.inject.Inject

class ScannerForBasketFragment : BaseNetworkFragment(), ScanerForBusketView {

    /**
     * Handler() binds to the looper of the thread that creates the fragment, and barcode callbacks
     * are posted through it.
     */
    val uiHandler = Handler()
    /**
     * Set in onAttach from the host activity and used for every screen change.
     */
    lateinit var router: WorkerRouter

    @Inject
    lateinit var presenter: ScanerForBusketPresenter

    private var mPreview: CameraSourcePreview? = null
    private var mGraphicOverlay: GraphicOverlay<BarcodeGraphic>? = null
    private var mCameraSource: CameraSource? = null

    private var lamaScaner: LamaScaner? = null

    /**
     * The host must implement WorkerRouter. Otherwise attaching fails with a ClassCastException
     * that names the activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as Activity?
        router = try {
            activity as WorkerRouter
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement WorkerView")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_scaner_for_basket, container, false)
        rootView.findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { close() }

        mPreview = rootView.findViewById<View>(R.id.preview) as CameraSourcePreview
        mGraphicOverlay = rootView.findViewById<View>(R.id.graphicOverlay) as GraphicOverlay<BarcodeGraphic>

        lamaScaner = LamaScaner.Builder()
            .withCameraSource(mCameraSource)
            .withCameraCameraSourcePreview(mPreview)
            .withGraphicOverlay(mGraphicOverlay)
            .withBarcodeUpdateListener(barcodeUpdateListener)
            .withContext(activity?.applicationContext)
            .build()

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scanner is resumed here and again in onResume. The presenter is attached only once
        // the view exists.
        lamaScaner?.resume()
        presenter.attach(this)
    }

    override fun onResume() {
        super.onResume()
        lamaScaner?.resume()
    }

    override fun onPause() {
        super.onPause()
        lamaScaner?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lamaScaner?.pause()
        presenter.detach()
    }

    override fun scanItem(barCode: String) {
        presenter.resultScan(barCode)
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out, and OK restarts the scanner that
     * was paused on detection. activity!! throws if the fragment is detached.
     */
    override fun showBarcodeItemNotFound(barCode: String) {
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(getString(R.string.bar_code_not_found))
            .setMessage(barCode)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { di, i ->
                lamaScaner?.resume()
            }
        val dialog = builder.create()
        dialog.show()
    }

    override fun showFailTryParseCode() {
    }

    override fun toPickupExecute() {
        // Pausing first stops further detections from reaching the presenter while the router
        // changes screen.
        lamaScaner?.pause()
        router.toPackExecute()
    }

    private val barcodeUpdateListener = object : BarcodeGraphicTracker.BarcodeUpdateListener {

        override fun onBarcodeDetected(barcode: Barcode) {
            // Detection arrives off the main thread; handle the result on the UI thread
            uiHandler.post(object : Runnable {
                override fun run() {
                    // Pausing before handling means only one barcode is processed at a time.
                    // Scanning restarts only from the not-found dialog or the lifecycle callbacks.
                    lamaScaner?.pause()
                    scanItem(barcode.displayValue)
                }
            })
        }
    }

    /**
     * The back arrow takes the same toPackExecute route as a found barcode.
     */
    fun close() {
        router.toPackExecute()
    }

    /**
     * Connectivity changes need no handling on this screen.
     */
    override fun onConnectionChanged(connectivity: Connectivity) {}

    override fun onConnectionEstablished() {}

    override fun onConnectionLost() {}
}
