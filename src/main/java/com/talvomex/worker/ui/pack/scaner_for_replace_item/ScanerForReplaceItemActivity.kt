/*
 * Lets a worker pick replacement products for an order item, by camera barcode scan, by typing a
 * barcode, or by choosing from a catalog, and then send the chosen list. The activity is a passive
 * view for ScanerForReplaceItemPresenter: it forwards each click and scanned value to the
 * presenter, and the presenter calls back the show* methods to render data and dialogs. The camera
 * scanner is paused while a dialog or the expanded menu sheet needs the user, and most dialog
 * buttons resume it. Child screens (catalog, product card, item removal) report back through
 * onActivityResult, which routes by request code. onCreate must bind the views, then attach the
 * presenter, then pass the order id.
 */
package com.talvomex.worker.ui.pack.scaner_for_replace_item

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.domain.entity.CatalogProduct
import com.talvomex.worker.domain.entity.ReplacementItem
import com.talvomex.worker.ui.base.BaseActivity
import com.talvomex.worker.ui.base.OnItemListener
import com.talvomex.worker.ui.common.dialog_replace.DialogReplaceBuilder
import com.talvomex.worker.ui.common.dialog_weight.SimpleDialogWeight
import com.talvomex.worker.ui.common.dialog_weight.SimpleDialogWeightListener
import com.talvomex.worker.ui.pack.remove_item.RemoveItemActivity
import com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog.CatalogActivity
import com.talvomex.worker.ui.pack.scaner_for_replace_item.dialog_input_qty.DialogInputQty
import com.talvomex.worker.ui.pack.scaner_for_replace_item.dialog_input_qty.DialoqInputQtyListener
import com.talvomex.worker.ui.pack.scaner_for_replace_item.replacements_adapter.ReplacementsAdapter
import com.talvomex.worker.ui.product_card.ProductCardActivity
import com.talvomex.worker.utils.dpToPixels
import com.talvomex.worker.utils.gone
import com.talvomex.worker.utils.makeToast
import com.talvomex.worker.utils.setDebounceOnClickListener
import com.talvomex.worker.utils.show
import com.talvomex.worker.utils.camera.BarcodeGraphic
import com.talvomex.worker.utils.camera.BarcodeGraphicTracker
import com.talvomex.worker.utils.camera.CameraSource
import com.talvomex.worker.utils.camera.CameraSourcePreview
import com.talvomex.worker.utils.camera.GraphicOverlay
import com.talvomex.worker.utils.camera.LamaScaner
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject

/**
 * Implements every ScanerForReplaceItemView callback; the presenter owns the decisions, and this
 * class only builds widgets, dialogs and intents around them.
 */
class ScanerForReplaceItemActivity : BaseActivity(), ScanerForReplaceItemView {

    /**
     * Bottom-sheet menu container; BottomSheetBehavior is derived from it in initBottomSheet.
     */
    private lateinit var rlReplaceItemMenu: RelativeLayout
    @Inject
    lateinit var presenter: ScanerForReplaceItemPresenter

    /**
     * Request codes keep the child-activity results apart in onActivityResult, where each is
     * matched by its own if, so they must differ from each other and from
     * RemoveItemActivity.REMOVE_ITEM_REQUEST_CODE.
     */
    private val CATALOG_REQUEST_CODE = 19
    private val REPORT_REQUEST_CODE = 21
    private val ATTACH_PHOTO_REQUEST_CODE = 23

    private var sheetBehavior : BottomSheetBehavior<RelativeLayout>? = null
    private var mRecyclerView: RecyclerView? = null
    private lateinit var mPreview: CameraSourcePreview
    /**
     * Handed to the LamaScaner builder on every initScaner call.
     */
    private var mCameraSource: CameraSource? = null
    private lateinit var mGraphicOverlay: GraphicOverlay<BarcodeGraphic>
    private lateinit var adapter: ReplacementsAdapter
    private lateinit var tvProductTitle: TextView
    private lateinit var tvMaxWeight: TextView
    private lateinit var tvLabel: TextView
    private lateinit var tvQty: TextView
    private lateinit var tvOnlyQtyItem: TextView
    private lateinit var viewStub: View
    private lateinit var clRecommendation: ConstraintLayout
    private lateinit var tvRecommendation: TextView
    private lateinit var btnDone: ImageView

    /**
     * A single progress dialog is created lazily and reused by every showLoading call.
     */
    private var ringProgressDialog: ProgressDialog? = null
    /**
     * Null until the first onResume builds it, and set back to null by toRemoveItem; every use
     * goes through ?. so calls made while it is null do nothing.
     */
    var lamaScaner: LamaScaner? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scaner_for_replace_item)
        // Views and the adapter are bound before the presenter is attached, so any view callback
        // the presenter makes on attach finds them initialised.
        initViews()
        presenter.attach(this)
        // The order id comes from buildIntent's extra and may be null if the caller passed none.
        presenter.setOrderId(intent.getStringExtra(EXTRA_ORDER_ID))
    }

    override fun onDestroy() {
        super.onDestroy()
        // After super.onDestroy returns, isDestroyed reports true, and only then is the presenter
        // detached.
        if (isDestroyed) presenter.detach()
    }

    /**
     * A new LamaScaner is built on every resume. The old instance is paused first so it is not
     * left running once the reference is replaced, and the new one is started right after it is
     * built.
     */
    override fun onResume() {
        super.onResume()
        lamaScaner?.pause()
        initScaner()
        lamaScaner?.resume()
    }

    override fun onPause() {
        super.onPause()
        lamaScaner?.pause()
    }

    /**
     * initBottomSheet and initButtons run first so their click handlers are wired before the
     * remaining views are looked up.
     */
    private fun initViews() {
        initBottomSheet()
        initButtons()
        tvLabel = findViewById(R.id.tvLabel)
        viewStub = findViewById(R.id.viewStub)
        mRecyclerView = findViewById(R.id.mRecyclerView)
        mRecyclerView?.setHasFixedSize(true)
        mPreview = findViewById(R.id.preview)
        mGraphicOverlay = findViewById(R.id.graphicOverlay)
        tvProductTitle = findViewById(R.id.tvProductTitle)
        tvMaxWeight = findViewById(R.id.tvMaxWeight)
        tvQty = findViewById(R.id.tvQty)
        tvOnlyQtyItem = findViewById(R.id.tvOnlyQtyItem)
        clRecommendation = findViewById(R.id.clRecommendation)
        tvRecommendation = findViewById(R.id.tvRecommendation)
        // Tapping a row in the replacement list sends that item to the presenter for removal from
        // the list.
        adapter = ReplacementsAdapter(
            object : OnItemListener<ReplacementItem> {
                override fun onClick(t: ReplacementItem) {
                    presenter.userClickedRemoveFromList(t)
                }
            }
        )
    }

    /**
     * The sheet starts hidden. While it is expanded the scanner is paused so no scan fires behind
     * the menu, and once it collapses scanning resumes.
     */
    private fun initBottomSheet() {
        rlReplaceItemMenu = findViewById(R.id.rlReplaceItemMenu)
        sheetBehavior = BottomSheetBehavior.from(rlReplaceItemMenu)
        sheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
        sheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    lamaScaner?.resume()
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    lamaScaner?.pause()
                }
            }
        })


        // Each menu entry first toggles the sheet closed and then starts its own flow.
        var btnCancel = findViewById<TextView>(R.id.btnCancel)
        var btnManualBarcode = findViewById<LinearLayout>(R.id.btnManualBarcode)
        var btnNoAnalog = findViewById<LinearLayout>(R.id.btnNoAnalog)
        var btnChooseFromCatalog = findViewById<LinearLayout>(R.id.btnChooseFromCatalog)

        btnCancel.setOnClickListener { toggleBottomSheet() }
        btnManualBarcode.setOnClickListener { clickManualBarcode() }
        btnNoAnalog.setOnClickListener { clickNoAnalog() }
        btnChooseFromCatalog.setOnClickListener{ clickChooseFromCatalog() }
    }

    /**
     * btnClose and btnMenu are optional in the layout (nullable lookups), while btnDone is
     * required because enableDoneButton writes to it.
     */
    private fun initButtons() {
        val btnClose: ImageView? = findViewById(R.id.btnClose)
        btnClose?.setOnClickListener { close() }

        val btnMenu: ImageView? = findViewById(R.id.btnMenu)
        btnMenu?.apply {
            // The debounced listener keeps fast repeated taps from toggling the sheet open and
            // shut again.
            setDebounceOnClickListener { clickBtnMenu() }
        }

        btnDone = findViewById(R.id.btnDone)
        btnDone.setOnClickListener {
            clickSendReplacements()
        }
    }

    private fun close() {
        finish()
    }

    /**
     * The dialog is not cancelable, so it stays until hideLoading dismisses it.
     */
    override fun showLoading() {
        if (ringProgressDialog == null) ringProgressDialog = ProgressDialog(this)
        ringProgressDialog?.setTitle(getString(R.string.title_progress_dialog))
        ringProgressDialog?.setMessage(getString(R.string.msg_progress_dialog))
        ringProgressDialog?.setCancelable(false)
        ringProgressDialog?.show()
    }

    override fun hideLoading() {
        ringProgressDialog?.dismiss()
    }

    override fun pauseScaner() {
        lamaScaner?.pause()
    }

    override fun resumeScaner() {
        lamaScaner?.resume()
    }

    /**
     * An empty list shows tvLabel instead of the list area (viewStub), and a non-empty list does
     * the opposite. The adapter gets the new data and is re-set on the RecyclerView on each call.
     */
    override fun showReplacementVariants(replacements: List<ReplacementItem>) {
        if (replacements.size == 0) {
            viewStub.visibility = View.GONE
            tvLabel.visibility = View.VISIBLE
        } else {
            viewStub.visibility = View.VISIBLE
            tvLabel.visibility = View.GONE
        }
        mRecyclerView?.visibility = View.VISIBLE
        adapter.setData(replacements as MutableList<ReplacementItem>)
        mRecyclerView?.adapter = adapter
    }

    /**
     * Scanning is already paused when this appears, because barcode handling pauses it first.
     * Retry resumes the camera, and the other button opens the product card to report the unknown
     * code.
     */
    override fun showItemNotFound(barCode: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.bar_code_replacement_not_found))
            .setMessage(barCode)
            .setCancelable(true)
            .setPositiveButton(R.string.retry
            ) { _, _ ->
                resumeScaner()
            }
            .setNegativeButton(R.string.report_unknown_producr
            ) { _, _ ->
                clickSendReport(barCode)
            }
        builder.create().show()
    }

    /**
     * The product name is put into the format string. Make photo opens the product card for that
     * product, and Cancel goes back to scanning.
     */
    override fun showItemRequredPhoto(replacementItem: ReplacementItem) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention))
            .setMessage(
                String.format(
                    resources.getString(R.string.product_replacement_no_photo),
                    replacementItem.name
                )
            )
            .setCancelable(true)
            .setPositiveButton(R.string.make_photo
            ) { _, _ ->
                clickMakePhoto(replacementItem)
            }
            .setNegativeButton(R.string.cancel
            ) { _, _ ->
                resumeScaner()
            }
        builder.create().show()
    }

    /**
     * The product card result returns under ATTACH_PHOTO_REQUEST_CODE and is handled in
     * onActivityResult.
     */
    override fun clickMakePhoto(replacementItem: ReplacementItem) {
        startActivityForResult(
            ProductCardActivity.buildIntentForAttachedPhoto(
                this,
                replacementItem.id.productId
            ),
            ATTACH_PHOTO_REQUEST_CODE
        )
    }

    /**
     * Like the other single-button error dialogs here, it cannot be dismissed without pressing OK,
     * and OK is what restarts scanning.
     */
    override fun showPriceExceededError() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.price_exceeded_error_title))
            .setMessage(getString(R.string.price_exceeded_error_msg))
            .setCancelable(false)
            .setPositiveButton(R.string.ok
            ) { _, _ ->
                resumeScaner()
            }
        builder.create().show()
    }

    override fun showReplaceItemAlreadyInOrderError() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.item_already_in_order_error_title))
            .setMessage(getString(R.string.item_already_in_order_error_msg))
            .setCancelable(false)
            .setPositiveButton(R.string.ok
            ) { _, _ ->
                resumeScaner()
            }
        builder.create().show()
    }

    /**
     * itemType is put into the message format.
     */
    override fun showReplaceWeghtItemOnQuantMixedError(itemType: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.replace_weight_item_on_quant_mixed_error_title))
            .setMessage(
                String.format(
                    resources.getString(R.string.replace_weight_item_on_quant_mixed_error_msg),
                    itemType
                )
            )
            .setCancelable(false)
            .setPositiveButton(R.string.ok
            ) { _, _ ->
                resumeScaner()
            }
        builder.create().show()
    }

    override fun showError(msg: String) {
        makeToast(this, msg)
    }

    /**
     * Confirming sends the item straight to the mixed/weight confirmation. It skips the weight
     * check that showMixedOrWeightConfirmDialog runs first.
     */
    override fun showConfirmDialog(replacementItem: ReplacementItem) {
        val dialog = DialogReplaceBuilder(this)
        dialog.setReplacementItem(replacementItem)
        dialog.setCancelable(false)
        dialog.setPositiveButton(R.string.ok
        ) { _, _ ->
            userClickConfirmMixedOrWeight(replacementItem)
        }
        dialog.setNegativeButton(R.string.cancel
        ) { dialog1, which -> userClickCancel() }
        dialog.show()
    }

    override fun showOnlyThreeVariantsPermissible() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention))
            .setMessage(getString(R.string.only_three_vars_possible))
            .setCancelable(false)
            .setPositiveButton(R.string.ok
            ) { _, _ ->
                resumeScaner()
            }
        builder.create().show()
    }

    /**
     * OK first goes through checkItemWeight, so a weight item with no weight asks for one before
     * confirming.
     */
    override fun showMixedOrWeightConfirmDialog(replacementItem: ReplacementItem) {
        val dialog = DialogReplaceBuilder(this)
        dialog.setReplacementItem(replacementItem)
        dialog.setCancelable(false)
        dialog.setPositiveButton(R.string.ok
        ) { _, _ ->
            checkItemWeight(replacementItem)
        }
        dialog.setNegativeButton(R.string.cancel
        ) { dialog1, which -> userClickCancel() }
        dialog.show()
    }

    /**
     * Both confirm dialogs use DialogReplaceBuilder with the item shown; only the OK route
     * differs, and this one goes to quantity confirmation.
     */
    override fun showQtyConfirmDialog(replacementItem: ReplacementItem) {
        val dialog = DialogReplaceBuilder(this)
        dialog.setReplacementItem(replacementItem)
        dialog.setCancelable(false)
        dialog.setPositiveButton(R.string.ok
        ) { _, _ ->
            userClickConfirmQty(replacementItem)
        }
        dialog.setNegativeButton(R.string.cancel
        ) { dialog1, which -> userClickCancel() }
        dialog.show()
    }

    override fun userClickConfirmQty(replacementItem: ReplacementItem) {
        presenter.userClickedConfirmQty(replacementItem)
    }

    /**
     * originQty is the starting value shown in the input dialog. OK returns the entered quantity
     * together with the item, and Cancel is handled like the other cancel buttons.
     */
    override fun showDialogInputQty(replacementItem: ReplacementItem, originQty: Int) {
        DialogInputQty(this, object: DialoqInputQtyListener {
            override fun clickOk(qty: Int) {
                presenter.clickedDialogQty(qty, replacementItem)
            }

            override fun clickCancel() {
                presenter.userClickedCancel()
            }
        }).showDialog(originQty)
    }

    /**
     * A weight-packaged item whose weight is still 0f needs a weight before it can be confirmed.
     * For example, a WEIGHT item with weight 0f opens the weight dialog, and entering 1.2 sets
     * weight to 1.2f before the confirmation runs. Any other package, or a weight already set,
     * confirms at once.
     */
    private fun checkItemWeight(replacementItem: ReplacementItem) {
        if (replacementItem._package == CartItem.Package.WEIGHT
                && replacementItem.weight == 0f) {
            SimpleDialogWeight(this, object : SimpleDialogWeightListener {
                override fun onClickOk(weight: Float) {
                    // The entered weight is written onto the same ReplacementItem object that is
                    // then passed to the presenter.
                    replacementItem.weight = weight
                    userClickConfirmMixedOrWeight(replacementItem)
                }

                override fun onClickCancel() {
                    userClickCancel()
                }

                // Only a toast is shown here; this listener makes no presenter call for an invalid
                // weight.
                override fun incorrectWeight() {
                    makeToast(
                        this@ScanerForReplaceItemActivity,
                        getString(R.string.pack_exec_incorrect_weight)
                    )
                }
            }).showDialog()
        } else {
            userClickConfirmMixedOrWeight(replacementItem)
        }
    }

    override fun userClickConfirmMixedOrWeight(replacementItem: ReplacementItem) {
        presenter.userClickedConfirmMixedOrWeight(replacementItem)
    }

    override fun userClickCancel() {
        presenter.userClickedCancel()
    }

    /**
     * The Done button and the retry in showErrorSendingReplacements both lead to the same
     * presenter call.
     */
    override fun clickSendReplacements() {
        presenter.clickedSendReplacements()
    }

    override fun showSuccessSendingReplacements() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.send_replace_success_title))
            .setMessage(getString(R.string.send_replace_success_msg))
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> clickOkInfoDialog() }
        builder.create().show()
    }

    override fun clickOkInfoDialog() {
        presenter.clickedOkSendReplaceDialog()
    }

    /**
     * Retry sends again, and cancel finishes the screen without setting a result.
     */
    override fun showErrorSendingReplacements() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.send_replace_error_title))
            .setMessage(getString(R.string.send_replace_error_msg))
            .setCancelable(false)
            .setPositiveButton(R.string.send_replace_retry) { _, _ -> clickRetrySendReplacements() }
            .setNegativeButton(R.string.send_replace_cancel) { _, _ -> clickCancelSendReplacements() }
        builder.create().show()
    }

    override fun showNoReplacementsForSend() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention))
            .setMessage(getString(R.string.please_one_item_minimum))
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> resumeScaner() }
        builder.create().show()
    }

    override fun clickRetrySendReplacements() {
        presenter.clickedSendReplacements()
    }

    override fun clickCancelSendReplacements() {
        finish()
    }

    /**
     * RESULT_OK with NEED_UPDATE_ORDER_INFO = true tells the calling screen that the order has
     * changed and should be reloaded.
     */
    override fun toPackExecute() {
        val intent = Intent().apply {
            putExtra(NEED_UPDATE_ORDER_INFO, true)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The sheet is closed before the presenter handles removing the item for lack of an analog.
     */
    override fun clickNoAnalog() {
        toggleBottomSheet()
        presenter.clickedRemoveNoAnalog()
    }

    /**
     * The scanner is paused and dropped before the removal screen opens. onResume builds a new one
     * on return, and the outcome comes back through onActivityResult.
     */
    override fun toRemoveItem(orderId: String) {
        lamaScaner?.pause()
        lamaScaner = null
        this.startActivityForResult(
            RemoveItemActivity.buildIntent(this, orderId),
            RemoveItemActivity.REMOVE_ITEM_REQUEST_CODE
        )
    }

    override fun showConfirmDialogRemoveNoAnalog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention))
            .setMessage(getString(R.string.are_you_sure_remove_item))
            .setCancelable(false)
            .setPositiveButton(R.string.remove_item
            ) { dialog, which -> clickConfirmRemove() }
            .setNegativeButton(R.string.cancel
            ) { dialog, which -> userClickCancel() }
        builder.create().show()
    }

    override fun clickConfirmRemove() {
        presenter.clickedConfirmRemove()
    }

    /**
     * OK goes to the same presenter handler as the send-success dialog.
     */
    override fun showSuccessRemoving() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.remove_success))
            .setCancelable(false)
            .setPositiveButton(R.string.ok
            ) { dialog, which -> clickOkInfoDialog() }
        builder.create().show()
    }

    override fun showErrorRemoving() {
        makeToast(this, getString(R.string.scaner_for_replacement_activity_could_not_remove_item))
    }

    override fun showItemExist() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention))
            .setMessage(getString(R.string.exist_item))
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> resumeScaner() }
        builder.create().show()
    }

    /**
     * Manual entry uses a custom layout. Its buttons are wired after show(), and the !! calls need
     * the layout to hold etValue, btnConfirm and btnCancel. Cancel only closes the dialog and
     * resumes the camera.
     */
    override fun clickManualBarcode() {
        toggleBottomSheet()
        val context = this
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_manual_barcode, null)

        val etValue = view.findViewById<EditText>(R.id.etValue)
        val btnConfirm = view.findViewById<TextView>(R.id.btnConfirm)
        val btnCancel = view.findViewById<TextView>(R.id.btnCancel)

        val alertDialog = AlertDialog.Builder(context, R.style.DialogDefaultStyle)
            .setView(view)
            .setCancelable(false)
            .create()
        alertDialog.show()

        btnConfirm!!.setOnClickListener {
            handleBarcodeOrArticul(etValue!!.text.toString(), alertDialog) }
        btnCancel!!.setOnClickListener {
            alertDialog.dismiss()
            lamaScaner?.resume()
        }
    }

    /**
     * Empty input gives a toast and leaves the dialog open for another try. Any other text goes to
     * scanedBarcode, the same entry point camera scans use, so typed and scanned codes are handled
     * the same way.
     */
    private fun handleBarcodeOrArticul(userInputText: String, dialog: AlertDialog) {
        if (userInputText.isEmpty()) {
            makeToast(this, getString(R.string.scaner_for_replacement_activity_enter_barcode))
        } else {
            presenter.scanedBarcode(userInputText)
            dialog.dismiss()
        }
    }

    /**
     * Detection can be reported from the tracker's thread, so the work is posted to uiHandler. The
     * scanner is paused before the value is handed on, which stops repeat detections while the
     * presenter and any dialog it shows handle this one.
     */
    private val barcodeUpdateListener: BarcodeGraphicTracker.BarcodeUpdateListener = object : BarcodeGraphicTracker.BarcodeUpdateListener {
        override fun onBarcodeDetected(barcode: Barcode) {
            uiHandler.post(Runnable {
                lamaScaner?.pause()
                val data = barcode.displayValue
                presenter.scanedBarcode(data)
            })
        }
    }

    /**
     * The builder gets the application context, not the activity; the preview, overlay and
     * listener are the ones bound in initViews and above.
     */
    private fun initScaner() {
        lamaScaner = LamaScaner.Builder()
            .withCameraSource(mCameraSource)
            .withCameraCameraSourcePreview(mPreview)
            .withGraphicOverlay(mGraphicOverlay)
            .withBarcodeUpdateListener(barcodeUpdateListener)
            .withContext(applicationContext)
            .build()
    }

    override fun clickBtnMenu() {
        toggleBottomSheet()
    }

    /**
     * When the sheet is expanded it collapses, and in any other state, including the hidden start
     * state, it expands. Each state change reaches the sheet callback, which pauses or resumes the
     * scanner.
     */
    private fun toggleBottomSheet() {
        sheetBehavior?.peekHeight
        if (sheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        } else {
            sheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    /**
     * Created while the activity is constructed, so it posts to that thread's looper, the main
     * thread, and posted work can touch views.
     */
    val uiHandler = Handler()

    /**
     * The sheet is closed and the catalog opened; the pick returns under CATALOG_REQUEST_CODE.
     */
    override fun clickChooseFromCatalog() {
        toggleBottomSheet()
        this.startActivityForResult(
            CatalogActivity.startIntent(this),
            CATALOG_REQUEST_CODE)
    }

    override fun clickSendReport(barCode: String) {
        this.startActivityForResult(
            ProductCardActivity.buildIntentForUnknownProduct(this, barCode),
            REPORT_REQUEST_CODE)
    }

    /**
     * Each request code is checked on its own. Cancelled or unsuccessful child screens resume the
     * scanner, while successful ones hand their result to the presenter.
     */
    override public fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CATALOG_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The catalog must return the product under CHOOSEN_PRODUCT_OBJ; the non-null cast
                // throws if data or the extra is null.
                val product: CatalogProduct = data?.getSerializableExtra(CatalogActivity.CHOOSEN_PRODUCT_OBJ) as CatalogProduct
                presenter.chooseFromCatalogProduct(product)
            } else {
                lamaScaner?.resume()
            }
        }
        // After a report, scanning resumes whatever the result code.
        if (requestCode == REPORT_REQUEST_CODE) {
            lamaScaner?.resume()
        }
        if (requestCode == ATTACH_PHOTO_REQUEST_CODE) {
            // The product card attached photos to the item that had none
            if (resultCode == ProductCardActivity.SUCCESS_ATTACH) {
                presenter.handleReplacementItemWithoutPhoto()
            } else {
                lamaScaner?.resume()
            }
        }
        // Only RESULT_OK is read. A missing extra counts as false, and when data itself is null
        // the presenter is not called.
        if (requestCode == RemoveItemActivity.REMOVE_ITEM_REQUEST_CODE
            && resultCode == Activity.RESULT_OK) {
            val isSuccess = data?.getBooleanExtra(
                RemoveItemActivity.IS_REMOVING_SUCCESFULL, false)
            isSuccess?.let {
                presenter.isSuccessfulRemoving(isSuccess)
            }
        }
    }

    override fun showTitle(title: String) {
        tvProductTitle.text = title
    }

    /**
     * The price fills the placeholder in replace_only_qty, and the label is made visible.
     */
    override fun showOnlyQtyItem(price: String) {
        tvOnlyQtyItem.text = getString(R.string.replace_only_qty, price)
        show(tvOnlyQtyItem)
    }

    /**
     * Mixed packaging fills both the weight and quantity labels; the weight-only and quantity-only
     * variants hide the label they do not use.
     */
    override fun showMixedInfo(weight: String, qty: String) {
        tvMaxWeight.text = String.format(
            getString(R.string.scaner_for_replacement_activity_package_weight), weight)
        tvQty.text = String.format(
            getString(R.string.scaner_for_replacement_activity_qty), qty)
    }

    override fun showWeightInfo(weight: String) {
        tvMaxWeight.text = String.format(
            getString(R.string.scaner_for_replacement_activity_weight), weight)
        gone(tvQty)
    }

    override fun showQuantityInfo(qty: String) {
        gone(tvMaxWeight)
        tvQty.text = String.format(
            getString(R.string.scaner_for_replacement_activity_qty), qty)
    }

    /**
     * Sending calls the presenter directly. The edit choice has an empty handler, so the dialog
     * just closes and the list stays open for changes.
     */
    override fun showReadyToSending() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention))
            .setMessage(getString(R.string.replace_confirm_msg))
            .setCancelable(false)
            .setPositiveButton(R.string.sending_vars
            ) { _, _ -> presenter.clickedSendReplacements() }
            .setNegativeButton(R.string.edit_vars
            ) { _, _ -> }
        builder.create().show()
    }

    override fun enableDoneButton(enable: Boolean) {
        btnDone.isEnabled = enable
    }

    override fun showRecommendations(show: Boolean) {
        clRecommendation.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setRecommendations(text: String) {
        tvRecommendation.text = text
    }

    /**
     * Nothing is shown when reasons is empty or the layout has no vRadioGroup. Otherwise one radio
     * button is added per reason, and the first is checked by default.
     */
    override fun showReasonDialog(reasons: List<String>) {
        val context = this
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_choice_reason, null)

        val vRadioGroup = view.findViewById<RadioGroup>(R.id.vRadioGroup)
        val btnCancel = view.findViewById<TextView>(R.id.btnCancel)
        val btnConfirm = view.findViewById<TextView>(R.id.btnConfirm)
        val etComment = view.findViewById<TextInputEditText>(R.id.etComment)

        if (reasons.isNotEmpty() && vRadioGroup != null) {
            // One LayoutParams object, with a 24 dp bottom margin, is shared by every generated
            // button.
            val layoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 0, 0, dpToPixels(context, 24))

            reasons.map {s ->
                val button = RadioButton(ContextThemeWrapper(context, R.style.RadioButton))
                // Generated ids are needed for RadioGroup.check and checkedRadioButtonId to tell
                // the buttons apart.
                button.id = View.generateViewId()
                button.text = s
                button.layoutParams = layoutParams
                vRadioGroup.addView(button)

                // A reason equal to the first is checked; with duplicates each match is checked in
                // turn and the group keeps the last one.
                if (s == reasons.first()) vRadioGroup.check(button.id)
            }

            val alertDialog = AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(false)
                .create()

            // Cancel re-enables Done and resumes scanning, leaving the screen ready for more
            // edits.
            btnCancel.setOnClickListener {
                alertDialog.dismiss()
                enableDoneButton(true)
                resumeScaner()
            }
            btnConfirm.setOnClickListener {
                // With nothing checked the id is -1, no view is found, and content becomes null.
                val selectedBtn = vRadioGroup.findViewById<RadioButton>(vRadioGroup.checkedRadioButtonId)
                val content: String? = selectedBtn?.text?.toString()
                val comment: String? = etComment?.text?.toString()
                presenter.sendReplacementItems(content, comment)
                alertDialog.dismiss()
            }
            alertDialog.show()
        }
    }

    companion object {
        val SCANER_REPLACE_ITEM = 732
        val NEED_UPDATE_ORDER_INFO = "NEED_UPDATE_ORDER_INFO"
        val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"
        /**
         * Callers start this screen with an order id, which onCreate reads back under
         * EXTRA_ORDER_ID.
         */
        fun buildIntent(context: Context, orderId: String?): Intent {
            val intent = Intent(context, ScanerForReplaceItemActivity::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            return intent
        }
    }
}
