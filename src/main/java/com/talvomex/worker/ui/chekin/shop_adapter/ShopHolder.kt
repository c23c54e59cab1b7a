/*
 * Fills a shop row with its name, address and id, and loads the logo with Picasso when a photo
 * address is set.
 */
package com.talvomex.worker.ui.chekin.shop_adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.checkin.Shop
import com.squareup.picasso.Picasso

class ShopHolder (v: View) : RecyclerView.ViewHolder(v) {
    val llShop: LinearLayout = v.findViewById(R.id.llShop)
    val imShopLogo: ImageView = v.findViewById(R.id.imShopLogo)
    val tvShopName: TextView = v.findViewById(R.id.tvShopName)
    val tvAddress: TextView = v.findViewById(R.id.tvAddress)
    val tvShopId: TextView = v.findViewById(R.id.tvShopId)

    fun bindView (shop: Shop){
        tvShopName.text = shop.name
        tvAddress.text = shop.address
        tvShopId.text = shop.id
        // The gray placeholder shows while loading and on failure. Without a photo, any pending
        // request for this recycled ImageView is cancelled and the image is cleared, so an earlier
        // shop's logo cannot appear.
        if (shop.photo != null && shop.photo != ""){
            Picasso.with(itemView.context)
                    .load(shop.photo)
                    .placeholder(R.drawable.lama_holder_gray)
                    .error(R.drawable.lama_holder_gray)
                .into(imShopLogo)
        } else {
            Picasso.with(itemView.context).cancelRequest(imShopLogo)
            imShopLogo.setImageDrawable(null)
        }
    }
}
