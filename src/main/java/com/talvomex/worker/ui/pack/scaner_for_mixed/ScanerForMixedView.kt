/*
 * Contract the presenter uses to drive the mixed-product scanning screen: show methods display
 * data, dialogs and results, click methods are the view's input entry points, and loading
 * indicators come from LoadableMvpView.
 */
package com.talvomex.worker.ui.pack.scaner_for_mixed

import com.talvomex.worker.ui.base.LoadableMvpView

interface ScanerForMixedView : LoadableMvpView {

    fun showTitle(title: String)

    fun showMaxWeight(weight: String)

    fun showQty(qty: String)

    fun clickClose()

    fun showConfirmDialog(weight: String)

    fun showBarcodeNoValid()

    fun showWeightList(weights: List<String>)

    fun clickDone()

    fun showConfirmSendInfo()

    fun showNotAllProducts()

    /**
     * Receives the actual total weight; the same value returns through clickSendBiggerWeight.
     */
    fun showWeightBiggerDialog(newWeight: Float)

    fun clickSendBiggerWeight(newWeight: Float)

    fun showSuccessSending()

    fun showErrorLoading(msg: String)

    fun clickRemove(position: Int)

    fun clickManualInput()

    fun showDialogConfirmManualInput()

    fun clickConfirmManualInput()

    fun showError()
    fun viewShowSuccessSend()
    fun resumeScaner()
    fun toPackExecute()
    fun showMsg(msg: String)
    fun showWeightExceeded(weight: String)
}
