/*
 * Binds one property row as "name: value" and hides the row when the value is null or empty.
 */
package com.talvomex.worker.ui.common.dialog_product_info

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.ItemProperty

/**
 * Поставляет данные в PropertyItemHolder
 */
class PropertyItemHolder(v: View) : RecyclerView.ViewHolder(v) {

    val tvProperty = v.findViewById<TextView>(R.id.tvProperty)!!
    val rlProperty = v.findViewById<RelativeLayout>(R.id.rlProperty)!!

    /**
     * Отображает данные в View
     */
    fun bindView(itemProperty: ItemProperty) {
        // The row is hidden rather than removed, so adapter positions stay the same, and a
        // recycled row becomes visible again on its next non-empty bind.
        if (itemProperty.value.isNullOrEmpty())
            rlProperty.visibility = View.GONE
        else {
            tvProperty.text = "${itemProperty.name}: ${itemProperty.value}"
            rlProperty.visibility = View.VISIBLE
        }

    }
}
