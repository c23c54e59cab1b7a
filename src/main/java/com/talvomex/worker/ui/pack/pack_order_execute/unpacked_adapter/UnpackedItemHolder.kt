/*
 * Binds one cart item into a swipeable RecyclerView row. It builds the title with a weight or
 * volume suffix, and sets the price, SKU and count texts. It loads the picture, shows
 * partial-packing progress, and sends taps on the picture, the product area and the two swipe
 * actions to an OnPackItemListener. The companion's price formatting serves both CartItem and
 * ReplaceCartItem, and both feed the same private formatter. bindView resets the swipe state,
 * image, visibilities and listeners, so it has to run on every rebind of a recycled holder.
 */
package com.talvomex.worker.ui.pack.pack_order_execute.unpacked_adapter

import android.content.Context
import android.content.res.Resources
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.data.persistence.db.ReplaceCartItem
import com.squareup.picasso.Picasso

class UnpackedItemHolder(v: View) : RecyclerView.ViewHolder(v) {


    val swipeRevealLayout: SwipeRevealLayout = v.findViewById(R.id.swipeRevealLayout)
    val rlNotAll: RelativeLayout = v.findViewById(R.id.rlNotAll)
    val rlAbcent: RelativeLayout = v.findViewById(R.id.rlAbcent)
    val rlProduct: RelativeLayout = v.findViewById(R.id.rlProduct)
    val tvProductTitle: TextView = v.findViewById(R.id.tvProductTitle)
    val imProductPicture: ImageView = v.findViewById(R.id.imProductPicture)
    val tvTotal: TextView = v.findViewById(R.id.tvPrice)
    val tvCountItems: TextView = v.findViewById(R.id.tvCountItems)
    val tvPackAmount: TextView = v.findViewById(R.id.tvPackAmount)
    val tvSku: TextView = v.findViewById(R.id.tvSku)
    val tvPartialyPackedLabel: TextView = v.findViewById(R.id.tvPartialyPackedLabel)
    val tvPackedQty: TextView = v.findViewById(R.id.tvPackedQty)
    val tvUnpackedQty: TextView = v.findViewById(R.id.tvUnpackedQty)

    val context: Context = v.context
    val resources: Resources = v.context.resources



    fun bindView(cartItem: CartItem, onProductClickListener: OnPackItemListener) {
        // Closes the swipe layer without animation, so a recycled row does not appear already
        // opened from the item it showed before.
        swipeRevealLayout.close(false)

        // For MIXED items the suffix is the approximate weight of one unit, rounded to two
        // decimals. For example, weight 1.5 and qty 4 give 0.375, times 100 is 37.5, which rounds
        // to 38, and dividing by 100 gives 0.38. For other packages the total weight is used if
        // positive, then the volume if positive, otherwise there is no suffix.
        val volume = if (cartItem._package == CartItem.Package.MIXED) {
            ", уп ~ ${Math.round(cartItem.weight / cartItem.qty * 100.0) / 100.0} кг"
        } else {
            if (cartItem.weight > 0) {
                ", ${cartItem.weight} кг"
            } else {
                if (cartItem.volume > 0) {
                    ", ${cartItem.volume} л"
                } else {
                    ""
                }
            }
        }
        tvProductTitle.text = cartItem.name + volume
        tvTotal.text = formatPrice(cartItem)
        tvSku.text = String.format(resources.getString(R.string.artikul_holder), cartItem.sku)


        if (isQuantOrMixed(cartItem)) {
            // With a pack size above 1, the count is shown as packs and a second line gives the
            // pack size. Otherwise the count is plain pieces and the pack line is hidden.
            if (cartItem.packAmount > 1) {
                tvPackAmount.visibility = View.VISIBLE
                tvCountItems.text =
                    String.format(resources.getString(R.string.pack_amount_holder), cartItem.qty.toInt())
                tvPackAmount.text =
                    String.format(resources.getString(R.string.pack_amount_description_holder), cartItem.packAmount)
            } else {
                tvPackAmount.visibility = View.GONE
                tvCountItems.text = String.format(resources.getString(R.string.sht_holder), cartItem.qty.toInt())
            }
        } else {
            if (cartItem._package == CartItem.Package.WEIGHT) {
                tvCountItems.text =
                    String.format(resources.getString(R.string.weight_holder), cartItem.weight)
                tvPackAmount.visibility = View.GONE
            }
        }

        // A null or empty picture URL falls back to the stub drawable. The pending Picasso request
        // for this view is cancelled first, so a load started for the previous item cannot replace
        // the stub when it finishes.
        if (cartItem.pic != null && cartItem.pic != "") {
            Picasso.with(context).load(cartItem.pic).into(imProductPicture)
        } else {
            Picasso.with(context).cancelRequest(imProductPicture)
            imProductPicture.setImageResource(R.drawable.ic_stub_product)
        }

// Show partial packed info if needed
        if (cartItem.status == CartItem.Status.PARTIAL_PACKED) {
            tvPartialyPackedLabel.visibility = View.VISIBLE
            tvPackedQty.text = "Собрано: ${cartItem.packedQty} шт"
            // Remaining is ordered minus packed. For example, qty 5 and packedQty 2 show 3. toInt
            // truncates any fractional part.
            val remaining = cartItem.qty - cartItem.packedQty
            tvUnpackedQty.text = "Осталось собрать: ${remaining.toInt()} шт"
            tvPackedQty.visibility = View.VISIBLE
            tvUnpackedQty.visibility = View.VISIBLE
        } else {
            tvPartialyPackedLabel.visibility = View.GONE
            tvPackedQty.visibility = View.GONE
            tvUnpackedQty.visibility = View.GONE
        }

        // Listeners are replaced on every bind, so each click reports the item currently bound to
        // this recycled view.
        imProductPicture.setOnClickListener(object :View.OnClickListener {
            override fun onClick(view: View?) {
                onProductClickListener.onClickPicture(cartItem)
            }
        })

        rlProduct.setOnClickListener(object :View.OnClickListener {
            override fun onClick(view: View?) {
                onProductClickListener.onClickProduct(cartItem)
            }
        })

        rlNotAll.setOnClickListener(object :View.OnClickListener {
            override fun onClick(view: View?) {
                onProductClickListener.onClickNotAll(cartItem)
            }
        })

        rlAbcent.setOnClickListener(object :View.OnClickListener {
            override fun onClick(view: View?) {
                onProductClickListener.onClickAbcent(cartItem)
            }
        })
    }

    companion object {

        /**
         * QUANT and MIXED items are counted in units, so the count text uses the pack or piece
         * format.
         */
        fun isQuantOrMixed(cartItem: CartItem): Boolean {
            return cartItem._package == CartItem.Package.QUANT || cartItem._package == CartItem.Package.MIXED
        }

        /**
         * The `!!` on _package throws NullPointerException when the item has no package type. The
         * same holds for the ReplaceCartItem overload below.
         */
        fun formatPrice(cartItem: CartItem): String {
            return formatPrice(
                cartItem.price,
                cartItem.pointsPrice,
                cartItem.shopPromoPrice,
                cartItem._package!!
            )
        }

        fun formatPrice(replaceCartItem: ReplaceCartItem): String {
            return formatPrice(
                replaceCartItem.price,
                replaceCartItem.pointsPrice,
                replaceCartItem.shopPromoPrice,
                replaceCartItem._package!!
            )
        }

        /**
         * The price used follows a fixed priority: shopPromoPrice beats pointsPrice, which beats
         * the product price. Each one applies only when above zero. For example, price 100, points
         * 90 and shop promo 80 give 80. With the shop promo at 0, the result is 90.
         */
        private fun formatPrice(priceFromProduct:Float, pointsPrice:Float, shopPromoPrice:Float, type: CartItem.Package): String {
            var priceValue = priceFromProduct

            // apply promo price
            if (pointsPrice > 0) {
                priceValue = pointsPrice
            }
            if (shopPromoPrice > 0) {
                priceValue = shopPromoPrice
            }

            // Html.fromHtml turns the character reference into the currency sign after a space.
            // QUANT is priced per piece, while MIXED and WEIGHT are priced per kilogram.
            return when (type) {
                CartItem.Package.QUANT -> {
                    "$priceValue ${Html.fromHtml(" &#x20bd")}/шт"
                }
                CartItem.Package.MIXED -> {
                    "$priceValue ${Html.fromHtml(" &#x20bd")}/кг"
                }
                CartItem.Package.WEIGHT -> {
                    "$priceValue ${Html.fromHtml(" &#x20bd")}/кг"
                }
                else -> {
                    // Any other package type gets the bare number with no currency or unit.
                    priceValue.toString()
                }
            }
        }
    }
}
