/*
 * Binds one main cart item, the product awaiting replacement, into a row whose views are looked up
 * once in the constructor. The price comes from UnpackedItemHolder.formatPrice, the quantity label
 * depends on the item's package kind, and the picture is loaded with Picasso or swapped for a stub
 * drawable. ReplacementAdapter creates and binds it for CartItem rows.
 */
package com.talvomex.worker.ui.pack.pack_order_execute.replacement_adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.ui.pack.pack_order_execute.unpacked_adapter.UnpackedItemHolder
import com.squareup.picasso.Picasso

class ReplaceableProductHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val imReplaceableProductPicture = v.findViewById<ImageView>(R.id.imReplaceableProductPicture)
    private val tvReplaceableTitle = v.findViewById<TextView>(R.id.tvReplaceableTitle)
    private val tvReplaceablePrice = v.findViewById<TextView>(R.id.tvReplaceablePrice)
    private val tvReplaceableCountItems = v.findViewById<TextView>(R.id.tvReplaceableCountItems)
    private val tvReplaceableWeight = v.findViewById<TextView>(R.id.tvReplaceableWeight)

    private val context = v.context

    fun bindView(cartItem: CartItem) {
        tvReplaceableTitle.text = cartItem.name
        tvReplaceablePrice.text = UnpackedItemHolder.formatPrice(cartItem)

        // Hidden again on every bind because a recycled holder may still show the weight from an
        // earlier MIXED item.
        tvReplaceableWeight.visibility = View.GONE
        if (cartItem._package == CartItem.Package.QUANT) {
            tvReplaceableCountItems.text = "${cartItem.qty.toInt()} шт"

        } else if (cartItem._package == CartItem.Package.MIXED) {
            // Average weight per pack rounded to hundredths: weight 1.5 and qty 4 give 0.375,
            // times 100 is 37.5, rounded to 38, divided by 100.0 shows "фас. ~ 0.38 кг".
            tvReplaceableCountItems.text = "${cartItem.qty.toInt()} уп"
            // фас. ~ вес в фасовке
            tvReplaceableWeight.text = "фас. ~ " + Math.round(
                (cartItem.weight / cartItem.qty) * 100.0 // округляем до сотых
            )   / 100.0 + " кг"

            // Only the MIXED branch shows the weight view.
            tvReplaceableWeight.visibility = View.VISIBLE
        }
        else if (cartItem._package == CartItem.Package.WEIGHT) {
            // общая сумма вес
            tvReplaceableCountItems.text = "${cartItem.weight} кг"
        }

        if (cartItem.pic != null && cartItem.pic != "") {
            Picasso.with(context).load(cartItem.pic).into(imReplaceableProductPicture)
        } else {
            // Cancelling stops a load started for an earlier item in this recycled view from
            // replacing the stub later.
            Picasso.with(context).cancelRequest(imReplaceableProductPicture)
            imReplaceableProductPicture.setImageResource(R.drawable.ic_stub_product)
        }
    }
}
