/*
 * Fills a RecyclerView row for a hybrid order. Like the delivery row, it shows the shop, the
 * client address and a status. Unlike it, the order number and arrival time are merged into a
 * single formatted line. Each bind overwrites every text it sets.
 */
package com.talvomex.worker.ui.main.orders.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.order_list.HybridOrder

class HybridHolder(
    val v: View
) : RecyclerView.ViewHolder(v) {

    private val llDelivery = v.findViewById(R.id.llDelivery) as LinearLayout
    private val tvOrderNumberDeliveryTime = v.findViewById(R.id.tvOrderNumberDeliveryTime) as TextView
    private val tvShopInfo = v.findViewById(R.id.tvShopInfo) as TextView
    private val tvClientInfo = v.findViewById(R.id.tvClientInfo) as TextView
    private val tvState = v.findViewById(R.id.tvOrderState) as TextView

    @SuppressLint("SetTextI18n")
    fun bind(order: HybridOrder) {
        // The delivery_order_shop_address resource receives the shop name first, then the address.
        tvShopInfo.text = String.format(
            v.context.resources.getString(R.string.delivery_order_shop_address),
            order.shop.name,
            order.shop.address
        )
        tvClientInfo.text = order.address
        // The number goes in first and the arrival time second, so hybrid_order's first
        // placeholder takes the number and its second takes the time.
        tvOrderNumberDeliveryTime.text = String.format(
            v.context.resources.getString(R.string.hybrid_order),
            order.number, order.arrivalTime
        )

        // The order's statusForCardView text is used as given, with no further mapping.
        tvState.text = order.statusForCardView
    }

}
