/*
 * Feeds a RecyclerView a list of order rows, picking a layout and holder for each row by the row's
 * runtime type. getItemViewType maps each OrderListRV subtype to one of four companion codes, or
 * -1, and onCreateViewHolder turns that code into an inflated holder. onBindViewHolder then casts
 * the holder and the item back to the matching pair, so these three mappings must stay in step.
 * The orders list, replaced whole by setData, is read both when binding and by click listeners,
 * which pass the tapped row to onItemListener.
 */
package com.talvomex.worker.ui.main.orders.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.order_list.ChainOrder
import com.talvomex.worker.domain.entity.order_list.DeliveryOrder
import com.talvomex.worker.domain.entity.order_list.HybridOrder
import com.talvomex.worker.domain.entity.order_list.OrderListRV
import com.talvomex.worker.domain.entity.order_list.PickupOrder
import com.talvomex.worker.ui.base.OnItemListener
import com.talvomex.worker.ui.main.orders.orders_list.StubHolder

class OrdersAdapter(val onItemListener: OnItemListener<OrderListRV>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced, never mutated here; click handlers read it when tapped, so they see whatever list
     * is current then.
     */
    var orders: List<OrderListRV> = arrayListOf()

    /**
     * Redraws every row without diffing, so even an unchanged list rebinds everything.
     */
    fun setData(orders: List<OrderListRV>) {
        this.orders = orders
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        // Any code without its own branch, including the -1 that getItemViewType gives unknown
        // rows, falls to the stub case.
        val holder = when(viewType) {
            TYPE_PICKUP -> PackHolder(LayoutInflater.from(context).inflate(R.layout.item_pack, parent, false))

            TYPE_DELIVERY -> DeliveryHolder(LayoutInflater.from(context).inflate(R.layout.item_delivery, parent, false))

            TYPE_HYBRID -> HybridHolder(LayoutInflater.from(context).inflate(R.layout.item_hybrid, parent, false))

            TYPE_CHAIN -> ChainHolder(LayoutInflater.from(context).inflate(R.layout.item_chain_root, parent, false))

            // stubs are not clickable
            else -> { return StubHolder(LayoutInflater.from(context).inflate(R.layout.item_stub, parent, false)) }
        }

        // Reads adapterPosition at click time rather than capturing it at creation, because
        // holders are recycled across rows; a negative value means the row has no current
        // position, so the tap is dropped.
        holder.itemView.setOnClickListener {
            if (holder.adapterPosition >= 0) {
                onItemListener.onClick(orders[holder.adapterPosition])
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Relies on getItemViewType giving the same code that created this holder; e.g. a
        // DeliveryOrder yields 101, so a DeliveryHolder was made and both casts hold.
        when(getItemViewType(position)) {
            TYPE_PICKUP -> (holder as PackHolder).bind(orders[position] as PickupOrder)
            TYPE_DELIVERY -> (holder as DeliveryHolder).bind(orders[position] as DeliveryOrder)
            TYPE_HYBRID -> (holder as HybridHolder).bind(orders[position] as HybridOrder)
            TYPE_CHAIN -> (holder as ChainHolder).bind(orders[position] as ChainOrder)
            else -> holder as StubHolder
        }
    }

    override fun getItemViewType(position: Int): Int {
        val rv = orders[position]
        return when (rv) {
            is PickupOrder -> TYPE_PICKUP
            is DeliveryOrder -> TYPE_DELIVERY
            is HybridOrder -> TYPE_HYBRID
            is ChainOrder -> TYPE_CHAIN
            else -> -1
        }
    }

    /**
     * Distinct codes from 100 to 103; getItemViewType returns -1 for rows outside them.
     */
    companion object {
        const val TYPE_PICKUP = 100
        const val TYPE_DELIVERY = 101
        const val TYPE_HYBRID = 102
        const val TYPE_CHAIN = 103
    }
}
