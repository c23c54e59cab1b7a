/*
 * Contract between presenter and screen: show* methods carry data from the presenter to the
 * screen. click* methods forward user taps to the presenter. startCall and the to* methods are the
 * actions the presenter asks the screen to perform.
 */
package com.talvomex.worker.ui.pack.hybrid_transfer_to_client

import com.talvomex.worker.ui.base.MvpView

interface HybridTransferToClientView : MvpView {
    fun showClientName(name: String)
    fun showClientAddress(address: String)
    fun showOrderInfo(orderNumber: String, deliveryTime: String, eta: String)
    fun showAdressDetails(
        entrance: String,
        floor: String,
        appartments: String,
        doorPhone: String
    )

    fun showOrderComment(comment: String)
    fun showDeliveryComment(comment: String)

    fun clickCallToClient()
    fun startCall(phone: String)

    fun clickComplitionScaner()
    fun toComplitionScaner()

    fun clickManualConfirm()
    fun toManualConfirm()

    fun showShemeCheckInfo(title: String)
    fun showCommentsBlock(show: Boolean)
}
