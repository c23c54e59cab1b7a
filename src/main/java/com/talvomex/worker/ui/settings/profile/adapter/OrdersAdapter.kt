/*
 * Shows a list of OrderStatistics in a RecyclerView, one row per entry with its type and quantity.
 * setData stores the caller's list itself, not a copy, and redraws every row. onBindViewHolder
 * then reads that list by position. If the list is changed later without another setData call, the
 * rows can fall out of step with it.
 */
package com.talvomex.worker.ui.settings.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.OrderStatistics

class OrdersAdapter : RecyclerView.Adapter<OrdersAdapter.OrdersHolder>() {

    private var orders: MutableList<OrderStatistics> = arrayListOf()

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound and
     * no per-item animations run.
     */
    fun setData(orders: MutableList<OrderStatistics>){
        this.orders=orders
        notifyDataSetChanged()
    }

    class OrdersHolder (v: View) : RecyclerView.ViewHolder(v) {
        var tvTypeName: TextView=v.findViewById(R.id.tvTypeName)
        var tvOrderQty:TextView=v.findViewById(R.id.tvOrderQty)
        var vDivider:View=v.findViewById(R.id.vDivider)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersAdapter.OrdersHolder =
            OrdersHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_order_type, parent, false)
            )

    override fun getItemCount() = orders.size


    /**
     * With three items, positions 0 and 1 show the divider and position 2 hides it. VISIBLE is set
     * explicitly because a recycled holder may still carry GONE from an earlier last row.
     */
    override fun onBindViewHolder(holder: OrdersHolder, position: Int) {
        val stat=orders[position]
        holder.tvTypeName.text=stat.type
       holder.tvOrderQty.text=stat.qty.toString()
       // The last item has no divider below it
       if(orders.size-1==position){
           holder.vDivider.visibility=View.GONE
       } else {
           holder.vDivider.visibility=View.VISIBLE
       }
    }

}
