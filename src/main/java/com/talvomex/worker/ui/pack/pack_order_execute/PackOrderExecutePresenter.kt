/*
 * Presenter for a packing screen. It reads the order's cart items from the interactor and pushes
 * three lists to the view: unpacked items grouped under category headers below an order-info row,
 * packed items newest first, and removed items. It also drives the quantity, weight and mixed-item
 * dialogs. Each confirmed dialog changes the item's status locally through the interactor, sends
 * the matching action over the network, and redraws the lists without waiting for the answer.
 * Response handlers only report errors and open the packed view once the interactor reports
 * everything packed. attach() must run first, because it fills isPacker and needAttachPhoto, which
 * the list and removal code read later.
 */
package com.talvomex.worker.ui.pack.pack_order_execute

import android.util.Log
import com.talvomex.worker.R
import com.talvomex.worker.data.exceptions.ORDER_FINISHED_ACTION_ERROR
import com.talvomex.worker.data.exceptions.decodeError40XtoObject
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.entity.CategoryItem
import com.talvomex.worker.domain.entity.OrderInfoItem
import com.talvomex.worker.domain.entity.PackerAction
import com.talvomex.worker.domain.entity.Product
import com.talvomex.worker.domain.entity.UnpackedItemRV
import com.talvomex.worker.domain.entity.WorkerRole
import com.talvomex.worker.domain.interactor.ExecutePackInteractor
import com.talvomex.worker.domain.interactor.RemoteConfigInteractor
import com.talvomex.worker.domain.usecase.ProfileInteractor
import com.talvomex.worker.ui.base.BasePresenter
import io.reactivex.disposables.Disposable
import retrofit2.Response
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PackOrderExecutePresenter @Inject constructor(
    val interactor: ExecutePackInteractor,
    val resourceManager: ResourceManager,
    val schedulersProvider: SchedulersProvider,
    val remoteConfigInteractor: RemoteConfigInteractor,
    private val profileInteractor: ProfileInteractor
) : BasePresenter<PackExecuteView>() {

    companion object {
        /**
         * Debounce window in milliseconds for the search text stream in subscribeOnSearchView.
         */
        val SEARCH_TIMEOUT = 400L
    }

    /**
     * Snapshot of the cart items taken at construction. It is reassigned only in
     * userClickedMixedWeightManyItemOk and handleSuccessLoadReplacements. Scan matching, removal
     * lookup and most item counts read this field, while many redraws read interactor.packItems
     * directly.
     */
    private var products: List<CartItem> = interactor.packItems
    /**
     * Item chosen for removal, assigned only by handleChangeItem when replacement is not allowed.
     * It must be set before clickedConfirmRemoveItem runs, or the lateinit read throws;
     * successfullRemoving checks isInitialized instead.
     */
    private lateinit var candidateForRemoveing: CartItem
    /**
     * Null until remote config answers; a failed config call forces true. Only an explicit false
     * skips the photo-based removal screen.
     */
    private var needAttachPhoto: Boolean? = null
    /**
     * Null until getRole runs in attach; passed as-is to the view with every unpacked or search
     * list.
     */
    private var isPacker : Boolean? = null

    override fun attach(view: PackExecuteView) {
        super.attach(view)
        // Runs before updateData so the first setUnpackedItems call already receives the worker
        // role.
        getRole()
        updateData()
        // The photo flag loads asynchronously, so a removal started before it arrives still takes
        // the photo path (null is not false).
        val disposable = remoteConfigInteractor.needToAddPhoto()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({
                ok -> needAttachPhoto = ok
            }, {
                needAttachPhoto = true
            })
        addDisposable(disposable)

    }

    /**
     * Rebuilds every list and the counter from the interactor's current items, then replays any
     * scan result the interactor holds, so returning from a scanner screen opens the matching
     * dialog. If everything is packed, it switches to the packed view.
     */
    fun updateData() {
        // Local value shadows the products field; the scan replays below still match against the
        // field.
        val products = interactor.packItems
        showPackedItems(products)
        showUnpackedItems(products, true)
        showRemovedItems()
        view?.setToolbar(interactor.currentOrderNumber)
        // The second number counts only PACKED items. For example, items [PACKED, PARTIAL_PACKED,
        // NEW] show 3 total and 1 packed.
        view?.showItemsCount(products.size, getPickupedItemsCount(products))
        detectScanedAllItems(interactor.scanedAllItemsBarcode)
        detectScanedOneItem(interactor.scanedOneItemId)
        if (interactor.isAllItemsPacked) {
            openPackedItemsView()
        }
        Timber.d("hashCode()" + hashCode().toString())
    }

    /**
     * Keeps NEW and PARTIAL_PACKED items, groups them by category, and flattens each group into a
     * header followed by its items. For example, A(Milk), B(no category), C(Milk) give Milk, A, C
     * and "Без категории", B. The order of the groups follows HashMap iteration, so it is not
     * guaranteed.
     */
    private fun onlyUnpackedItems(cartItems: List<CartItem>): MutableList<UnpackedItemRV> {
        val structure = HashMap<String, MutableList<CartItem>>()
        val items = arrayListOf<CartItem>()
        cartItems.forEach { cartItem ->
            if (cartItem.status == CartItem.Status.NEW || cartItem.status == CartItem.Status.PARTIAL_PACKED) {
                items.add(cartItem)
            }
        }
        items.forEach { cartItem ->
            structure[checkCategory(cartItem)] = putToArray(cartItem, structure)
        }
        val result = arrayListOf<UnpackedItemRV>()

        structure.keys.forEach { key ->
            result.add(CategoryItem(key))
            structure[key]!!.forEach { cartItem ->
                result.add(cartItem)
            }
        }
        return result
    }

    /**
     * Writes the fallback name into the item itself, so the shared CartItem keeps it afterwards.
     */
    private fun checkCategory(cartItem: CartItem): String {
        if (cartItem.categoryName.isNullOrEmpty()) {
            cartItem.categoryName = "Без категории"
        }
        return cartItem.categoryName!!
    }

    /**
     * Appends to the category's existing list and returns it, or returns a new one-item list; the
     * caller stores the result back under the same key.
     */
    private fun putToArray(cartItem: CartItem, structure: HashMap<String, MutableList<CartItem>>): MutableList<CartItem> {
        val items = structure[cartItem.categoryName]
        if (items != null) {
            items.add(cartItem)
            return items
        }
        val newItems = arrayListOf<CartItem>()
        newItems.add(cartItem)
        return newItems
    }

    /**
     * Collects PACKED and PARTIAL_PACKED items; order follows the input until showPackedItems
     * sorts it.
     */
    private fun onlyPackedItems(cartItems: List<CartItem>): MutableList<CartItem> {
        val packedItems = arrayListOf<CartItem>()
        cartItems.forEach { cartItem ->
            if (cartItem.status == CartItem.Status.PACKED || cartItem.status == CartItem.Status.PARTIAL_PACKED) {
                packedItems.add(cartItem)
            }
        }
        return packedItems
    }

    /**
     * Counts only fully PACKED items; partial ones are left out.
     */
    private fun getPickupedItemsCount(cartItems: List<CartItem>): Int {
        var total = 0
        cartItems.forEach { cartItem ->
            if (cartItem.status == CartItem.Status.PACKED)
                total++
        }
        return total
    }

    /**
     * Matches the scanned barcode against the products snapshot. QUANT items open the quantity
     * dialog and WEIGHT items open the weight dialog with the scanned weight; other package types
     * open nothing here. Every matching item opens its own dialog.
     */
    fun detectScanedAllItems(barCode: String) {
        Timber.d("detectScanedAllItems() =" + barCode)
        products.forEach {
            if (it.barCode == barCode) {
                if (it._package == CartItem.Package.QUANT) {
                    view?.showDialogQty(it)
                } else if (it._package == CartItem.Package.WEIGHT) {
                    view?.showDialogWeight(
                        it,
                        interactor.scanedFactWeight,
                        interactor.isAllowedReplacement
                    )
                }
            }
        }
    }

    /**
     * Replays a single-item scan or a manual entry recorded by the interactor as a dialog for that
     * item id.
     */
    fun detectScanedOneItem(itemId: String) {
        if (interactor.isSuccessScanOneItem) {
            showConfirmDialog(itemId)
        }
        if (interactor.isManualInput) {
            showConfirmDialog(itemId)
        }
    }

    /**
     * Same dispatch as detectScanedAllItems but by item id, and it also handles MIXED items by
     * asking first for their quantity.
     */
    private fun showConfirmDialog(itemId: String) {
        products.forEach {
            if (it.id == itemId) {
                if (it._package == CartItem.Package.QUANT) {
                    view?.showDialogQty(it)
                } else if (it._package == CartItem.Package.WEIGHT) {
                    view?.showDialogWeight(
                        it,
                        interactor.scanedFactWeight,
                        interactor.isAllowedReplacement
                    )
                } else if (it._package == CartItem.Package.MIXED) {
                    view?.showDialogMixedQtyItems(it)
                }
            }
        }
    }

    /**
     * Mixed flow: confirming the full quantity opens the per-piece weight dialog sized to the
     * whole qty; otherwise the not-complete dialog asks for a count first.
     */
    fun userClickedMixedQtyOk(cartItem: CartItem) {
        view?.showDialogMixedItems(cartItem, interactor.isAllowedReplacement, cartItem.qty.toInt())
    }

    fun userClickedNotAllMixed(cartItem: CartItem) {
        view?.showDialogNotComplectMixed(cartItem)
    }

    /**
     * The count entered in the not-complete dialog sizes the per-piece weight dialog instead of
     * qty.
     */
    fun userClickOkNotComplectMixed(qty: Int, cartItem: CartItem) {
        view?.showDialogMixedItems(cartItem, interactor.isAllowedReplacement, qty)
    }

    /**
     * Sends PACK_PRODUCT asynchronously, then marks the item PACKED with its full quantity and
     * redraws at once. A later error response is only shown as a message and does not revert the
     * local status.
     */
    fun userClickedQtyOk(cartItem: CartItem) {
        Timber.d(cartItem.toString())
        sendPackProductAction(cartItem.id, PackerAction.PACK_PRODUCT)
        cartItem.packedQty = cartItem.qty.toInt()
        interactor.updateItemStatus(cartItem, CartItem.Status.PACKED)

        // The total comes from the products snapshot, while the lists below use fresh interactor
        // items.
        view?.showItemsCount(products.size, getPickupedItemsCount(products))
        var packedItems = interactor.packItems
        showUnpackedItems(packedItems, false)
        showPackedItems(packedItems)

    }

    fun userClickedNotAllQuantity(cartItem: CartItem) {
        Timber.d(cartItem.toString())

        view?.showDialogNotComplectQuantity(cartItem)
    }

    /**
     * Records the smaller packed quantity, sends it, and then marks the item PACKED (not
     * PARTIAL_PACKED) through updateUi, so it leaves the unpacked list.
     */
    fun userClickOkNotComplectQuantity(qty: Int, cartItem: CartItem) {
        cartItem.packedQty = qty
        val disposable = interactor.sendNotComplectAction(qty, cartItem)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({ response ->
                handleSuccessPackProduct(response)
            }, { error ->
                handleErrorPackProduct(error)
            })

        addDisposable(disposable)
        updateUi(cartItem)
    }

    /**
     * Shared redraw after a short-quantity pack: status change, counter, then the unpacked and
     * packed lists.
     */
    private fun updateUi(cartItem: CartItem) {
        interactor.updateItemStatus(cartItem, CartItem.Status.PACKED)
        view?.showItemsCount(products.size, getPickupedItemsCount(products))
        val packedItems = interactor.packItems
        showUnpackedItems(packedItems, false)
        showPackedItems(packedItems)
    }

    fun sendPackProductAction(productId: String, packerAction: PackerAction) {
        val disposable = interactor.sendPackProductAction(productId, packerAction)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({ response ->
                handleSuccessPackProduct(response)
            }, { error ->
                handleErrorPackProduct(error)
            })

        addDisposable(disposable)
    }

    /**
     * Any code other than 200 is shown as a message. For 400 and 409 the body is decoded, and
     * ORDER_FINISHED_ACTION_ERROR also triggers showCancelAndBack; for example, a 409 with that
     * code shows both. The all-packed check runs whatever the code, because the local status was
     * already updated.
     */
    private fun handleSuccessPackProduct(response: Response<Void>) {
        if (response.code() != 200) {
            if (response.code() == 409 || response.code() == 400) {
                val errorBodyObject = decodeError40XtoObject(response.errorBody())
                if (errorBodyObject.httpErrorBodyMessage.code == ORDER_FINISHED_ACTION_ERROR) {
                    view?.showCancelAndBack()
                }
                view?.showMsg("error pack ${response.code()} ${errorBodyObject.httpErrorBodyMessage}")
            } else {
                view?.showMsg("error pack ${response.code()}")
            }
        }
        if (interactor.isAllItemsPacked) {
            openPackedItemsView()
        }
        Timber.d(response.toString())
    }

    /**
     * Transport failures still run the all-packed check, since the item was already marked locally
     * before the request.
     */
    private fun handleErrorPackProduct(error: Throwable) {
        if (interactor.isAllItemsPacked) {
            openPackedItemsView()
        }
        view?.showMsg("error pack ${error}")
        Timber.d(error)
    }

    /**
     * The difference is rounded to three decimals and accepted up to 0.1 over the expected weight.
     * For expected 1.2, entered 1.25 gives 0.05 and packs, while 1.35 gives 0.15 and shows the
     * exceeded error. A lighter weight gives a negative difference and is always accepted.
     */
    fun userClickedWeightOk(cartItem: CartItem, weight: Float) {
        val diff = Math.round((weight - cartItem.weight) * 1000.0) / 1000.0
        if (diff <= 0.1f) {
            interactor.updateItemStatus(cartItem, CartItem.Status.PACKED)
            sendPackWeightPackProductAction(cartItem.id, weight)

            view?.showItemsCount(products.size, getPickupedItemsCount(products))
            // Passes the products snapshot rather than a fresh interactor list.
            showUnpackedItems(products, false)
            showPackedItems(interactor.packItems)
        } else {
            view?.showWeightExceededError(cartItem.weight)
        }
    }

    fun userClickedCancel() {
        view?.checkEditText()
    }

    private fun sendPackWeightPackProductAction(productId: String, weight: Float) {
        val disposable = interactor.sendPackWeightProductAction(productId, weight)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({ response ->
                handleSuccessPackProduct(response)
            }, { error ->
                handleErrorPackProduct(error)
            })

        addDisposable(disposable)
    }

    /**
     * Shows loading before the request; both result handlers hide it. Local item status is not
     * changed here.
     */
    fun userClickedSendBiggerWeightsMixedItems(cartItem: CartItem, weightRefinements: MutableList<Float>) {
        view?.showLoading()
        val disposable: Disposable =
            interactor.sendBiggerWeightForMixedItems(cartItem.id, weightRefinements)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ response ->
                    handleSuccessSendingBiggerWeightsMixed(response)
                }, { error ->
                    handleErrorSending(error)
                })
        addDisposable(disposable)
    }

    /**
     * On 200 it redraws from the interactor's items. A 400 or 409 shows code, server code and
     * message on separate lines, for example "Ошибка 409\n<code>\n<message>"; any other code shows
     * only the HTTP code.
     */
    private fun handleSuccessSendingBiggerWeightsMixed(response: Response<Void>) {
        view?.hideLoading()
        if (response.code() == 200) {
            view?.viewShowSuccessSend()
            val allItems = interactor.packItems
            showUnpackedItems(allItems, false)
            view?.showItemsCount(products.size, getPickupedItemsCount(allItems))
            showPackedItems(allItems)
        } else if (response.code() == 409 || response.code() == 400) {
            val errorBodyObject = decodeError40XtoObject(response.errorBody())
            val errorCode = errorBodyObject.httpErrorBodyMessage.code
            val errorMessage = errorBodyObject.httpErrorBodyMessage.message
            view?.showErrorLoading("Ошибка ${response.code()}\n$errorCode\n$errorMessage")
        } else {
            view?.showErrorLoading("Ошибка ${response.code()}")
        }
    }

    /**
     * Shared failure path for both bigger-weight requests; it hides loading and shows the
     * throwable's text.
     */
    private fun handleErrorSending(error: Throwable) {
        view?.hideLoading()
        view?.showErrorLoading(error.toString())
        Timber.e(error)
    }

    /**
     * Single-weight counterpart of the mixed bigger-weight request; like it, the item's status is
     * not changed locally before the call.
     */
    fun clickedSendBiggerWeight(cartItem: CartItem, weight: Float) {
        view?.showLoading()
        val disposable: Disposable =
            interactor.sendBiggerWeightForWeightItem(cartItem.id, weight)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ response ->
                    handleSuccessSendingBiggerWeight(response)
                }, { error ->
                    handleErrorSending(error)
                })
        addDisposable(disposable)
    }

    private fun handleSuccessSendingBiggerWeight(response: Response<Void>) {
        view?.hideLoading()
        if (response.code() == 200) {
            view?.viewShowSuccessSend()
            val allItems = interactor.packItems
            showUnpackedItems(allItems, false)
            view?.showItemsCount(products.size, getPickupedItemsCount(allItems))
            showPackedItems(allItems)
        } else if (response.code() == 409 || response.code() == 400) {
            val errorBodyObject = decodeError40XtoObject(response.errorBody())
            val errorCode = errorBodyObject.httpErrorBodyMessage.code
            val errorMessage = errorBodyObject.httpErrorBodyMessage.message
            view?.showErrorLoading("Ошибка ${response.code()}\n$errorCode\n$errorMessage")
        } else {
            view?.showErrorLoading("Ошибка ${response.code()}")
        }
        Timber.d(response.toString())
    }

    /**
     * Refreshes the products snapshot after marking the item PACKED, so the counter and unpacked
     * list reflect the change before the request is sent.
     */
    fun userClickedMixedWeightManyItemOk(cartItem: CartItem, weightRefinements: MutableList<Float>) {
        interactor.updateItemStatus(cartItem, CartItem.Status.PACKED)
        products = interactor.packItems
        sendMixedItemPackProductAction(cartItem.id, weightRefinements)
        showUnpackedItems(products, false)
        view?.showItemsCount(products.size, getPickupedItemsCount(products))
        showPackedItems(interactor.packItems)
    }

    private fun allWeightsValid(weightRefinements: MutableList<Float>, maxWeight: Float): Boolean {
        weightRefinements.forEach { weight ->
            if (weight > maxWeight) return false
        }
        return true
    }

    private fun sendMixedItemPackProductAction(productId: String, weightRefinements: MutableList<Float>) {
        val disposable = interactor.sendMixedPackProductAction(productId, weightRefinements)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({ response ->
                handleSuccessPackProduct(response)
            }, { error ->
                handleErrorPackProduct(error)
            })

        addDisposable(disposable)
    }

    /**
     * Header row for the unpacked list and the full-info dialog; the last flag is true when the
     * order has at least one replacement item.
     */
    private fun getOrderInfoItem() = OrderInfoItem(
        interactor.arrivalTime,
        convertActionToString(interactor.notAvailableAction),
        interactor.deliveryComment,
        interactor.orderComment,
        interactor.countReplacementItems > 0
    )

    /**
     * Sorting by negated packingTime puts the newest first; for example, times 10, 30 and 20
     * display as 30, 20, 10.
     */
    fun showPackedItems(packedItems: List<CartItem>) {
        val packedItemsList = onlyPackedItems(packedItems)
        if (packedItemsList.size > 1)
            packedItemsList.sortBy { it.packingTime * -1 }
        view?.showNoPackedItemsLabel(packedItemsList.size == 0)
        view?.showPackedItems(packedItemsList)
    }

    /**
     * Leaves search mode first, then puts the order-info row at index 0 above all category groups.
     * Despite its name, the parameter is the full item list and is filtered here.
     */
    fun showUnpackedItems(packedItems: List<CartItem>, needMoveToFirstItem: Boolean) {
        handleSearchIconsClick(false)
        val unpackedItemsList = onlyUnpackedItems(packedItems)
        unpackedItemsList.add(index = 0, element = getOrderInfoItem())
        view?.setUnpackedItems(unpackedItemsList, isPacker)
        if (needMoveToFirstItem) {
            view?.moveToFirstItem()
        }
    }

    fun showRemovedItems() {
        val removedItemsList = interactor.removedItems
        view?.showRemovedItems(removedItemsList)
        view?.showNoRemovedItemsLabel(removedItemsList.size == 0)

    }

    /**
     * Maps the server's not-available option, case-sensitively; anything other than "Delete" or
     * "Replace" gets the unknown text.
     */
    fun convertActionToString(action: String): String {
        return when (action) {
            "Delete" -> {
                resourceManager.getString(R.string.user_option_not_avail_delete);
            }
            "Replace" -> {
                resourceManager.getString(R.string.user_option_not_avail_replace);
            }
            else -> {
                resourceManager.getString(R.string.user_option_not_avail_unknown)
            }
        }
    }

    fun userClickedOnAbcent(cartItem: CartItem) {
        handleChangeItem(cartItem)
    }

    /**
     * Without replacement, the candidate is looked up in the snapshot by id and barcode, falling
     * back to the passed item. Then, when the photo flag is false, a plain confirm dialog follows;
     * otherwise the item id is stored and the photo removal screen opens. With replacement
     * allowed, the scanner for a replacement opens instead.
     */
    private fun handleChangeItem(cartItem: CartItem) {
        if (!interactor.isAllowedReplacement) {
            val candidate = products.find { it.id == cartItem.id && it.barCode == cartItem.barCode }
            candidateForRemoveing = candidate ?: cartItem
            if (needAttachPhoto != null && needAttachPhoto == false) {
                view?.showConfirmDialogRemoveItem(cartItem.name)
                return
            }
            interactor.putReplaceProductId(cartItem.id)
            view?.toRemoveItem(interactor.orderId)
        } else {
            interactor.putReplaceProductId(cartItem.id)
            view?.runScanerForReplacement(interactor.orderId)
        }
    }

    /**
     * Called after the removal screen succeeds. With a remembered candidate it marks that item
     * REMOVED and redraws; if none was ever chosen it rebuilds everything through updateData.
     */
    fun successfullRemoving() {
        view?.showMsg(resourceManager.getString(R.string.remove_success))
        if (this::candidateForRemoveing.isInitialized) {
            interactor.updateItemStatus(candidateForRemoveing, CartItem.Status.REMOVED)
            showUnpackedItems(products, false)
            val packedItems = interactor.packItems
            // Here the total counter uses the fresh interactor list size, not the products
            // snapshot.
            view?.showItemsCount(packedItems.size, getPickupedItemsCount(packedItems))
            showPackedItems(packedItems)
            showRemovedItems()
        } else {
            updateData()
        }
    }

    /**
     * Reached only from the dialog that handleChangeItem opens after assigning
     * candidateForRemoveing. It marks the item REMOVED locally and reports PRODUCT_NOT_AVAILABLE.
     */
    fun clickedConfirmRemoveItem() {
        interactor.updateItemStatus(candidateForRemoveing, CartItem.Status.REMOVED)
        sendPackProductAction(candidateForRemoveing.id, PackerAction.PRODUCT_NOT_AVAILABLE)
        showUnpackedItems(products, false)
        val packedItems = interactor.packItems
        view?.showItemsCount(packedItems.size, getPickupedItemsCount(packedItems))
        showPackedItems(packedItems)
        showRemovedItems()
    }

    /**
     * Stores the tapped item in the interactor so the scanner result can be matched later; when
     * the screen returns, updateData reaches detectScanedOneItem. MIXED items use a separate
     * scanner.
     */
    fun userClickedOnProduct(cartItem: CartItem) {
        interactor.putScanOneItem(cartItem.id, cartItem.name, cartItem.barCode)
        if (cartItem._package == CartItem.Package.MIXED){
            view?.runScanerMixedItem()
        } else {
            view?.runScanerForOneItem()
        }
    }

    fun userClickedOnItemPicture(cartItem: CartItem) {
        view?.showItemDetails(cartItem.id)
    }

    /**
     * The replacement loading indicator is shown on subscribe and hidden after either success or
     * error.
     */
    fun userClickedWaitingReplaceItems() {
        val disposable = interactor.waitingRepacementItems
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSubscribe {
                view?.showLoadingReplacemets()
            }
            .doAfterTerminate {
                view?.hideLoadingReplacemets()
            }
            .subscribe({ products ->
                handleSuccessLoadReplacements(products)
            }, { error ->
                handleErrorLoadReplacements(error)
            })

        addDisposable(disposable)
    }

    /**
     * Refreshes the snapshot before choosing what to show. Non-empty replacements open the
     * replacement list; otherwise only the packed list is redrawn, while the unpacked list and
     * counter are always redrawn.
     */
    private fun handleSuccessLoadReplacements(replacementItems: List<CartItem>) {
        products = interactor.packItems
        if (replacementItems.size > 0) {
            view?.showReplacementItems(replacementItems as MutableList<CartItem>)
        } else {
            showPackedItems(products)
        }
        showUnpackedItems(products, false)
        view?.showItemsCount(products.size, getPickupedItemsCount(products))
    }

    private fun handleErrorLoadReplacements(error: Throwable) {
        view?.showErrorLoadingReplacemets()
        Timber.d(error)
    }

    /**
     * Enables the done button and switches to the packed items view.
     */
    private fun openPackedItemsView() {
        view?.enablePackDoneButton(true)
        view?.openPackedItemsView()
    }

    fun test(product: Product) {
        Log.d("TEST", product.name)
    }

    /**
     * Any NEW or NOT_AVAILABLE item blocks completion; PARTIAL_PACKED, REMOVED and REPLACED items
     * do not. For example, [PACKED, PARTIAL_PACKED] goes to pack-done, while [PACKED, NEW] shows
     * the not-all-packed message. An empty list gets its own message first.
     */
    fun checkIfAllItemsPacked() {
        val allItemsPacked = interactor.packItems
        var isPacked = true
        allItemsPacked.forEach { item ->
            if (item.status == CartItem.Status.NEW || item.status == CartItem.Status.NOT_AVAILABLE) isPacked = false
        }
        if (allItemsPacked.size == 0) view?.showNoItemsForPackingMessage()
        else if (isPacked) {
            view?.toPackDone()
        } else {
            view?.showNotAllPackedMessage()
        }
    }

    fun clickedOpenChat() {
        view?.openChat(interactor.orderId)
    }

    fun clickOrderInfoIcon() {
        view?.showFullOrderInfo(getOrderInfoItem(), isPacker)
    }

    //--------------search----------

    fun clickedSearchIcon() {
        // Enters search mode and lists every order item in status sections before any text is
        // typed.
        handleSearchIconsClick(true)
        showSearchItems(interactor.allItems)
    }

    /**
     * Leaves search mode and rebuilds the normal lists through updateData, then scrolls to the
     * top.
     */
    fun clickedCloseIcon() {
        handleSearchIconsClick(false)
        view?.showNoItemMessage(false)
        updateData()
        view?.moveToFirstItem()
    }

    /**
     * Needs an attached view, otherwise nothing subscribes. Text is debounced by SEARCH_TIMEOUT,
     * so typing quickly sends one query for the final text. Empty text shows all items only while
     * the close button is visible; non-empty text enters search mode and queries the interactor.
     */
    fun subscribeOnSearchView() {
        if (view != null) {
            val disposable = view!!.onSearchTextEntered()
                .debounce(SEARCH_TIMEOUT, TimeUnit.MILLISECONDS)
                .observeOn(schedulersProvider.ui())
                .subscribe {
                    if (it.isNullOrEmpty()) {
                        if (view?.isCloseButtonVisible() ?: false)
                            showSearchItems(interactor.allItems)
                    } else {
                        handleSearchIconsClick(true)
                        searchProductByQuery(it)
                    }
                }
            addDisposable(disposable)
        }
    }

    /**
     * An empty result hides the list and shows the no-item message. An error with a null message
     * shows nothing.
     */
    private fun searchProductByQuery(query: String) {
        val disposable = interactor.getItemsByQuery(query)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSubscribe {
                view?.showLoadingReplacemets()
            }
            .doAfterTerminate {
                view?.hideLoadingReplacemets()
            }
            .subscribe({ items ->
                if (items.isEmpty())
                    handleSearchResult(false)
                else {
                    handleSearchResult(true)
                    showSearchItems(items)
                }
            }, { error ->
                if (error.message != null) {
                    view?.showErrorLoading(error.message!!)
                }
            })

        addDisposable(disposable)
    }

    /**
     * Hides the list while switching to the unpacked tab and replacing its contents, then scrolls
     * to the top and shows it again.
     */
    private fun showSearchItems(items: MutableList<CartItem>) {
        view?.showUnpackedItems(false)
        view?.openUnpackedItemsView()
        view?.setUnpackedItems(sortItems(items), isPacker)
        view?.moveToFirstItem()
        view?.showUnpackedItems(true)
    }

    private fun handleSearchResult(result: Boolean) {
        view?.showUnpackedItems(result)
        view?.showNoItemMessage(!result)
    }

    /**
     * Search mode shows the search view and hides the bottom layout and tabs; false reverses all
     * three.
     */
    private fun handleSearchIconsClick(isSearch: Boolean) {
        view?.showSearchView(isSearch)
        view?.showBottomLayout(!isSearch)
        view?.showTabLayout(!isSearch)
    }

    /**
     * Splits search results into status sections and sets isProcessed on every REPLACED,
     * NOT_AVAILABLE, PACKED or REMOVED item it sees. For example, [NEW a, PACKED b, REMOVED c]
     * becomes items header, a, packed header, b, removed header, c.
     */
    private fun sortItems(items: MutableList<CartItem>): MutableList<UnpackedItemRV> {
        val resultList = arrayListOf<UnpackedItemRV>()
        val removedItems = arrayListOf<CartItem>()
        val packedItems = arrayListOf<CartItem>()
        val otherItems = arrayListOf<CartItem>()
        val replacedItems = arrayListOf<CartItem>()
        val notAvailableItems = arrayListOf<CartItem>()
        items.forEach { cartItem ->
            when (cartItem.status) {
                CartItem.Status.REPLACED -> {
                    cartItem.isProcessed = true
                    replacedItems.add(cartItem)
                }
                CartItem.Status.NOT_AVAILABLE -> {
                    cartItem.isProcessed = true
                    notAvailableItems.add(cartItem)
                }
                CartItem.Status.PACKED -> {
                    cartItem.isProcessed = true
                    packedItems.add(cartItem)
                }
                CartItem.Status.REMOVED -> {
                    cartItem.isProcessed = true
                    removedItems.add(cartItem)
                }
                else -> otherItems.add(cartItem)
            }
        }
        // Fixed section order: other, packed, removed, replaced, not available.
        addSearchItems(resultList, otherItems, R.string.pack_exec_item_items)
        addSearchItems(resultList, packedItems, R.string.pack_exec_item_packed_items)
        addSearchItems(resultList, removedItems, R.string.pack_exec_item_removed_items)
        addSearchItems(resultList, replacedItems, R.string.pack_exec_item_replaced_items)
        addSearchItems(resultList, notAvailableItems, R.string.pack_exec_item_not_available_items)

        return resultList
    }

    /**
     * Empty groups add nothing, not even their header.
     */
    private fun addSearchItems(result: MutableList<UnpackedItemRV>, items: MutableList<CartItem>, stringId: Int) {
        if (items.isNotEmpty()) {
            result.add(CategoryItem(resourceManager.getString(stringId)))
            result.addAll(items)
        }
    }

    /**
     * True only when the stored role equals PACKER; any other role, including null, gives false.
     */
    private fun getRole() {
        isPacker = profileInteractor.getWorkerRoleFromDao() == WorkerRole.PACKER
    }

}
