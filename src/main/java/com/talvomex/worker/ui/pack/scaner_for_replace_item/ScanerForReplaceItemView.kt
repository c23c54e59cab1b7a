/*
 * Contract between the replacement-item scanner screen and its presenter. It has display calls
 * such as show, to, enable, pause and resume. It also has user-action entry points named click and
 * userClick, which pass the barcode or ReplacementItem involved. Dialogs for quantity, weight,
 * mixed items, photos, reasons and variants each receive the ReplacementItem they concern. Sending
 * the collected replacements has its own ready, success, error, retry and cancel calls.
 */
package com.talvomex.worker.ui.pack.scaner_for_replace_item

import com.talvomex.worker.domain.entity.ReplacementItem
import com.talvomex.worker.ui.base.LoadableMvpView

interface ScanerForReplaceItemView : LoadableMvpView {
    fun toPackExecute()
    fun showSuccessRemoving()
    fun showErrorRemoving()
    fun showConfirmDialog(replacementItem: ReplacementItem)
    fun showMixedOrWeightConfirmDialog(replacementItem: ReplacementItem)
    fun showTitle(title: String)
    fun enableDoneButton(enable: Boolean)
    fun showItemExist()
    fun showItemNotFound(barCode: String)
    fun showItemRequredPhoto(replacementItem: ReplacementItem)
    fun showQuantityInfo(qty:String)
    fun showMixedInfo(weight: String, qty: String)
    fun showWeightInfo(weight: String)
    fun showQtyConfirmDialog(replacementItem:ReplacementItem)
    fun userClickConfirmMixedOrWeight(replacementItem: ReplacementItem)
    fun userClickConfirmQty(replacementItem: ReplacementItem)
    fun showError(msg:String)
    fun showPriceExceededError()
    fun showSuccessSendingReplacements()
    fun showErrorSendingReplacements()

    fun showReplaceItemAlreadyInOrderError()
    fun setRecommendations(text: String)
    fun showRecommendations(show: Boolean)
    fun showOnlyThreeVariantsPermissible()
    fun showConfirmDialogRemoveNoAnalog()
    fun toRemoveItem(orderId: String)
    fun showOnlyQtyItem(price : String)
    /**
     * The item is passed together with a separate originQty value.
     */
    fun showDialogInputQty(replacementItem: ReplacementItem, originQty: Int)
    fun showReplacementVariants(replacements: List<ReplacementItem>)
    /**
     * Reasons arrive as plain strings to be listed in the dialog.
     */
    fun showReasonDialog(reasons : List<String>)
    fun pauseScaner()
    fun resumeScaner()
    fun clickSendReport(barCode: String)
    fun clickConfirmRemove()
    fun clickOkInfoDialog()
    fun clickChooseFromCatalog()
    fun clickManualBarcode()
    fun clickBtnMenu()
    fun clickNoAnalog()
    fun clickMakePhoto(replacementItem: ReplacementItem)
    fun clickCancelSendReplacements()
    fun clickRetrySendReplacements()
    fun showNoReplacementsForSend()
    fun showReadyToSending()
    fun clickSendReplacements()
    fun userClickCancel()
    /**
     * The item type arrives as a string and is passed to the error display.
     */
    fun showReplaceWeghtItemOnQuantMixedError(itemType : String)


}
