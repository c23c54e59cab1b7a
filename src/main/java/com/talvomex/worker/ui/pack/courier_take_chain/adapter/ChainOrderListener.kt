/*
 * Callbacks a chain order row raises on user taps, carrying the tapped order's item list, packer
 * phone or order id.
 */
package com.talvomex.worker.ui.pack.courier_take_chain.adapter

import com.talvomex.worker.data.persistence.db.CartItem

interface ChainOrderListener {
    fun onListProductClick(items: List<CartItem>)

    fun clickPackerInfo(phone: String)

    fun onTakeOrderClick(orderId: String)

    fun onDoneClick()

    fun onStartToClentClick(orderId: String)
}
