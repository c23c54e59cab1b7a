/*
 * Checks a scanned barcode with the interactor and tells the attached view either to go on to
 * pick-up or to show the not-found message. With no view attached, the result is dropped.
 */
package com.talvomex.worker.ui.pack.scaner_for_basket

import com.talvomex.worker.domain.interactor.ScanerForBasketInteractor
import com.talvomex.worker.ui.base.BaseNetworkPresenter

import javax.inject.Inject

class ScanerForBusketPresenter @Inject constructor(val interactor: ScanerForBasketInteractor) : BaseNetworkPresenter<ScanerForBusketView>() {
    fun resultScan(barCodeRes: String) {
        if (interactor.isFound(barCodeRes)) view?.toPickupExecute()
        else view?.showBarcodeItemNotFound(barCodeRes)
    }
}
