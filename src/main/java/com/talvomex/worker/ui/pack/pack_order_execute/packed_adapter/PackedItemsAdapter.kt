/*
 * Holds the list of packed cart items and shows it in a RecyclerView, with one PackedHolder per
 * row. setData swaps in the new list and redraws every row.
 */
package com.talvomex.worker.ui.pack.pack_order_execute.packed_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import java.util.ArrayList

class PackedItemsAdapter : RecyclerView.Adapter<PackedHolder>() {

    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private var cartItems: List<CartItem> = ArrayList()

    fun setData(products: List<CartItem>) {
        // The given list is stored as a reference. If the caller changes it afterwards, the
        // adapter sees those changes without being notified.
        cartItems = products
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PackedHolder, position: Int) {
        holder.bindView(cartItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackedHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_packed_product, parent, false)
        return PackedHolder(view)
    }

    override fun getItemCount(): Int {
        return cartItems.size
    }
}
