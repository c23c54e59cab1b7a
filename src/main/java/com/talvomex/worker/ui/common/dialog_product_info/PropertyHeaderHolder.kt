/*
 * Fills the header row of the product info list from an Original: title, barcode, SKU, package
 * type, weight, volume and picture. The views are looked up once, when the holder is created, and
 * bindView reuses them for each product bound to this row. Weight, volume, SKU and picture are set
 * for both outcomes of their checks, so nothing from a previously bound product stays on screen.
 * formatType turns the package_ code into a display label and sits in the companion object, so it
 * can be called without a holder.
 */
package com.talvomex.worker.ui.common.dialog_product_info

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.Original
import com.squareup.picasso.Picasso

/**
 * Поставляет данные в PropertyHeaderHolder
 */
class PropertyHeaderHolder(v: View) : RecyclerView.ViewHolder(v) {

    val tvProductTitle = v.findViewById<TextView>(R.id.tvProductTitle)!!
    val tvBarCode = v.findViewById<TextView>(R.id.tvBarCode)!!
    val tvSku = v.findViewById<TextView>(R.id.tvSku)!!
    val tvType = v.findViewById<TextView>(R.id.tvType)!!
    val tvWeight = v.findViewById<TextView>(R.id.tvWeight)!!
    val tvVolume = v.findViewById<TextView>(R.id.tvVolume)!!
    val imItem = v.findViewById<ImageView>(R.id.imItem)!!
    val rlWeight = v.findViewById<RelativeLayout>(R.id.rlWeight)!!
    val rlVolume = v.findViewById<RelativeLayout>(R.id.rlVolume)!!
    val context: Context = v.context

    fun bindView(original: Original) {
        tvProductTitle.text = original.name
        tvBarCode.text = original.barCode
        tvType.text = formatType(original)

        // A weight of zero or below hides the whole weight row rather than showing an empty value;
        // volume follows the same rule below.
        if (original.weight > 0) {
            tvWeight.text = "${original.weight} кг."
            rlWeight.visibility = View.VISIBLE
        } else rlWeight.visibility = View.GONE

        if (original.volume > 0) {
            tvVolume.text = "${original.volume} л."
            rlVolume.visibility = View.VISIBLE
        } else rlVolume.visibility = View.GONE

        // A null or empty SKU shows a fixed placeholder text instead of a blank field.
        if (original.sku.isNullOrEmpty())
            tvSku.text = "Не указан"
        else
            tvSku.text = original.sku

        // Without a picture URL a local stub drawable is shown; otherwise Picasso loads the image
        // into imItem.
        if (original.pic.isNullOrEmpty())
            imItem.setImageResource(R.drawable.ic_stub_product)
        else
            Picasso.with(context).load(original.pic).into(imItem)
    }

    /**
     * formatType matches the code case-sensitively, and any other value, including null, gets the
     * fallback label.
     */
    companion object {
        /**
         * Форматирует тип продукта под русский язык
         * @param original продукт
         */
        fun formatType(original: Original): String = when (original.package_) {
            "Weight" -> "Весовой"
            "Mixed" -> "Смешанный"
            "Quant" -> "Штучный"
            else -> "Что-то новенькое"
        }
    }
}
