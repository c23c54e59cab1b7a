/*
 * Shows catalog products in a RecyclerView and reports a tapped row's product to the listener.
 * Each row gets the product's name, price, photo, and weight or volume. addItems appends to the
 * list and replaceItems swaps it out. Both redraw every row afterwards.
 */
package com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.CatalogProduct
import com.talvomex.worker.ui.base.OnItemListener
import com.talvomex.worker.utils.gone
import com.squareup.picasso.Picasso

class CatalogProductAdapter(val listener: OnItemListener<CatalogProduct>) :
    RecyclerView.Adapter<CatalogProductHolder>() {

    /**
     * Backs every position and count; replaceItems reassigns it, so it is a var.
     */
    private var products = mutableListOf<CatalogProduct>()

    /**
     * Appends without checking for duplicates, so a product added twice shows twice.
     */
    fun addItems(items: List<CatalogProduct>) {
        products.addAll(items)
        notifyDataSetChanged()
    }

    fun replaceItems(items: List<CatalogProduct>) {
        // Copies the incoming list, so later changes to the caller's list do not reach the
        // adapter.
        products = items.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogProductHolder {
        return CatalogProductHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_catalog_product, parent, false))
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: CatalogProductHolder, position: Int) {
        holder.tvProductTitle.text = products[position].name
        holder.tvPrice.text = products[position].price.toString()
        holder.llProduct.setOnClickListener { listener.onClick(products[position]) }
        // A null or empty photo falls through to the placeholder branch instead of loading.
        if (products[position].photo != null && products[position].photo != "") {
            Picasso.with(holder.itemView.context)
                .load(products[position].photo)
                .placeholder(R.drawable.lama_holder_gray)
                .error(R.drawable.lama_holder_gray)
                .into(holder.imProductPicture)
        } else {
            // Stops any earlier Picasso load for this recycled view, so it cannot overwrite the
            // placeholder.
            Picasso.with(holder.itemView.context).cancelRequest(holder.imProductPicture)
            holder.imProductPicture.setImageResource(R.drawable.lama_holder_gray)
        }
        // A recycled holder may have had this view hidden
        holder.tvWeightOrVolume.visibility = View.VISIBLE
        // Weight wins over volume: with weight 0.5 and volume 1 the row shows "0.5 кг".
        if (products[position].weight > 0) {
            holder.tvWeightOrVolume.text = "${products[position].weight} кг"
        } else if (products[position].volume > 0) {
            holder.tvWeightOrVolume.text = "${products[position].volume} л"
        } else {
            // With neither weight nor volume above zero, the label is hidden.
            holder.tvWeightOrVolume.gone()
        }
    }
}
