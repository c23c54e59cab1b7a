/*
 * Runs a camera barcode scanner for one order item and passes each result to an injected
 * presenter, which answers through the ScanerForQtyOrWeightView callbacks. A detected code is
 * posted to the main thread, the scanner is paused, and the code's display value goes to the
 * presenter. The presenter then shows the item name, a weight, a dialog or a progress dialog, or
 * ends the screen. OK or Cancel buttons that only close a dialog resume scanning. The screen
 * returns RESULT_OK with either ITEM_ID or NEED_UPDATE_ORDER_INFO.
 */
package com.talvomex.worker.ui.pack.scaner_for_one_product

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.talvomex.worker.R
import com.talvomex.worker.ui.base.BaseActivity
import com.talvomex.worker.utils.makeToast
import com.talvomex.worker.utils.show
import com.talvomex.worker.utils.camera.BarcodeGraphic
import com.talvomex.worker.utils.camera.BarcodeGraphicTracker
import com.talvomex.worker.utils.camera.CameraSource
import com.talvomex.worker.utils.camera.CameraSourcePreview
import com.talvomex.worker.utils.camera.GraphicOverlay
import com.talvomex.worker.utils.camera.LamaScaner

import javax.inject.Inject

import com.google.android.gms.vision.barcode.Barcode

import timber.log.Timber

class ScanerForQtyOrWeightItemActivity : BaseActivity(), ScanerForQtyOrWeightView  {

    private var tvProductTitle: TextView? = null
    private var tvProductWeight: TextView? = null

    /**
     * Handler() with no looper binds to the thread that creates the activity, which is the main
     * thread, so detector callbacks posted through it touch views and the scanner on the UI
     * thread.
     */
    val uiHandler : Handler = Handler()

    @Inject
    lateinit var  presenter : ScanerForQtyOrWeightPresenter
    //------------ for camera start -------------
    private var mCameraSource: CameraSource? = null
    private var mPreview: CameraSourcePreview? = null
    private var mGraphicOverlay: GraphicOverlay<BarcodeGraphic>? = null

    /**
     * Set in initViews and null before that, which is why every use goes through a safe call.
     */
    var lamaScaner : LamaScaner? = null
    private var ringProgressDialog: ProgressDialog? = null


    private val barcodeUpdateListener = object :  BarcodeGraphicTracker.BarcodeUpdateListener{
        override fun onBarcodeDetected(barcode: Barcode) {
            // Pausing inside the posted runnable keeps further detections away from the presenter
            // while one code is handled; the dialog or finish that follows decides whether
            // scanning resumes.
            uiHandler.post(object : Runnable {
                override fun run() {
                    lamaScaner?.pause()
                    scanItem(barcode.displayValue)
                }
            })
        }
    }

    companion object {

        val SCANER_QTY_OR_WEIGHT : Int = 731

        /**
         * ITEM_ID carries the scanned or manually confirmed item id; NEED_UPDATE_ORDER_INFO is put
         * as true after a bigger weight was sent or the product was removed.
         */
        val ITEM_ID = "ITEM_ID"
        val NEED_UPDATE_ORDER_INFO= "NEED_UPDATE_ORDER_INFO"

        fun buildIntent(context: Context) : Intent{
            Timber.e("buildIntent")
            return  Intent(context, ScanerForQtyOrWeightItemActivity::class.java)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scaner_for_qty_or_weight_item)
        val activity: View = findViewById(android.R.id.content)
        initViews(activity)

        // Attach runs after initViews, so any callback the presenter makes on attach finds the
        // text views and lamaScaner already set.
        presenter.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter drops its view only when the activity reports itself destroyed.
        if (isDestroyed) presenter.detach()
    }

    override fun onResume() {
        super.onResume()
        // Scanning runs only while the activity is in the foreground; onPause stops it again.
        lamaScaner?.resume()

    }

    override fun onPause() {
        super.onPause()
        lamaScaner?.pause()
    }

    private fun initViews(view: View){
        val ibBack : ImageView? = view.findViewById(R.id.ibBack)
        val btnManualInput : ImageView? = view.findViewById(R.id.btnManualInput)

        ibBack?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                finish()
            }
        })

        btnManualInput?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                clickManualInput()
            }
        })

        tvProductTitle = view.findViewById(R.id.tvProductTitle)
        tvProductWeight = view.findViewById(R.id.tvProductWeight)

        //camera initialization
        mPreview = view.findViewById(R.id.preview)
        // Unchecked cast: if the layout's graphicOverlay is not a GraphicOverlay, this throws
        // ClassCastException and onCreate fails.
        mGraphicOverlay = view.findViewById<View>(R.id.graphicOverlay) as GraphicOverlay<BarcodeGraphic>


        // The builder gets mCameraSource as it stands here, plus the preview, overlay and
        // listener; the application context is passed, not the activity.
        lamaScaner = LamaScaner.Builder()
                .withCameraSource(mCameraSource)
                .withCameraCameraSourcePreview(mPreview)
                .withGraphicOverlay(mGraphicOverlay)
                .withBarcodeUpdateListener(barcodeUpdateListener)
                .withContext(applicationContext)
                .build()
    }

    override fun  showItemInfo(name: String){

        tvProductTitle?.text = name
    }

    override fun scanItem(barCode: String){
        presenter.scanedItemBarcode(barCode)
    }

    override fun showBarcodeItemNotValid(barCode: String){
        // The dialog cannot be cancelled, so the scanner, paused when the code was detected, stays
        // paused until OK is tapped.
        val alertDialog = AlertDialog.Builder(this@ScanerForQtyOrWeightItemActivity)
        alertDialog.setTitle(getString(R.string.bar_code_not_valid)).setMessage(barCode)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        lamaScaner?.resume()
                    }
                })
        val alert = alertDialog.create()
        alert.show()
    }

    override fun clickManualInput(){
        presenter.clickedManualInput()
    }

    override fun showDialogConfirmManualInput(){
        // Pausing first stops detections while the user decides; OK hands over to the presenter
        // and leaves scanning paused, while Cancel resumes it.
        lamaScaner?.pause()

        val alertDialog = AlertDialog.Builder(this@ScanerForQtyOrWeightItemActivity)
        alertDialog.setTitle(getString(R.string.manual_input_dialog)).setCancelable(false)
                .setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        clickConfirmManualInput()
                    }
                })
                .setNegativeButton(R.string.cancel, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        lamaScaner?.resume()
                    }
                })
        val alert = alertDialog.create()
        alert.show()
    }

    override fun showWeight(weight: String){
        tvProductWeight?.show()
        tvProductWeight?.text = weight
    }

    override fun clickConfirmManualInput(){
        presenter.clickedConfirmManualInput()
    }

    /**
     * The weight is formatted into bigger_weight_msg; OK forwards that same weight to
     * presenter.clickedSendBiggerWeight without resuming, so scanning stays paused during the
     * send, and Cancel resumes.
     */
    override fun showWeightBigger(weight: Float){
        val alertDialog = AlertDialog.Builder(this@ScanerForQtyOrWeightItemActivity)
        alertDialog.setTitle(getString(R.string.attention))
                .setMessage(
                        String.format(resources.getString(R.string.bigger_weight_msg), weight ))
                .setCancelable(false)
                .setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        presenter.clickedSendBiggerWeight(weight)
                    }
                })
                .setNegativeButton(R.string.cancel, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        lamaScaner?.resume()
                    }
                })
        val alert = alertDialog.create()
        alert.show()

    }

    /**
     * Only an OK button: the user can acknowledge the allowed limit but cannot go past it, and
     * scanning resumes.
     */
    override fun showWeightExeeded(allowedWeight: Float){
        val alertDialog = AlertDialog.Builder(this@ScanerForQtyOrWeightItemActivity)
        alertDialog.setTitle(getString(R.string.attention))
                .setMessage(
                        String.format(resources.getString(R.string.bigger_weight_msg_not_allowed), allowedWeight ))
                .setCancelable(false)
                .setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        lamaScaner?.resume()
                    }
                })

        val alert = alertDialog.create()
        alert.show()

    }

    override fun showLoading() {
        // One ProgressDialog is created on first use and reused, so repeated calls re-show the
        // same dialog; hideLoading before any showLoading does nothing.
        if (ringProgressDialog == null) ringProgressDialog = ProgressDialog(this@ScanerForQtyOrWeightItemActivity)
        ringProgressDialog?.setTitle(getString(R.string.title_progress_dialog))
        ringProgressDialog?.setMessage(getString(R.string.msg_progress_dialog))
        ringProgressDialog?.setCancelable(false)
        ringProgressDialog?.show()
    }

    override fun hideLoading() {
        ringProgressDialog?.dismiss()
    }

    override fun showErrorLoading(msg: String) {
        makeToast(this, msg)
    }

    override fun viewShowSuccessSend(){
        val alertDialog = AlertDialog.Builder(this@ScanerForQtyOrWeightItemActivity)
        // The only way out is OK, which finishes through finishAfterSendBiggerWeight so the caller
        // is told the order needs refreshing.
        alertDialog.setTitle(getString(R.string.bigger_weight_success_send)).setMessage(getString(R.string.send_replace_success_msg)).setCancelable(false)
                .setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        finishAfterSendBiggerWeight()
                    }
                })
        val alert = alertDialog.create()
        alert.show()
    }

    override fun finishWithSuccessScan(itemId: String){
        // finishWithSuccessScan and finishWithManualInput build the same result, RESULT_OK with
        // ITEM_ID, so the caller cannot tell which path produced the id.
        val intent = Intent()
        intent.putExtra(ITEM_ID, itemId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun finishWithManualInput(itemId : String){
        val intent = Intent()
        intent.putExtra(ITEM_ID, itemId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun finishAfterSendBiggerWeight(){
        val intent = Intent()
        intent.putExtra(NEED_UPDATE_ORDER_INFO, true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Same result as finishAfterSendBiggerWeight: only NEED_UPDATE_ORDER_INFO set to true, with no
     * ITEM_ID.
     */
    override fun finishAfterRemoveProduct(){
        val intent = Intent()
        intent.putExtra(NEED_UPDATE_ORDER_INFO, true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
