/*
 * RecyclerView adapter that shows the cart items of a delivery order. setItems replaces the whole
 * list and redraws every row. Each holder caches its four views once, and bindView fills in the
 * name and total, a quantity text chosen by package type, and a picture. The picture is loaded
 * with Picasso when the item has a non-empty pic value, and a stub drawable is used otherwise.
 */
package com.talvomex.worker.ui.delivery

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.utils.find
import com.talvomex.worker.utils.inflate
import com.squareup.picasso.Picasso

class ProductDeliveryAdapter : RecyclerView.Adapter<ProductDeliveryAdapter.ProductDeliveryHolder>() {
    /**
     * Assigning this directly does not notify the RecyclerView, and setItems does both steps.
     */
    var products: List<CartItem> = ArrayList()

    override fun onBindViewHolder(holder: ProductDeliveryHolder, position: Int) {
        holder.bindView(products[position])
    }

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDeliveryHolder {
        return ProductDeliveryHolder(parent.context.inflate(R.layout.list_item_product, parent))
    }

    fun setItems(items: List<CartItem>) {
        products = items
        // Rebinds all rows with no diffing, so any change redraws the whole list.
        notifyDataSetChanged()
    }

    inner class ProductDeliveryHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val ivProductPicture = view.find<ImageView>(R.id.ivProductThumbnail)
        private val tvProductName = view.find<TextView>(R.id.tvProductName)
        private val tvProductPrice = view.find<TextView>(R.id.tvProductPrice)
        private val tvCountItems = view.find<TextView>(R.id.tvProductCount)

        fun bindView(cartItem: CartItem) {
            tvProductName.text = cartItem.name
            tvProductPrice.text = cartItem.total.toString()
            // Counted packages show the truncated quantity, so a qty of 2.7 reads "2 шт". Weighted
            // packages show the raw weight, so 1.5 reads "1.5 кг". A null package sets empty text,
            // which also clears text left over from the previous item in a recycled holder.
            when (cartItem._package) {
                CartItem.Package.QUANT, CartItem.Package.MIXED -> tvCountItems.text = "${cartItem.qty.toInt()} шт"
                CartItem.Package.WEIGHT -> tvCountItems.text = "${cartItem.weight} кг"
                null -> tvCountItems.text = ""
            }
            // A null or empty pic takes the else branch. The pending load is cancelled first, so
            // an earlier item's image cannot arrive later and replace the stub in a recycled row.
            if (cartItem.pic != null && cartItem.pic != "") {
                Picasso.with(view.context).load(cartItem.pic).into(ivProductPicture)
            } else {
                Picasso.with(view.context).cancelRequest(ivProductPicture)
                ivProductPicture.setImageResource(R.drawable.ic_stub_product)
            }
        }
    }
}
