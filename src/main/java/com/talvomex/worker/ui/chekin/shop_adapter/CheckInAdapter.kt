/*
 * Shows a mixed check-in list in a RecyclerView made of headings, shops and clusters. The adapter
 * picks a view type for each item by its runtime class and inflates the matching layout. It then
 * hands the item to NameHolder, ShopHolder or ClusterHolder to fill. setData replaces the whole
 * list and redraws it, and each row's click passes its item to the listener.
 */
package com.talvomex.worker.ui.chekin.shop_adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.checkin.Cluster
import com.talvomex.worker.domain.entity.checkin.Shop
import com.talvomex.worker.ui.base.OnItemListener
import com.talvomex.worker.ui.main.orders.orders_list.StubHolder

class CheckInAdapter (val listener: OnItemListener<CheckinRV>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder and used there only for inflating.
     */
    private lateinit var context: Context

    /**
     * Set only by setData, which must run before the RecyclerView asks for the item count, or the
     * lateinit access throws.
     */
    private lateinit var items: List<CheckinRV>

    /**
     * Keeps the given list reference and redraws every row; no diffing is done.
     */
    fun setData (items : List<CheckinRV>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.context = parent.context

        return when (viewType) {
            TYPE_SHOP -> {
                val v = LayoutInflater.from(context).inflate(R.layout.item_shop, parent, false)
                ShopHolder(v)
            }
            TYPE_CLUSTER -> {
                val v = LayoutInflater.from(context).inflate(R.layout.item_cluster, parent, false)
                ClusterHolder(v)
            }
            TYPE_NAME -> {
                val v = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false)
                NameHolder(v)
            }
            else -> {
                val v = LayoutInflater.from(context).inflate(R.layout.item_stub, parent, false)
                StubHolder(v)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item at this position goes to the listener; setData rebinds every row, which
        // refreshes this captured position.
        holder.itemView.setOnClickListener { listener.onClick(items[position]) }
        when (getItemViewType(position)) {
            TYPE_NAME -> {
                val newHolder = holder as NameHolder
                newHolder.bindView(items[position] as TypeName)
            }
            TYPE_SHOP -> {
                val newHolder = holder as ShopHolder
                newHolder.bindView(items[position] as Shop)
            }
            TYPE_CLUSTER -> {
                val newHolder = holder as ClusterHolder
                newHolder.bindView(items[position] as Cluster)
            }
        }
    }

    /**
     * TypeName and Shop are checked by class and every other item counts as a cluster, so the list
     * may hold only these three kinds for the casts in onBindViewHolder to succeed.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is TypeName -> TYPE_NAME
            items[position] is Shop -> TYPE_SHOP
            else -> TYPE_CLUSTER
        }
    }


    companion object {
        const val TYPE_SHOP = 0x6B
        const val TYPE_CLUSTER = 0x6D
        const val TYPE_NAME = 0x71
    }
}
