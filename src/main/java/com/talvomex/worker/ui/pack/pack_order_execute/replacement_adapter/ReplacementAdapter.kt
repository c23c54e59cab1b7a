/*
 * Feeds a nested list that shows one main product followed by its replacement offers.
 * getItemViewType picks the row kind from each element's runtime type, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder casts the element back to CartItem or ReplaceCartItem
 * for its holder. The whole list is swapped through updateData, which rebinds every row.
 */
package com.talvomex.worker.ui.pack.pack_order_execute.replacement_adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.data.persistence.db.ReplaceCartItem
import com.talvomex.worker.domain.entity.UnpackedItemRV
import com.talvomex.worker.ui.main.orders.orders_list.StubHolder

class ReplacementAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View-type keys returned by getItemViewType and matched in both onCreateViewHolder and
         * onBindViewHolder; they only need to differ from each other.
         */
        const val TYPE_REPLACEABLE_PRODUCT = 678
        const val TYPE_REPLACEMENT_PRODUCT = 679
    }

    private lateinit var context: Context
    private var products: MutableList<UnpackedItemRV> = mutableListOf()

    fun updateData(data: List<UnpackedItemRV>) {
        // Copies the incoming list, so later changes to the caller's list do not reach the adapter
        // until updateData is called again.
        this.products = data.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Captured here because the adapter gets no context until the first view holder is
        // created.
        context = parent.context
        return when (viewType) {
            TYPE_REPLACEABLE_PRODUCT -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_replaceable_product, parent, false)
                ReplaceableProductHolder(view)
            }
            TYPE_REPLACEMENT_PRODUCT -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_replacement_product, parent, false)
                ReplacementProductHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_stub, parent, false)
                StubHolder(view)
            }
        }
    }

    override fun getItemCount() = products.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        when (getItemViewType(position)) {
            TYPE_REPLACEABLE_PRODUCT -> {
                val viewHolder = (holder as ReplaceableProductHolder)
                viewHolder.bindView(products[position] as CartItem)
            }
            TYPE_REPLACEMENT_PRODUCT -> {
                val viewHolder = (holder as ReplacementProductHolder)
                viewHolder.bindView(products[position] as ReplaceCartItem)
            }
            else -> {
                val viewHolder = (holder as StubHolder)
            }
        }

    override fun getItemViewType(position: Int): Int {
        // Any CartItem element is drawn as the main product; every other element is treated as a
        // replacement and cast to ReplaceCartItem when bound, so the list must hold only these two
        // types.
        return if (products[position] is CartItem) {  // может быть Replace main product
            // or Replacements/Offers
            TYPE_REPLACEABLE_PRODUCT
        } else {
            TYPE_REPLACEMENT_PRODUCT
        }
    }

}
