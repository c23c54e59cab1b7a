/*
 * Shows the presenter's weight strings as rows inflated from item_mixed_product, each bound by
 * MixedHolder, with remove taps reaching onItemListener by index.
 */
package com.talvomex.worker.ui.pack.scaner_for_mixed.mixed_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.ui.base.OnItemListener

class MixedItemsAdapter(val onItemListener: OnItemListener<Int>) : RecyclerView.Adapter<MixedHolder>() {

    /**
     * Not set until setData; getItemCount before that throws UninitializedPropertyAccessException.
     */
    private lateinit var items: List<String>

    fun setData(products: List<String>) {
        // Keeps the passed list itself; notifyDataSetChanged rebinds every row so positions stay
        // correct after a removal.
        this.items = products
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MixedHolder, position: Int) {
        holder.bindView(items[position], onItemListener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MixedHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mixed_product, parent, false)
        return MixedHolder(view)
    }

    override fun getItemCount(): Int = items.size
}
