/*
 * Row data read by ChainHolder.bind; only chainOrderState is a var, and it selects which status
 * widgets the row shows.
 */
package com.talvomex.worker.ui.pack.courier_take_chain.adapter

import com.talvomex.worker.data.persistence.db.CartItem

data class ChainOrderPM(
    val orderId: String,
    val orderNumber: String,
    val arrivalTime: String,
    val packerName: String,
    val packerPhone: String,
    val packerAvatarUrl: String,
    val items: List<CartItem>,
    var chainOrderState: ChainOrderState,
    val address: String
):ChainOrderRV
