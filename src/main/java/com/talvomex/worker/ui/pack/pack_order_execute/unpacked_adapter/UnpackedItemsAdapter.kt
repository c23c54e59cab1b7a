/*
 * Feeds a RecyclerView with a mixed list of category headers, order-info rows and cart items, and
 * draws each cart item as a pickup row or a packed row depending on its isProcessed flag.
 * getItemViewType classifies each position, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder casts the element back to the same class, so these three must stay in step.
 * updateData replaces the list and records isPacker, which order-info holders receive when they
 * are created. The two listeners are handed to pickup and order-info holders at bind time.
 */
package com.talvomex.worker.ui.pack.pack_order_execute.unpacked_adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.domain.entity.CategoryItem
import com.talvomex.worker.domain.entity.OrderInfoItem
import com.talvomex.worker.domain.entity.UnpackedItemRV
import com.talvomex.worker.ui.main.orders.orders_list.StubHolder
import com.talvomex.worker.ui.pack.pack_order_execute.packed_adapter.PackedHolder

class UnpackedItemsAdapter(val onPackItemListener: OnPackItemListener,
                           val onOrderInfoItemListener: OnOrderInfoItemListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids that getItemViewType returns and that onCreateViewHolder and onBindViewHolder
     * switch on.
     */
    companion object {
        const val TYPE_PICKUP_ITEM = 200
        const val TYPE_CATEGORY = 201
        const val TYPE_ORDER_INFO = 202
        const val TYPE_PROCESSED_ITEM = 203
    }

    private val unpackedItemsRV = mutableListOf<UnpackedItemRV>()
    /**
     * Taken from the parent on each onCreateViewHolder call, so it is not available before the
     * first holder is created.
     */
    private lateinit var context: Context
    private var isPacker: Boolean? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            TYPE_PICKUP_ITEM -> UnpackedItemHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_unpacked_product, parent, false))
            TYPE_CATEGORY -> CategoryHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_category, parent, false))
            TYPE_PROCESSED_ITEM -> PackedHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_packed_product, parent, false))
            // isPacker is read only when the holder is created, so a holder that is already built
            // keeps the value it was given then.
            TYPE_ORDER_INFO -> OrderInfoHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_order_info, parent, false),
                isPacker)
            else -> StubHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_stub, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Each cast holds because getItemViewType derived this view type from the same
            // element's class.
            TYPE_PICKUP_ITEM -> (holder as UnpackedItemHolder).apply {
                bindView(unpackedItemsRV[position] as CartItem, onPackItemListener)
            }
            TYPE_CATEGORY -> (holder as CategoryHolder).apply {
                bindView(unpackedItemsRV[position] as CategoryItem)
            }
            TYPE_PROCESSED_ITEM -> (holder as PackedHolder).apply {
                bindView(unpackedItemsRV[position] as CartItem)
            }
            TYPE_ORDER_INFO -> (holder as OrderInfoHolder).apply {
                bindView(unpackedItemsRV[position] as OrderInfoItem, onOrderInfoItemListener)
            }
        }
    }

    override fun getItemCount(): Int {
        return unpackedItemsRV.size
    }

    override fun getItemViewType(position: Int) =
        when {
            unpackedItemsRV[position] is CategoryItem -> TYPE_CATEGORY
            unpackedItemsRV[position] is OrderInfoItem -> TYPE_ORDER_INFO
            // Processed cart items use the packed-row holder, so an item whose isProcessed flag
            // changes moves from the pickup layout to the packed layout on the next updateData.
            unpackedItemsRV[position] is CartItem ->
                if ((unpackedItemsRV[position] as CartItem).isProcessed) TYPE_PROCESSED_ITEM
                else TYPE_PICKUP_ITEM
            else -> TYPE_PICKUP_ITEM
        }

    fun updateData(newItems: List<UnpackedItemRV>, isPacker: Boolean?) {
        this.isPacker = isPacker
        // The first load skips diffing and redraws everything. Later loads diff the old list
        // against the new one, so 3 old items and 4 new items with one addition give a single
        // insert notification instead of a full rebind.
        if (unpackedItemsRV.size == 0) {
            unpackedItemsRV.addAll(newItems)
            notifyDataSetChanged()
        } else {
            // The diff must run before clear, because DiffUnpackedItems is given this same list,
            // which clear empties.
            val result = DiffUtil.calculateDiff(DiffUnpackedItems(unpackedItemsRV, newItems))
            unpackedItemsRV.clear()
            unpackedItemsRV.addAll(newItems)
            result.dispatchUpdatesTo(this)
        }
    }
}
