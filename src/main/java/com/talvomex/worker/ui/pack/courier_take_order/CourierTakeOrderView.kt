/*
 * Lists what the take-order screen must render and the actions it forwards: order details, packer
 * status, the item list, chat, errors, and moving on to the client.
 */
package com.talvomex.worker.ui.pack.courier_take_order

import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.domain.entity.PackingStatus
import com.talvomex.worker.domain.entity.Worker
import com.talvomex.worker.ui.base.LoadableMvpView

interface CourierTakeOrderView : LoadableMvpView {

    fun showOrderInfo(orderNumber: String, deliveryTime: String, eta: String, address: String)

    fun showPackerInfo(worker: Worker?, packingStatus: PackingStatus)

    fun showItemsList(products: List<CartItem>)

    fun openChat(orderId: String)

    fun clickShowItemsList()

    fun clickOpenChat()

    fun clickPickupOrder()

    fun showErrorLoading(msg: String)

    fun showErrorPickupOrder(msg: String)

    fun toStartToClient()
}
