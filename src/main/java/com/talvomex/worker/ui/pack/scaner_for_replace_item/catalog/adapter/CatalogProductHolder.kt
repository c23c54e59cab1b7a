/*
 * Holds the row views of one catalog product item, found once by id, so CatalogProductAdapter can
 * fill them on every bind.
 */
package com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R

class CatalogProductHolder (v: View) : RecyclerView.ViewHolder(v) {

    /**
     * The whole row, which receives the tap listener.
     */
    val llProduct: RelativeLayout = v.findViewById<RelativeLayout>(R.id.llProduct)
    val imProductPicture: ImageView = v.findViewById(R.id.imProductPicture)
    val tvProductTitle: TextView = v.findViewById(R.id.tvProductTitle)
    val tvPrice: TextView = v.findViewById(R.id.tvPrice)
    val tvWeightOrVolume: TextView = v.findViewById(R.id.tvWeightOrVolume)
}
