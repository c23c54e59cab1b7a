/*
 * Fills a RecyclerView row for one delivery order. It shows the shop name and address through a
 * format resource, the client address, the arrival time, a formatted order number and the state
 * text. Every field is overwritten on each bind, so nothing carries over from a recycled row.
 */
package com.talvomex.worker.ui.main.orders.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.order_list.DeliveryOrder

class DeliveryHolder(
    val v: View
) : RecyclerView.ViewHolder(v) {

    private val tvDeliveryTime = v.findViewById(R.id.tvDeliveryTime) as TextView
    private val tvShopInfo = v.findViewById(R.id.tvShopInfo) as TextView
    private val tvClientInfo = v.findViewById(R.id.tvClientInfo) as TextView
    private val tvOrderNumber = v.findViewById(R.id.tvOrderNumber) as TextView
    private val tvState = v.findViewById(R.id.tvOrderState) as TextView

    @SuppressLint("SetTextI18n")
    fun bind(order: DeliveryOrder) {
        tvShopInfo.text = String.format(
            v.context.resources.getString(R.string.delivery_order_shop_address),
            order.shop.name,
            order.shop.address
        )
        tvClientInfo.text = order.address
        tvDeliveryTime.text = order.arrivalTime
        // Only the order number is passed. If delivery_order held more placeholders than
        // arguments, String.format would throw.
        tvOrderNumber.text = String.format(
            v.context.resources.getString(R.string.delivery_order),
            order.number
        )
        // The state string is shown exactly as the order holds it, without mapping to a resource.
        tvState.text = order.state
    }

}
