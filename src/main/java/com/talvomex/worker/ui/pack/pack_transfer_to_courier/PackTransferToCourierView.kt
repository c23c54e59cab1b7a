/*
 * Contract between the courier-transfer presenter and its screen. The presenter calls the display
 * methods for order info, courier states, progress and errors, and the click methods are the
 * screen's user actions.
 */
package com.talvomex.worker.ui.pack.pack_transfer_to_courier

import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.domain.entity.Worker
import com.talvomex.worker.ui.base.NetworkMvpView

interface PackTransferToCourierView : NetworkMvpView {

    fun showCourierInWay()

    fun showCourierArrived()

    fun showSearchingCourier()

    fun showConfirmDialog()

    fun finishPack()

    fun showOrderInfo(
        orderNumber: String,
        deliveryTime: String,
        eta: String,
        address: String
    )
    fun showErrorLoadingOrderInfo(msg: String)

    fun showProgressLoading()

    fun hideProgressLoading()

    fun showErrorTransferCourier(msg: String)

    fun clickTransferToCourier()

    fun clickConfirmDialogOk()

    fun clickShowItemsList()

    /**
     * Accepts null, since the presenter passes the loaded worker as it is.
     */
    fun showCourierInfo(worker: Worker?)

    fun showCourierUnknownState()

    fun showItemsList(products: List<CartItem>)

    fun openChat(orderId: String)

    fun clickOpenChat()
}
