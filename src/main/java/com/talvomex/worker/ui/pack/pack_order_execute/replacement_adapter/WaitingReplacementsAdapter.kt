/*
 * Outer adapter for the waiting-for-replacement list: each CartItem becomes one
 * WaitingReplacementHolder, which builds its own nested list. setData keeps the caller's list
 * itself, not a copy, and rebinds every row.
 */
package com.talvomex.worker.ui.pack.pack_order_execute.replacement_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem

/*
    Это полноценный адаптер аля RecyclerView для списка ожидания замены
 */
class WaitingReplacementsAdapter() : RecyclerView.Adapter<WaitingReplacementHolder>() {
    /**
     * Set only by setData, which must run before the RecyclerView asks for the item count.
     */
    private lateinit var cartItems: List<CartItem>

    fun setData(products: List<CartItem>) {
        this.cartItems = products

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaitingReplacementHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_wait_replace_product, parent, false)
        return WaitingReplacementHolder(v)
    }

    override fun onBindViewHolder(viewHolder: WaitingReplacementHolder, position: Int) {
        viewHolder.bindView(cartItems[position])
    }

    override fun getItemCount() = cartItems.size
}
