/*
 * Binds a heading row by putting the TypeName title into the category text view.
 */
package com.talvomex.worker.ui.chekin.shop_adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R

class NameHolder(v: View) : RecyclerView.ViewHolder(v) {
    val tvTitle = v.findViewById<View>(R.id.tvCategory) as TextView

    fun bindView (typeName: TypeName){
        tvTitle.text = typeName.title
    }
}
