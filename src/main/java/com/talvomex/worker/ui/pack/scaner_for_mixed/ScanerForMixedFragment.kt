/*
 * Runs a camera barcode scanner for a mixed package and shows the product title, the expected
 * package weight, the quantity and a removable list of weights. Each detected barcode pauses the
 * scanner and its display value goes to the presenter. The presenter answers through the view
 * methods below, which mostly open blocking dialogs. Their buttons either resume scanning or call
 * back into the presenter. The adapter is built in onAttach and the views and scanner in
 * onCreateView, so both exist before onViewCreated attaches the presenter. onDestroyView detaches
 * it, and onResume and onPause resume and pause the scanner with the lifecycle.
 */
package com.talvomex.worker.ui.pack.scaner_for_mixed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talvomex.worker.R
import com.talvomex.worker.ui.base.OnItemListener
import com.talvomex.worker.ui.pack.base.WorkerFragment
import com.talvomex.worker.ui.pack.scaner_for_mixed.mixed_adapter.MixedItemsAdapter
import com.talvomex.worker.utils.showLongToast
import com.talvomex.worker.utils.showShortToast
import com.talvomex.worker.utils.camera.BarcodeGraphic
import com.talvomex.worker.utils.camera.BarcodeGraphicTracker
import com.talvomex.worker.utils.camera.CameraSource
import com.talvomex.worker.utils.camera.CameraSourcePreview
import com.talvomex.worker.utils.camera.GraphicOverlay
import com.talvomex.worker.utils.camera.LamaScaner
import com.google.android.gms.vision.barcode.Barcode
import javax.inject.Inject

class ScanerForMixedFragment : WorkerFragment(), ScanerForMixedView {

    // region Scaner
    private var mCameraSource: CameraSource? = null
    private var mPreview: CameraSourcePreview? = null
    private var mGraphicOverlay: GraphicOverlay<BarcodeGraphic>? = null
    internal var lamaScaner: LamaScaner? = null
    /**
     * Built with no explicit Looper, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    internal val uiHandler: android.os.Handler = android.os.Handler()
    //  BarcodeUpdateListener
    private val barcodeUpdateListener: BarcodeGraphicTracker.BarcodeUpdateListener =
            object : BarcodeGraphicTracker.BarcodeUpdateListener {
                // Posting through uiHandler means the pause and the presenter call run on the
                // handler's thread, not on the detector's calling thread.
                override fun onBarcodeDetected(barcode: Barcode) {
                    uiHandler.post(Runnable {
                        // Pausing first stops the same barcode from being reported again while the
                        // presenter handles it. Scanning only restarts through a dialog button or
                        // resumeScaner.
                        lamaScaner?.pause()
                        val barcode1 = barcode.displayValue
                        presenter.scanedItem(barcode1)
                    })
                }
            }

    private lateinit var tvProductTitle: TextView
    private lateinit var tvMaxWeight: TextView
    private lateinit var tvQty: TextView

    private lateinit var mRecyclerView: androidx.recyclerview.widget.RecyclerView
    private lateinit var mLayoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager
    private lateinit var adapter: MixedItemsAdapter

    @Inject
    lateinit var presenter: ScanerForMixedPresenter

    companion object {
        val TAG = "ScanerForMixed"
    }

    // region Base
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each list row reports its Int position, which goes through clickRemove to
        // presenter.clickedRemove. The adapter is created here so showWeightList can use it as
        // soon as the view exists.
        adapter = MixedItemsAdapter(object : OnItemListener<Int> {
            override fun onClick(t: Int) {
                clickRemove(t)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_scaner_for_mixed, container, false)

        initViews(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaching after onCreateView has run initViews means presenter callbacks find the text
        // views and the RecyclerView already bound.
        presenter.attach(this)
        // Start scaner
        lamaScaner?.resume()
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
        // The scanner is paused before the presenter is detached, so a detection posted after this
        // point at least finds the scanner stopped.
        if (lamaScaner != null) lamaScaner?.pause()
        presenter.detach()
    }

    private fun initViews(view: View) {
        view.findViewById<ImageView>(R.id.btnClose).setOnClickListener { clickClose() }
        view.findViewById<ImageView>(R.id.btnDone).setOnClickListener { presenter.clickedDone() }
        view.findViewById<ImageView>(R.id.btnManualInput).setOnClickListener { clickManualInput() }

        tvProductTitle = view.findViewById(R.id.tvProductTitle)
        tvMaxWeight = view.findViewById(R.id.tvMaxWeight)
        tvQty = view.findViewById(R.id.tvQty)


        mRecyclerView = view.findViewById(R.id.mRecyclerView)
        // Fixed size lets the RecyclerView skip re-measuring itself when the weight list changes.
        mRecyclerView.setHasFixedSize(true)
        // set a LinearLayoutManager to handle Android
        // RecyclerView behavior
        mLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
        mRecyclerView.layoutManager = mLayoutManager




        mPreview = view.findViewById(R.id.preview)
        mGraphicOverlay = view.findViewById(R.id.graphicOverlay)
        // builder Scaner
        val scanerBuilder = LamaScaner.Builder().withCameraSource(mCameraSource)
                .withCameraCameraSourcePreview(mPreview)
                .withGraphicOverlay(mGraphicOverlay)
                .withBarcodeUpdateListener(barcodeUpdateListener)
        // The scanner gets the application context rather than the activity. If activity is null
        // here, a null context is passed to the builder.
        lamaScaner = scanerBuilder.withContext(activity?.applicationContext).build()

    }

    override fun showMsg(msg: String) {
        showLongToast(msg)
    }

    override fun showBarcodeNoValid() {
        // activity!! throws if the fragment is no longer attached when the presenter calls this.
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(getString(R.string.attention))
                .setMessage(getString(R.string.barcode_no_valid_try_again))
                .setCancelable(false)
                .setPositiveButton(R.string.ok, { _, _ -> lamaScaner?.resume() })
        builder.create().show()
    }

    override fun showNotAllProducts() {
        showShortToast(getString(R.string.not_all_items_added))
    }

    /**
     * OK passes the same weight string back to clickedConfirmWeight and leaves the scanner paused
     * for the presenter to resume. Cancel resumes scanning directly.
     */
    override fun showConfirmDialog(weight: String) {
        val builder = AlertDialog.Builder(activity!!)
        builder.setMessage("Добавить упаковку весом $weight кг")
                .setCancelable(false)
                .setPositiveButton(R.string.ok, { _, _ -> presenter.clickedConfirmWeight(weight) })
                .setNegativeButton(R.string.cancel, { _, _ -> lamaScaner?.resume() })
        builder.create().show()
    }

    override fun showWeightExceeded(weight: String) {
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(getString(R.string.attention))
                .setMessage("Вес упаковки должен быть не более $weight кг")
                .setCancelable(false)
                .setPositiveButton(R.string.ok, { _, _ -> lamaScaner?.resume() })
        builder.create().show()
    }

    override fun showWeightList(weights: List<String>) {
        // The adapter is set again on every call. The first call is what connects it to the
        // RecyclerView.
        adapter.setData(weights)
        mRecyclerView.adapter = adapter
    }

    override fun showTitle(title: String) {
        tvProductTitle.text = title
    }

    override fun showMaxWeight(weight: String) {
        tvMaxWeight.text = "Вес упаковки ~ $weight"
    }

    override fun showQty(qty: String) {
        tvQty.text = "Количество: $qty шт."
    }

    /**
     * This lets the presenter restart scanning after a scan it handled without opening a dialog.
     */
    override fun resumeScaner() {
        lamaScaner?.resume()
    }

    override fun showConfirmSendInfo() {
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(getString(R.string.attention))
                .setMessage(getString(R.string.all_items_collected))
                .setCancelable(false)
                .setPositiveButton(R.string.ok, { _, _ -> presenter.clickedConfirmSendInfo() })
                .setNegativeButton(R.string.cancel, { _, _ -> })
        builder.create().show()
    }

    override fun showSuccessSending() {
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(getString(R.string.data_send_succes))
                .setCancelable(false)
                .setPositiveButton(R.string.ok, { _, _ -> toPackExecute() })
        builder.create().show()
    }

    override fun showError() {
        showShortToast(getString(R.string.data_send_failure))
    }

    override fun showLoading() {
        super.showProgeressLoading()
    }

    override fun hideLoading() {
        super.hideProgeressLoading()
    }
    //endregion Base

    override fun clickRemove(position: Int) {
        presenter.clickedRemove(position)
    }

    override fun clickDone() {
        presenter.clickedDone()
    }

    override fun clickClose() {
        // Close and toPackExecute both go back through the same router call.
        router.toSystemBackPressedRouter()
    }

    override fun clickManualInput() {
        presenter.clickedManualInput()
    }

    override fun showDialogConfirmManualInput() {
        // The scanner is paused here because manual input can be requested while it is running.
        // Cancel restores scanning.
        lamaScaner?.pause()
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(getString(R.string.manual_input_dialog))
                .setCancelable(false)
                .setPositiveButton(R.string.ok, { _, _ -> clickConfirmManualInput() })
                .setNegativeButton(R.string.cancel, { _, _ -> lamaScaner?.resume() })
        builder.create().show()
    }

    override fun clickConfirmManualInput() {
        presenter.clickedConfirmManualInput()
    }

    override fun toPackExecute() {
        router.toSystemBackPressedRouter()
    }

    override fun showWeightBiggerDialog(newWeight: Float) {
        lamaScaner?.pause()

        val builder = AlertDialog.Builder(activity!!)
        // newWeight is put into the string resource pattern with String.format, using the default
        // locale. The same Float is then passed to clickSendBiggerWeight on OK.
        val PATTERN = context!!.resources.getString(R.string.bigger_weight_msg)
        val msg = String.format(PATTERN, newWeight)
        builder.setTitle(getString(R.string.attention))
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, { _, _ -> clickSendBiggerWeight(newWeight) })
                .setNegativeButton(R.string.cancel, { _, _ -> lamaScaner?.resume() })
        builder.create().show()
    }

    override fun clickSendBiggerWeight(newWeight: Float) {
        presenter.clickedSendBiggerWeight(newWeight)
    }

    override fun viewShowSuccessSend() {
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(getString(R.string.bigger_weight_success_send))
                .setMessage(getString(R.string.send_replace_success_msg))
                .setCancelable(false)
                .setPositiveButton(R.string.ok, { _, _ -> router.toPackExecute() })
        builder.create().show()
    }

    /**
     * Load errors are shown as a long toast, the same as showMsg, with no dialog and no scanner
     * change.
     */
    override fun showErrorLoading(msg: String) {
        showLongToast(msg)
    }
}
