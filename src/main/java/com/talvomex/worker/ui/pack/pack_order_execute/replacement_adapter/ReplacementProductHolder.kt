/*
 * Binds one replacement offer: title, price via UnpackedItemHolder.formatPrice, a Picasso-loaded
 * picture or stub, and an accept mark shown only when the client has accepted it. Views are looked
 * up once in the constructor, and every bind sets each of them again, so a recycled holder keeps
 * nothing from its previous item.
 */
package com.talvomex.worker.ui.pack.pack_order_execute.replacement_adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.ReplaceCartItem
import com.talvomex.worker.ui.pack.pack_order_execute.unpacked_adapter.UnpackedItemHolder
import com.squareup.picasso.Picasso

class ReplacementProductHolder(v: View) : RecyclerView.ViewHolder(v) {

    private val cardProduct = v.findViewById<CardView>(R.id.cardProduct)
    private val imProductPicture = v.findViewById<ImageView>(R.id.imProductPicture)
    private val tvProductTitle = v.findViewById<TextView>(R.id.tvProductTitle)
    private val tvPrice = v.findViewById<TextView>(R.id.tvPrice)
    private val imAccept = v.findViewById<ImageView>(R.id.imAccept)

    private val context = v.context

    fun bindView(replacementItem: ReplaceCartItem) {
        // Forced visible on each bind, whatever state the recycled card was left in.
        cardProduct.visibility = View.VISIBLE

        tvProductTitle.text = replacementItem.name
        tvPrice.text = UnpackedItemHolder.formatPrice(replacementItem)

        if (replacementItem.pic != null && replacementItem.pic != "") {
            Picasso.with(context).load(replacementItem.pic).into(imProductPicture)
        } else {
            // Cancels any pending load for this view so it cannot overwrite the stub.
            Picasso.with(context).cancelRequest(imProductPicture)
            imProductPicture.setImageResource(R.drawable.ic_stub_product)
        }

        if (replacementItem.clientAccepted) imAccept.visibility = View.VISIBLE
        else imAccept.visibility = View.GONE

    }
}
