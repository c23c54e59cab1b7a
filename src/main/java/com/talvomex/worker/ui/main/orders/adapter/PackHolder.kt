/*
 * Shows a pickup order's row: its number formatted into the delivery_order string, plus its raw
 * state text.
 */
package com.talvomex.worker.ui.main.orders.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.order_list.PickupOrder

class PackHolder(val view: View): RecyclerView.ViewHolder(view) {

    private val tvOrderNumber: TextView = view.findViewById(R.id.tvOrderNumber) as TextView
    private val tvPackState: TextView = view.findViewById(R.id.tvPackState) as TextView

    /**
     * Runs on each bind and overwrites both texts, so nothing from a recycled row's previous order
     * stays visible.
     */
    fun bind(order: PickupOrder) {
        val context = view.context
        tvOrderNumber.text = String.format(context.resources.getString(R.string.delivery_order), order.number)
        tvPackState.text = order.state
    }
}
