/*
 * Shows a category header row in the unpacked-items list. The holder looks up tvCategory once, and
 * bindView copies the item's categoryName into it.
 */
package com.talvomex.worker.ui.pack.pack_order_execute.unpacked_adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.CategoryItem

class CategoryHolder(v: View) : RecyclerView.ViewHolder(v) {

    val tvCategory: TextView = v.findViewById(R.id.tvCategory)

    fun bindView(categoryItem: CategoryItem) {
        tvCategory.text = categoryItem.categoryName
    }
}
