/*
 * Binds one CartItem to a row in the packed-items list. It sets the title, the price (through
 * UnpackedItemHolder.formatPrice), the SKU, a package-specific quantity or weight line,
 * partial-packing counts and the product picture. Because RecyclerView reuses holders, each branch
 * sets the visibility of the optional views explicitly, so a row never keeps state from an item
 * bound to it earlier.
 */
package com.talvomex.worker.ui.pack.pack_order_execute.packed_adapter

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.ui.pack.pack_order_execute.unpacked_adapter.UnpackedItemHolder
import com.squareup.picasso.Picasso

class PackedHolder(v: View) : RecyclerView.ViewHolder(v) {

    val imProductPicture: ImageView = v.findViewById(R.id.imProductPicture)
    val tvProductTitle: TextView = v.findViewById(R.id.tvProductTitle)
    val tvTotal: TextView = v.findViewById(R.id.tvPrice)
    val tvCountItems: TextView = v.findViewById(R.id.tvCountItems)
    val tvPackedQty: TextView = v.findViewById(R.id.tvPackedQty)
    val tvUnpackedQty: TextView = v.findViewById(R.id.tvUnpackedQty)
    val tvSku: TextView = v.findViewById(R.id.tvSku)
    val tvOriginQty: TextView = v.findViewById(R.id.tvOriginQty)

    val context: Context = v.context
    val resources: Resources = v.context.resources

    fun bindView(cartItem: CartItem) {
        tvProductTitle.text = cartItem.name
        tvTotal.text = UnpackedItemHolder.formatPrice(cartItem)
        tvSku.text = resources.getString(R.string.artikul_holder).format(cartItem.sku)
        // For QUANT and MIXED items, if the item is PACKED with fewer or more units than ordered,
        // the packed count is shown together with the original quantity. For example, qty 5.0 with
        // packedQty 3 shows 3, and the origin line shows 5. qty is truncated with toInt() before
        // the comparison.
        if (cartItem._package == CartItem.Package.QUANT) {
            if (cartItem.status == CartItem.Status.PACKED && cartItem.packedQty != cartItem.qty.toInt()) {
                tvCountItems.text = resources.getString(R.string.sht_holder).format(cartItem.packedQty)
                tvOriginQty.visibility = View.VISIBLE
                tvOriginQty.text = resources.getString(R.string.sht_origin_holder).format(cartItem.qty.toInt())
            } else {
                tvCountItems.text = resources.getString(R.string.sht_holder).format(cartItem.qty.toInt())
                tvOriginQty.visibility = View.GONE
            }
        } else if (cartItem._package == CartItem.Package.MIXED) {
            if (cartItem.status == CartItem.Status.PACKED && cartItem.packedQty != cartItem.qty.toInt()) {
                tvCountItems.text = resources.getString(R.string.pack_amount_holder).format(cartItem.packedQty)
                tvOriginQty.visibility = View.VISIBLE
                tvOriginQty.text = resources.getString(R.string.pack_amount_origin_holder).format(cartItem.qty.toInt())
            } else {
                tvCountItems.text = resources.getString(R.string.pack_amount_holder).format(cartItem.qty.toInt())
                tvOriginQty.visibility = View.GONE
            }
        } else if (cartItem._package == CartItem.Package.WEIGHT) {
            tvCountItems.text = resources.getString(R.string.weight_holder).format(cartItem.weight)
            tvOriginQty.visibility = View.GONE
        }

        if (cartItem.status == CartItem.Status.PARTIAL_PACKED) {
            tvPackedQty.text = resources.getString(R.string.not_complect_ellapsed).format(cartItem.packedQty)
            // The remaining count uses the truncated ordered quantity. For example, qty 5.7 with
            // packedQty 2 gives 5 - 2 = 3.
            val unpackedQty = cartItem.qty.toInt() - cartItem.packedQty
            tvUnpackedQty.text = resources.getString(R.string.not_complect_still).format(unpackedQty)
            tvPackedQty.visibility = View.VISIBLE
            tvUnpackedQty.visibility = View.VISIBLE
        } else {
            tvPackedQty.visibility = View.GONE
            tvUnpackedQty.visibility = View.GONE
        }

        // Both null and an empty string count as "no picture".
        if (cartItem.pic != null && cartItem.pic != "") {
            Picasso.with(context).load(cartItem.pic).into(imProductPicture)
        } else {
            // Cancelling the request stops an earlier Picasso load for this reused ImageView from
            // finishing later and covering the stub.
            Picasso.with(context).cancelRequest(imProductPicture)
            imProductPicture.setImageResource(R.drawable.ic_stub_product)
        }
    }
}
