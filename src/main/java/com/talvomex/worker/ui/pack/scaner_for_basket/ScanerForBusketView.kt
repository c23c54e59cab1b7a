/*
 * The presenter uses this contract to move the basket scanner on or to report an unknown code.
 */
package com.talvomex.worker.ui.pack.scaner_for_basket

import com.talvomex.worker.ui.base.NetworkMvpView

interface ScanerForBusketView : NetworkMvpView {

    fun scanItem(barCode: String)
    fun toPickupExecute()
    fun showBarcodeItemNotFound(barCode: String)
    fun showFailTryParseCode()
}
