/*
 * Declares the operations a view for the order-packing screen must provide, extending the loading
 * contract of LoadableMvpView. The members fall into three kinds: ones that read input (the
 * current search query, plus an RxJava Observable that emits entered search text), show/set
 * methods that change what is displayed, and userClick* methods that stand for user actions on
 * items, the scanner, order info and chat. Loading of item details and of replacements is each
 * split into show, hide and error calls, so an implementation must handle them as separate states.
 */
package com.talvomex.worker.ui.pack.pack_order_execute

import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.domain.entity.OrderInfoItem
import com.talvomex.worker.domain.entity.UnpackedItemRV
import com.talvomex.worker.ui.base.LoadableMvpView
import io.reactivex.Observable

interface PackExecuteView : LoadableMvpView {
    fun getSearchQuery(): String
    fun onSearchTextEntered(): Observable<String>
    /**
     * The scanned weight arrives as a String, not a number, so any parsing or formatting is left
     * to the implementation.
     */
    fun showDialogWeight(
        cartItem: CartItem,
        scanedWeight: String,
        isAllowedReplacement: Boolean
    )

    fun showDialogQty(cartItem: CartItem)
    fun showWeightExceededError(weight: Float)
    fun showItemsCount(allItemsCount: Int, pickupedItemsCount: Int)
    fun showUnpackedItems(show: Boolean)
    fun showTabLayout(show: Boolean)
    fun showSearchView(show: Boolean)
    /**
     * isPacker is nullable, so implementations must handle null as well as true and false. The
     * same applies to showFullOrderInfo.
     */
    fun setUnpackedItems(items: List<UnpackedItemRV>, isPacker: Boolean?)
    fun showNoItemMessage(show: Boolean)
    fun isCloseButtonVisible(): Boolean
    fun clearEdittext()
    fun checkEditText()
    fun userClickScanerForAllItems()
    fun userClickOnProduct(cartItem: CartItem)
    fun userClickOnItemPicture(cartItem: CartItem)
    fun toPackDone()
    fun setToolbar(orderNumber: String)
    fun showMsg(msg: String)
    fun enablePackDoneButton(enable: Boolean)
    fun showNotAllPackedMessage()
    fun userClickOnAbcent(cartItem: CartItem)
    fun userClickNotAllQtyQuantity(cartItem: CartItem)
    fun showKeyboard()
    fun hideKeyboard()
    fun showFullOrderInfo(orderInfo: OrderInfoItem, isPacker: Boolean?)
    fun clickOrderInfoIcon()
    fun updateTimer(timeElapsed: String)
    fun showCancelAndBack()
    fun showNoItemsForPackingMessage()
    fun showLoadingItemDetails()
    fun hideLoadingItemDetails()
    fun showErrorLoadingItemDetails()
    fun showItemDetails(productId: String)
    fun activateBtnCallToClient(phone: String)
    fun showPanelCallToClient(clientName: String)
    fun openChat(orderId: String)
    fun userClickOpenChat()
    fun userClickNotAllQtyMixed(cartItem: CartItem)
    fun userClickQuantityMixedOk(cartItem: CartItem)
    fun userClickQuantityQtyOk(cartItem: CartItem)
    fun showDialogMixedQtyItems(cartItem: CartItem)
    /**
     * requiredQty defaults to 1 at the interface level. Overriding implementations cannot declare
     * their own default, so callers that leave it out always pass 1.
     */
    fun showDialogMixedItems(
        cartItem: CartItem,
        isAllowedReplacement: Boolean,
        requiredQty: Int = 1
    )

    fun showDialogNotComplectMixed(cartItem: CartItem)
    fun showDialogNotComplectQuantity(cartItem: CartItem)
    fun showPackedItems(products: List<CartItem>)
    fun openPackedItemsView()
    fun viewShowSuccessSend()
    fun openUnpackedItemsView()
    fun showNoPackedItemsLabel(show: Boolean)
    fun runScanerMixedItem()
    fun runScanerForOneItem()
    fun showBottomLayout(show: Boolean)
    fun showErrorLoading(msg: String)
    fun showLoadingReplacemets()
    fun hideLoadingReplacemets()
    fun showErrorLoadingReplacemets()
    fun userClickWaitingReplaceItems()
    fun runScanerForReplacement(orderId: String)
    fun showReplacementItems(cartItems: List<CartItem>)
    fun moveToFirstItem()
    fun toRemoveItem(orderId: String)
    fun showConfirmDialogRemoveItem(title: String)
    fun showNoRemovedItemsLabel(show: Boolean)
    fun showRemovedItems(products: List<CartItem>)
}
