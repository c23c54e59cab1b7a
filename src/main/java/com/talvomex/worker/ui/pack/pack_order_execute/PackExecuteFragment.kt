/*
 * Runs the screen where a worker packs an order, as a passive view driven by an injected
 * presenter. The layout has three pager tabs, for items still to pack, packed items and removed
 * items, each backed by its own RecyclerView adapter. User actions from adapters, dialogs, the
 * toolbar and the done button all go to the presenter. The presenter calls back through the view
 * methods to fill lists, toggle labels and open dialogs, scanners and other screens through the
 * router. The presenter is attached in onViewCreated and detached in onDestroyView, so view
 * callbacks arrive only while a view exists. Search-field state is restored in onStart.
 */
package com.talvomex.worker.ui.pack.pack_order_execute

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.domain.entity.OrderInfoItem
import com.talvomex.worker.domain.entity.UnpackedItemRV
import com.talvomex.worker.ui.common.dialog_mixed_many_items.DialogMixedItems
import com.talvomex.worker.ui.common.dialog_mixed_many_items.DialogMixedItemsListener
import com.talvomex.worker.ui.common.dialog_not_all.DialogNotComplect
import com.talvomex.worker.ui.common.dialog_not_all.DialogNotComplectListener
import com.talvomex.worker.ui.common.dialog_products_list.ViewBasedPagerAdapter
import com.talvomex.worker.ui.common.dialog_qty.DialogQty
import com.talvomex.worker.ui.common.dialog_qty.DialogQtyListener
import com.talvomex.worker.ui.common.dialog_weight.DialogWeight
import com.talvomex.worker.ui.common.dialog_weight.DialogWeightListener
import com.talvomex.worker.ui.pack.base.WorkerFragment
import com.talvomex.worker.ui.pack.pack_order_execute.packed_adapter.PackedItemsAdapter
import com.talvomex.worker.ui.pack.pack_order_execute.replacement_adapter.WaitingReplacementsAdapter
import com.talvomex.worker.ui.pack.pack_order_execute.unpacked_adapter.OnOrderInfoItemListener
import com.talvomex.worker.ui.pack.pack_order_execute.unpacked_adapter.OnPackItemListener
import com.talvomex.worker.ui.pack.pack_order_execute.unpacked_adapter.UnpackedItemsAdapter
import com.talvomex.worker.ui.pack.pack_order_info.PackOrderInfoFragment
import com.talvomex.worker.ui.pack.pack_replacement_list.PackReplacementListFragment
import com.talvomex.worker.ui.pack.remove_item.RemoveItemActivity
import com.talvomex.worker.ui.pack.scaner_for_one_product.ScanerForQtyOrWeightItemActivity
import com.talvomex.worker.ui.pack.scaner_for_replace_item.ScanerForReplaceItemActivity
import com.talvomex.worker.ui.product_card.ProductCardActivity
import com.talvomex.worker.ui.view.NoSwipableViewPager
import com.talvomex.worker.utils.showLongToast
import com.talvomex.worker.utils.showShortToast
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.Observable

import javax.inject.Inject

import timber.log.Timber

class PackExecuteFragment : WorkerFragment(), PackExecuteView, Toolbar.OnMenuItemClickListener {

    private lateinit var pager: NoSwipableViewPager
    private lateinit var tabLayout: TabLayout
    private lateinit var toolbar: Toolbar
    private lateinit var rvUnpackedItems: RecyclerView
    private lateinit var rvPackedItems: RecyclerView
    private lateinit var rvRemovedItems: RecyclerView
    private lateinit var btnPackDone: Button
    private lateinit var pbReplacements: ProgressBar
    private lateinit var tvCountPickupItems: TextView
    private lateinit var tvNoPackedItems: TextView
    private lateinit var tvNoRemovedItems: TextView
    /**
     * Nullable, unlike the other views, and dereferenced with !! only when the error snackbar is
     * shown, so that call needs a live view.
     */
    private var coordinatorLayout: CoordinatorLayout? = null
    /**
     * Created anew on each showLoadingItemDetails, so hideLoadingItemDetails must only follow a
     * show; otherwise the lateinit property is still unset and throws.
     */
    private lateinit var ringProgressDialog: ProgressDialog

    private lateinit var unpackedAdapter: UnpackedItemsAdapter
    private lateinit var packedAdapter: PackedItemsAdapter
    /**
     * Reuses the packed-items adapter class, so removed items render in the same row layout as
     * packed ones.
     */
    private lateinit var removedAdapter: PackedItemsAdapter
    private lateinit var waitingReplacementsAdapter: WaitingReplacementsAdapter

    private lateinit var etSearch: EditText
    private lateinit var rlBottom: RelativeLayout
    private lateinit var imgSearch: ImageView
    private lateinit var tvNoItem: TextView

    /**
     * Toolbar menu items for search and close are kept so showSearchView can show exactly one of
     * the two at a time.
     */
    private lateinit var actionSearch: MenuItem
    private lateinit var actionClose: MenuItem

    companion object {
        /**
         * Tab indices follow the order of getPageIds and getTabNames: 0 is the items page and 1 is
         * the packed page.
         */
        val UNPACKED_ITEMS_TAB_INDEX = 0
        val PACKED_ITEMS_TAB_INDEX = 1
        val FIRST_ITEM_INDEX = 0
        /**
         * With three pages and a limit of 2, the pager keeps every page alive from any position,
         * so no tab's RecyclerView is torn down on switching.
         */
        val OFFSCREEN_PAGE_LIMIT = 2
        val TAG = "PackExecuteFragment"
        val TAG_REPLACEMENT_LIST_FRAGMENT = "ReplacementListFragment"
        val TAG_PACK_ORDER_INFO_FRAGMENT = "PackOrderInfoFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for the fragment to take part in options-menu handling; the toolbar menu itself
        // is inflated directly in initViews.
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Adapters are created once per attach rather than per view, so they outlive view
        // recreation and are rebound to the new RecyclerViews in initRecyclers. Their listeners
        // read presenter only when clicked, after injection.
        initAdapters()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view: View = inflater.inflate(R.layout.fragment_pack_execute, container, false)
        // initViews must run before initRecyclers only in the sense that both look up views in the
        // same inflated layout; neither depends on the other's fields.
        initViews(view)
        initRecyclers(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // attach comes first so the presenter holds this view before subscribeOnSearchView starts
        // reacting to search input.
        presenter.attach(this)
        presenter.subscribeOnSearchView()
        Timber.e("onViewCreated() " + this.hashCode())
    }

    override fun onStart() {
        super.onStart()
        // Runs after view creation, so any text the EditText kept across recreation is detected
        // and the search bar reopened.
        checkEditText()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here pairs with attach in onViewCreated, so the presenter stops calling into
        // views that are about to be discarded.
        presenter.detach()
        hideKeyboard()
        Timber.e("onDestroyView() " + this.hashCode())
    }

    /**
     * Every item, including unknown ids and a null item, is reported as handled by returning true.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {

            R.id.chat -> {
                userClickOpenChat()
            }

            R.id.search -> {
                presenter.clickedSearchIcon()
            }
            R.id.close -> {
                presenter.clickedCloseIcon()
            }
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled scanner, are ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ScanerForQtyOrWeightItemActivity.SCANER_QTY_OR_WEIGHT) {
                val itemId: String? = data?.getStringExtra(ScanerForQtyOrWeightItemActivity.ITEM_ID)
                // The scanned item id and the update flag are checked independently, so one result
                // can both report a scanned item and trigger a data refresh.
                if (itemId != null) {
                    presenter.detectScanedOneItem(itemId)
                }
                val isNeedUpdateInfo: Boolean =
                    hasBooleanExtra(data, ScanerForQtyOrWeightItemActivity.NEED_UPDATE_ORDER_INFO)
                if (isNeedUpdateInfo) {
                    presenter.updateData()
                }
            } else if (requestCode == ScanerForReplaceItemActivity.SCANER_REPLACE_ITEM) {
                val isNeedUpdateInfo: Boolean =
                    hasBooleanExtra(data, ScanerForReplaceItemActivity.NEED_UPDATE_ORDER_INFO)
                if (isNeedUpdateInfo) {
                    presenter.updateData()
                }
            } else if (requestCode == RemoveItemActivity.REMOVE_ITEM_REQUEST_CODE) {
                // A null Intent yields a null isRemoved, which is treated the same as false.
                val isRemoved: Boolean? = data?.getBooleanExtra(RemoveItemActivity.IS_REMOVING_SUCCESFULL, false)
                if (isRemoved == true) {
                    presenter.successfullRemoving()
                }
            }
        }
    }

    /**
     * Returns false both when the Intent is null and when the extra is absent.
     */
    private fun hasBooleanExtra(data: Intent?, extra: String): Boolean = data?.getBooleanExtra(extra, false) ?: false

    /**
     * The not-all and absent clicks route through the same view methods that the quantity dialog
     * uses, so list and dialog share one presenter path.
     */
    private fun initAdapters() {

        unpackedAdapter =
            UnpackedItemsAdapter(
                onPackItemListener = object : OnPackItemListener {
                    override fun onClickPicture(cartItem: CartItem) {
                        userClickOnItemPicture(cartItem)
                    }

                    override fun onClickProduct(cartItem: CartItem) {
                        userClickOnProduct(cartItem)
                    }

                    override fun onClickNotAll(cartItem: CartItem) {
                        userClickNotAllQtyQuantity(cartItem)
                    }

                    override fun onClickAbcent(cartItem: CartItem) {
                        userClickOnAbcent(cartItem)
                    }
                },
                onOrderInfoItemListener = object : OnOrderInfoItemListener {
                    // The replacement button goes straight to the presenter, the same call that
                    // the snackbar retry action makes.
                    override fun onClickReplacementBtn() {
                        presenter.userClickedWaitingReplaceItems()
                    }

                    override fun onClickInfoIcon() {
                        clickOrderInfoIcon()
                    }
                })
        packedAdapter = PackedItemsAdapter()
        removedAdapter = PackedItemsAdapter()
        waitingReplacementsAdapter = WaitingReplacementsAdapter()
    }

    private fun initViews(v: View) {
        toolbar = v.findViewById(R.id.toolbar)
        // The menu is inflated into the toolbar before the search and close items are looked up at
        // the end of this method.
        toolbar.inflateMenu(R.menu.pickup_in_progress_menu)
        toolbar.setOnMenuItemClickListener(this)
        configurePager(v)
        tabLayout = v.findViewById(R.id.tabs)
        // The tab strip takes its titles from the pager adapter, so configurePager must run before
        // this call.
        tabLayout.setupWithViewPager(pager)
        pbReplacements = v.findViewById(R.id.pbReplacements)
        tvCountPickupItems = v.findViewById(R.id.tvCountPackItems)
        coordinatorLayout = v.findViewById(R.id.coordinatorLayout)
        tvNoPackedItems = v.findViewById(R.id.tvNoPackedItems)
        tvNoRemovedItems = v.findViewById(R.id.tvNoRemovedItems)
        btnPackDone = v.findViewById(R.id.btnPackDone)
        // The presenter decides whether packing can finish; it answers with toPackDone or a
        // not-all-packed message.
        btnPackDone.setOnClickListener { presenter.checkIfAllItemsPacked() }
        etSearch = v.findViewById(R.id.etSearch)
        rlBottom = v.findViewById(R.id.rlBottom)
        imgSearch = v.findViewById(R.id.imgSearch)
        tvNoItem = v.findViewById(R.id.tvNoItem)
        actionSearch = toolbar.menu.findItem(R.id.search)
        actionClose = toolbar.menu.findItem(R.id.close)
    }

    private fun configurePager(v: View) {
        // Titles and page view ids are passed as parallel arrays; their positions must match the
        // tab index constants.
        val adapter: ViewBasedPagerAdapter = ViewBasedPagerAdapter(getTabNames(), getPageIds())
        pager = v.findViewById<NoSwipableViewPager>(R.id.pager)
        pager.offscreenPageLimit = OFFSCREEN_PAGE_LIMIT
        pager.adapter = adapter
    }

    private fun initRecyclers(v: View) {
        rvUnpackedItems = v.findViewById(R.id.rvUnpackedItems)
        // Nested scrolling is turned off on all three lists so they scroll on their own inside the
        // pager pages.
        rvUnpackedItems.isNestedScrollingEnabled = false
        rvUnpackedItems.adapter = unpackedAdapter
        rvPackedItems = v.findViewById(R.id.rvPackedItems)
        rvPackedItems.isNestedScrollingEnabled = false
        rvPackedItems.adapter = packedAdapter
        rvRemovedItems = v.findViewById(R.id.rvRemovedItems)
        rvRemovedItems.isNestedScrollingEnabled = false
        rvRemovedItems.adapter = removedAdapter
    }

    private fun getPageIds(): Array<Int> {
        return arrayOf(R.id.pageItems, R.id.pagePackedItems, R.id.pageRemovedItems)
    }

    private fun getTabNames(): Array<String> {
        val tab1Title: String = getString(R.string.pack_exec_tab_products)
        val tab2Title: String = getString(R.string.pack_exec_tab_packed)
        val tab3Title: String = getString(R.string.pack_exec_tab_removed)
        return arrayOf(tab1Title, tab2Title, tab3Title)
    }

    private fun openItemByIndex(index: Int) {
        pager.setCurrentItem(index, true)
    }


    override fun showNotAllPackedMessage() {
        showShortToast(this, getString(R.string.not_everything_packed))
    }

    override fun showNoItemsForPackingMessage() {
        showShortToast(this, getString(R.string.pack_exec_no_items_for_packing))
    }


    override fun setUnpackedItems(items: List<UnpackedItemRV>, isPacker: Boolean?) {
        unpackedAdapter.updateData(items, isPacker)
        // Unlike the packed and removed lists, this list is always made visible, even for an empty
        // item list.
        rvUnpackedItems.visibility = View.VISIBLE
    }

    override fun showPackedItems(products: List<CartItem>) {
        packedAdapter.setData(products)
        val isVisible: Boolean = products.isNotEmpty()
        // An empty list collapses the RecyclerView with GONE; the separate empty label is toggled
        // only through showNoPackedItemsLabel.
        rvPackedItems.visibility = getVisabilityState(isVisible)
    }

    override fun showRemovedItems(products: List<CartItem>) {
        removedAdapter.setData(products)
        val isVisible: Boolean = products.isNotEmpty()
        rvRemovedItems.visibility = getVisabilityState(isVisible)
    }

    override fun setToolbar(orderNumber: String) {
        val str: String = context!!.resources.getString(R.string.delivery_order)
        // The localized format string takes the order number as its single argument.
        toolbar.title = (String.format(str, orderNumber))
    }

    override fun showItemsCount(allItemsCount: Int, pickupedItemsCount: Int) {
        tvCountPickupItems.text =
            (String.format(resources.getString(R.string.pickuped_items), pickupedItemsCount, allItemsCount))
    }

    override fun updateTimer(timeElapsed: String) {
    }

    override fun activateBtnCallToClient(phone: String) {
    }

    override fun showPanelCallToClient(clientName: String) {
    }

    override fun userClickOnProduct(cartItem: CartItem) {
        presenter.userClickedOnProduct(cartItem)
    }

    override fun userClickOpenChat() {
        presenter.clickedOpenChat()
    }

    override fun showDialogQty(cartItem: CartItem) {
        val requiredQtyTitle: String = getString(R.string.needed_qty_qty)
        // Same dialog layout as the mixed variant; only the title and the presenter calls on OK
        // and not-all differ.
        DialogQty(activity!!, cartItem, R.layout.dialog_qty, requiredQtyTitle).showDialog(
            object : DialogQtyListener {
                override fun onClickOk(cartItem: CartItem) {
                    userClickQuantityQtyOk(cartItem)
                }

                override fun onClickNotAll(cartItem: CartItem) {
                    userClickNotAllQtyQuantity(cartItem)
                }
            }
        )
    }

    override fun showDialogWeight(
        cartItem: CartItem,
        scanedWeight: String,
        isAllowedReplacement: Boolean,
    ) {

        val listener: DialogWeightListener = object : DialogWeightListener {

            override fun onClickOk(cartItem: CartItem, weight: Float) {
                presenter.userClickedWeightOk(cartItem, weight)
            }

            override fun onClickCancel() {
                presenter.userClickedCancel()
            }

            override fun incorrectWeight() {
                showShortToast(this@PackExecuteFragment, getString(R.string.pack_exec_incorrect_weight))
            }

            // With replacement allowed, a generic notice is shown; otherwise the message is
            // formatted with the weight the dialog passes in.
            override fun weightExceeded(weight: Float, isAllowedReplacement: Boolean) {
                if (isAllowedReplacement) {
                    showLongToast(this@PackExecuteFragment, getString(R.string.pack_exec_weight_exceeded))
                } else {
                    val msg = getString(R.string.pack_exec_weight_cant_exceeded)
                    showLongToast(this@PackExecuteFragment, String.format(msg, weight))
                }
            }

            override fun onClickSendBiggerWeight(cartItem: CartItem, weightRefinement: Float) {
                presenter.clickedSendBiggerWeight(cartItem, weightRefinement)
            }
        }

        // The flag goes both to the dialog and back through weightExceeded, so the dialog decides
        // which of the two messages appears.
        DialogWeight(activity!!, cartItem, scanedWeight, isAllowedReplacement, listener)
            .showDialog()
    }

    override fun showDialogMixedItems(
        cartItem: CartItem,
        isAllowedReplacement: Boolean,
        requiredQty: Int,
    ) {
        val listener: DialogMixedItemsListener = object : DialogMixedItemsListener {

            override fun incorrectWeight() {
                showShortToast(this@PackExecuteFragment, getString(R.string.pack_exec_incorrect_weight))
            }

            // Same split as the single-item weight dialog, except the allowed case shows a message
            // that suggests a weight gain.
            override fun weightExceeded(weight: Float, isAllowedReplacement: Boolean) {
                if (isAllowedReplacement) {
                    showLongToast(this@PackExecuteFragment, getString(R.string.pack_exec_suggest_weight_gain))
                } else {
                    val msg = getString(R.string.pack_exec_weight_cant_exceeded)
                    showLongToast(this@PackExecuteFragment, String.format(msg, weight))
                }
            }

            override fun onClickOk(cartItem: CartItem, weightRefinements: List<Float>) {
                // Each refined weight list is copied into a mutable list before it reaches the
                // presenter.
                presenter.userClickedMixedWeightManyItemOk(cartItem, weightRefinements.toMutableList())
            }

            override fun onClickSendBiggerWeight(cartItem: CartItem, weightRefinements: List<Float>) {
                presenter.userClickedSendBiggerWeightsMixedItems(cartItem, weightRefinements.toMutableList())
            }

        }

        DialogMixedItems(activity!!, cartItem, isAllowedReplacement, requiredQty, listener)
            .showDialog()
    }

    override fun showWeightExceededError(weight: Float) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        // Non-cancellable, and the OK button only closes it; the message is formatted with the
        // given weight.
        builder.setTitle(getString(R.string.weight_exceeded_error_title))
            .setMessage(String.format(getString(R.string.pack_exec_weight_cant_must_be_no_more_proposed), weight))
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _: DialogInterface?, _: Int -> }
        builder.create().show()
    }

    override fun userClickOnItemPicture(cartItem: CartItem) {
        presenter.userClickedOnItemPicture(cartItem)
    }

    override fun runScanerForOneItem() {
        router.runScannerForOneItem()
    }

    override fun runScanerMixedItem() {
        router.runMixedScanner()
    }

    override fun userClickNotAllQtyQuantity(cartItem: CartItem) {
        presenter.userClickedNotAllQuantity(cartItem)
    }

    override fun userClickQuantityQtyOk(cartItem: CartItem) {
        presenter.userClickedQtyOk(cartItem)
    }

    override fun showDialogNotComplectMixed(cartItem: CartItem) {
        val requiredQtyTitle: String = getString(R.string.needed_qty_mixed)
        // The quantity the worker enters is returned with the item to the presenter; cancel goes
        // to the same userClickedCancel as the weight dialog.
        DialogNotComplect(activity as Activity, cartItem, requiredQtyTitle,
            object : DialogNotComplectListener {
                override fun clickOk(qty: Int, cartItem: CartItem) {
                    presenter.userClickOkNotComplectMixed(qty, cartItem)
                }

                override fun clickCancel() {
                    presenter.userClickedCancel()
                }
            }
        ).showDialog()
    }


    override fun userClickQuantityMixedOk(cartItem: CartItem) {
        presenter.userClickedMixedQtyOk(cartItem)
    }

    override fun userClickNotAllQtyMixed(cartItem: CartItem) {
        presenter.userClickedNotAllMixed(cartItem)
    }

    override fun showDialogMixedQtyItems(cartItem: CartItem) {
        val requiredQtyTitle: String = getString(R.string.needed_qty_mixed)
        // Reuses the quantity dialog but routes OK and not-all to the mixed-item presenter calls.
        DialogQty(activity!!, cartItem, R.layout.dialog_qty, requiredQtyTitle).showDialog(
            object : DialogQtyListener {
                override fun onClickOk(cartItem: CartItem) {
                    userClickQuantityMixedOk(cartItem)
                }

                override fun onClickNotAll(cartItem: CartItem) {
                    userClickNotAllQtyMixed(cartItem)
                }
            }
        )
    }

    override fun showDialogNotComplectQuantity(cartItem: CartItem) {
        val requiredQtyTitle: String = getString(R.string.needed_qty_qty)
        // Same dialog as the mixed variant, but OK goes to the quantity-item presenter call.
        DialogNotComplect(activity as Activity, cartItem, requiredQtyTitle,
            object : DialogNotComplectListener {
                override fun clickOk(qty: Int, cartItem: CartItem) {
                    presenter.userClickOkNotComplectQuantity(qty, cartItem)
                }

                override fun clickCancel() {
                    presenter.userClickedCancel()
                }
            }).showDialog()
    }

    override fun userClickOnAbcent(cartItem: CartItem) {
        presenter.userClickedOnAbcent(cartItem)
    }

    override fun userClickScanerForAllItems() {

    }

    override fun runScanerForReplacement(orderId: String) {
        router.runChangeItemScanner(orderId)
    }

    override fun toPackDone() {
        router.toPackDone()
    }

    override fun showCancelAndBack() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        // Non-cancellable, so pressing OK is the only way out, and it ends the work through the
        // router.
        builder.setTitle(getString(R.string.attention))
            .setMessage(getString(R.string.pack_exec_order_was_cancelled))
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ ->
                router.finishWork()
            }
        builder.create().show()
    }

    override fun showMsg(msg: String) {
        showShortToast(this, msg)
    }

    override fun userClickWaitingReplaceItems() {
        presenter.userClickedWaitingReplaceItems()
    }

    override fun showReplacementItems(cartItems: List<CartItem>) {
        val replacementFragment = PackReplacementListFragment()
        // A new dialog fragment is created on every call, with the item list assigned by property
        // before it is shown under its tag.
        replacementFragment.cartItems = cartItems
        replacementFragment.show(requireActivity().supportFragmentManager, TAG_REPLACEMENT_LIST_FRAGMENT)
    }

    override fun showFullOrderInfo(orderInfo: OrderInfoItem, isPacker: Boolean?) {
        val packOrderInfoFragment = PackOrderInfoFragment()
        packOrderInfoFragment.orderInfo = orderInfo
        // The nullable packer flag is passed on as the flag that hides the delivery time.
        packOrderInfoFragment.hideDeliveryTime = isPacker
        packOrderInfoFragment.show(requireActivity().supportFragmentManager, TAG_PACK_ORDER_INFO_FRAGMENT)
    }

    override fun showLoadingReplacemets() {
        // FLAG_NOT_TOUCHABLE applies to the whole activity window, so every call must be followed
        // by hideLoadingReplacemets or the screen stays unresponsive.
        pbReplacements.visibility = View.VISIBLE
        // Block touches while replacements are loading
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    override fun hideLoadingReplacemets() {
        pbReplacements.visibility = View.GONE
        // Clearing the flag restores touch input that showLoadingReplacemets blocked.
        activity?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    override fun showErrorLoadingReplacemets() {
        // LENGTH_INDEFINITE keeps the snackbar visible until the user acts on it; retry repeats
        // the presenter's replacement request.
        val snackbar: Snackbar = Snackbar.make(
            coordinatorLayout!!,
            getString(R.string.pack_exec_fail_load_replacements),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(
            getString(R.string.retry),
            View.OnClickListener {
                presenter.userClickedWaitingReplaceItems()
            }
        )
        snackbar.show()
    }

    override fun showItemDetails(productId: String) {
        val intent: Intent = ProductCardActivity.buildIntent(context!!, productId)
        startActivity(intent)
    }

    override fun showLoadingItemDetails() {
        // A fresh dialog each time replaces the reference, so a second show without a hide leaves
        // the earlier dialog unreachable from here.
        ringProgressDialog = ProgressDialog(activity, R.style.AppCompatAlertDialogStyle)
        ringProgressDialog.setTitle(getString(R.string.title_progress_dialog))
        ringProgressDialog.setMessage(getString(R.string.msg_progress_dialog))
        // Cancellable, so the user can close it by hand while the details load.
        ringProgressDialog.setCancelable(true)
        ringProgressDialog.show()
    }

    override fun hideLoadingItemDetails() {
        ringProgressDialog.dismiss()
    }

    override fun showErrorLoadingItemDetails() {
        showShortToast(this, getString(R.string.pack_exec_fail_load_product_details))
    }

    override fun showConfirmDialogRemoveItem(title: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        // The passed string becomes the message, not the title; cancel does nothing and OK asks
        // the presenter to confirm removal.
        builder.setTitle(getString(R.string.pack_confirm_remove_title))
            .setMessage(title)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> presenter.clickedConfirmRemoveItem() }
            .setNegativeButton(R.string.cancel) { _, _ -> }
        builder.create().show()
    }

    override fun openChat(orderId: String) {
        router.openChat(orderId)
    }

    override fun showLoading() {
        // Both loading methods pass through to the base fragment's progress indicator.
        super.showProgeressLoading()
    }

    override fun hideLoading() {
        super.hideProgeressLoading()
    }

    override fun viewShowSuccessSend() {
        showLongToast(this, getString(R.string.pack_exec_successfull_increase_weight_message))
    }

    override fun showErrorLoading(msg: String) {
        showLongToast(this, msg)
    }

    override fun clickOrderInfoIcon() {
        presenter.clickOrderInfoIcon()
    }

    override fun enablePackDoneButton(enable: Boolean) {
        btnPackDone.isEnabled = enable
    }

    override fun showNoPackedItemsLabel(show: Boolean) {
        // Uses GONE rather than INVISIBLE, so a hidden label frees its layout space.
        tvNoPackedItems.visibility = getVisabilityState(show)
    }

    override fun showNoRemovedItemsLabel(show: Boolean) {
        tvNoRemovedItems.visibility = getVisabilityState(show)
    }

    override fun openPackedItemsView() {
        // Moves with animation, as openItemByIndex does for the unpacked tab.
        pager.setCurrentItem(PACKED_ITEMS_TAB_INDEX, true)
    }

    override fun openUnpackedItemsView() {
        openItemByIndex(UNPACKED_ITEMS_TAB_INDEX)
    }

    override fun showTabLayout(show: Boolean) {
        tabLayout.visibility = getVisabilityState(show)
    }

    override fun showBottomLayout(show: Boolean) {
        rlBottom.visibility = getVisabilityState(show)
    }

    override fun showNoItemMessage(show: Boolean) {
        tvNoItem.visibility = getVisabilityState(show)
        // The no-result text and its search image are always shown or hidden together.
        imgSearch.visibility = getVisabilityState(show)
    }

    override fun showUnpackedItems(show: Boolean) {
        rvUnpackedItems.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun moveToFirstItem() {
        rvUnpackedItems.scrollToPosition(FIRST_ITEM_INDEX)
    }

    override fun showSearchView(show: Boolean) {
        etSearch.visibility = getVisabilityState(show)
        // The close and search actions get opposite visibility, so isCloseButtonVisible reports
        // whether search mode is on.
        actionClose.isVisible = show
        actionSearch.isVisible = !show
        if (show) {
            etSearch.requestFocus()
            showKeyboard()
        } else {
            // Closing search clears the query, which changes the text that onSearchTextEntered
            // emits.
            clearEdittext()
            hideKeyboard()
        }
    }

    override fun showKeyboard() {
        etSearch.requestFocus()
        val inputMethodManager: InputMethodManager? =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager?.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun hideKeyboard() {
        val imm: InputMethodManager? = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    /**
     * Serves as the search-mode flag for the presenter, derived from the menu state rather than
     * stored separately.
     */
    override fun isCloseButtonVisible(): Boolean = actionClose.isVisible

    override fun getSearchQuery(): String = etSearch.text.toString()

    override fun checkEditText() {
        val text: Editable? = etSearch.text
        text?.let {
            // The return inside the inline let exits checkEditText, so an empty field leaves
            // search mode as it is.
            if (text.isEmpty()) {
                return
            }
            val length: Int = text.length
            // Setting the same text again and moving the cursor to its end puts the caret after
            // restored text; for "milk" the selection becomes 4.
            etSearch.setText(text)
            etSearch.setSelection(length)
            // Always true at this point because empty text returned earlier, so restored text
            // always reopens the search bar.
            val isSearchTextEntered: Boolean = length > 0
            showSearchView(isSearchTextEntered)
        }
    }

    override fun clearEdittext() {
        etSearch.clearFocus()
        etSearch.text.clear()
    }

    override fun toRemoveItem(orderId: String) {
        router.toRemoveItem(orderId)
    }

    /**
     * RxTextView.textChanges emits the current text on subscription and then every change, mapped
     * here to plain strings.
     */
    override fun onSearchTextEntered(): Observable<String> = RxTextView.textChanges(etSearch).map { it.toString() }

    private fun getVisabilityState(show: Boolean) = if (show) View.VISIBLE else View.GONE

    /**
     * Injected by the dependency graph; first used in onViewCreated and later by adapter, dialog
     * and button listeners.
     */
    @Inject
    lateinit var presenter: PackOrderExecutePresenter

}
