/*
 * Fills a product row of the removal screen from a ProductInfo. It shows the item's name, SKU, a
 * quantity or weight line and a price line, and toggles the divider. The two private helpers pick
 * the text from the CartItem package type. Picasso loads the picture when there is a URL, and
 * otherwise the holder drops any pending load and sets a placeholder.
 */
package com.talvomex.worker.ui.pack.remove_item.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.domain.entity.ProductInfo
import com.talvomex.worker.utils.dpToPixels
import com.squareup.picasso.Picasso

class ProductInfoHolder(v: View) : RecyclerView.ViewHolder(v) {
    val context: Context = v.context

    val imgProductPicture: ImageView = v.findViewById(R.id.imgProductPicture)
    val tvProductTitle: TextView = v.findViewById(R.id.tvProductTitle)

    val tvSku: TextView = v.findViewById(R.id.tvSku)

    val tvWeightOrVolume: TextView = v.findViewById(R.id.tvWeightOrVolume)
    val tvPrice: TextView = v.findViewById(R.id.tvPrice)

    val divider: View = v.findViewById(R.id.divider)

    val container: ConstraintLayout = v.findViewById(R.id.clProduct)

    fun bindView(productInfo: ProductInfo) {
        val product = productInfo.item
        tvProductTitle.text = product.name
        tvSku.text = String.format(context.getString(R.string.artikul_holder), product.sku)
        tvWeightOrVolume.text = this.getCountItemsValue(product)
        tvPrice.text = formatPrice(product)

        // The ProductInfo flag decides whether the separator under this row is visible.
        divider.visibility = if (productInfo.showDivider) View.VISIBLE else View.GONE

        // New layout params replace the inflated ones on every bind, forcing full width, wrapped
        // height and a 16 dp top margin.
        val params = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        params.setMargins(0, container.context.dpToPixels(16), 0, 0)
        container.layoutParams = params

        if (!product.pic.isNullOrEmpty()) {
            Picasso.with(context)
                .load(product.pic)
                .placeholder(R.drawable.lama_holder_gray)
                .error(R.drawable.lama_holder_gray)
                .into(imgProductPicture)
        } else {
            // Cancelling stops a load started for an earlier item bound to this recycled view from
            // later replacing the placeholder.
            Picasso.with(context).cancelRequest(imgProductPicture)
            imgProductPicture.setImageResource(R.drawable.lama_holder_gray)
        }
    }

    /**
     * The result depends on the package type, so QUANT or MIXED show a count, WEIGHT shows the
     * weight, and any other type shows the bare count.
     */
    private fun getCountItemsValue(item: CartItem): String {
        return when {
            item._package == CartItem.Package.QUANT || item._package == CartItem.Package.MIXED -> {
                // A packAmount above 1 switches to the pack wording, so a QUANT item with
                // packAmount 6 uses pack_amount_holder and one with packAmount 1 uses sht_holder.
                if (item.packAmount > 1) {
                    String.format(context.getString(R.string.pack_amount_holder), item.qty.toInt())
                } else {
                    String.format(context.getString(R.string.sht_holder), item.qty.toInt())
                }
            }
            item._package == CartItem.Package.WEIGHT -> {
                String.format(context.getString(R.string.weight_holder), item.weight)
            }
            else -> item.qty.toInt().toString()
        }
    }

    /**
     * Builds the price text with a unit suffix chosen by the package type.
     */
    private fun formatPrice(item: CartItem): String {
        val emptyText = context.getString(R.string.empty)
        // Only positive values override, and the later check wins, so shop promo beats points and
        // points beat base. With price 100, pointsPrice 80 and shopPromoPrice 90 the result is 90,
        // and with shopPromoPrice 0 it is 80.
        var price = item.price
        if (item.pointsPrice > 0) price = item.pointsPrice
        if (item.shopPromoPrice > 0) price = item.shopPromoPrice

        return when {
            item._package == CartItem.Package.QUANT -> {
                String.format(
                    context.getString(R.string.cost_per_unit_in_rubles),
                    price.toString(), context.getString(R.string.qty)
                )
            }
            // MIXED items are priced per weight unit even though getCountItemsValue shows them as
            // a count.
            item._package == CartItem.Package.MIXED || item._package == CartItem.Package.WEIGHT -> {
                String.format(
                    context.getString(R.string.cost_per_unit_in_rubles),
                    price.toString(), context.getString(R.string.weigth)
                )
            }
            else -> price.toString()
        }
    }
}
