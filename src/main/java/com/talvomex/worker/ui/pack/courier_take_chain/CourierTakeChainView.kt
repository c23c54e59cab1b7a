/*
 * Contract the presenter uses to drive the chain screen: render the chain list, show error toasts,
 * and navigate onward. It also declares the click entry points that the fragment routes to the
 * presenter.
 */
package com.talvomex.worker.ui.pack.courier_take_chain

import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.ui.base.LoadableMvpView
import com.talvomex.worker.ui.pack.courier_take_chain.adapter.ChainOrderRV

interface CourierTakeChainView : LoadableMvpView {

    fun showChains(chains: List<ChainOrderRV>)
    fun clickStartToClient(orderId: String)
    fun clickTakeOrder(orderId: String)
    fun clickListProducts(items: List<CartItem>)
    fun showItemsList(products: List<CartItem>)
    fun showErrorLoading(msg: String)
    fun showErrorPickupOrder(msg: String)
    fun toStartClient()
    fun toOrders()
}
