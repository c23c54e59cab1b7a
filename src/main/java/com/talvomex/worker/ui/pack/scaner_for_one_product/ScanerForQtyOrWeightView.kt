/*
 * Contract the presenter uses to drive the single-item scan screen, covering item and weight
 * display, error and loading feedback, and finishing with a scan or manual result. It also
 * declares entry points for scans and manual-input clicks.
 */
package com.talvomex.worker.ui.pack.scaner_for_one_product

import com.talvomex.worker.ui.base.LoadableMvpView

interface ScanerForQtyOrWeightView : LoadableMvpView {

    fun showItemInfo(name: String)

    fun showWeight(weight: String)

    fun showBarcodeItemNotValid(barCode: String)

    fun showDialogConfirmManualInput()


    fun scanItem(barCode: String)

    fun clickConfirmManualInput()

    fun clickManualInput()

    fun showErrorLoading(msg: String)

    fun finishAfterRemoveProduct()

    fun finishAfterSendBiggerWeight()

    fun finishWithSuccessScan(itemId: String)

    fun finishWithManualInput(itemId: String)


    fun showWeightExeeded(allowedWeight: Float)

    fun showWeightBigger(weight: Float)

    fun viewShowSuccessSend()


}
