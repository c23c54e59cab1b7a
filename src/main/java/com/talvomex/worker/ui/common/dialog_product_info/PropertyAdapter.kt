/*
 * Shows a product's properties as a RecyclerView list that mixes header entries with plain
 * property rows. Callers pass a list to setItems, which replaces it and redraws the whole list.
 * getItemViewType picks a view type from each entry's runtime class. onCreateViewHolder inflates
 * the layout for that type, and onBindViewHolder casts the entry to the matching class and hands
 * it to PropertyHeaderHolder or PropertyItemHolder.
 */
package com.talvomex.worker.ui.common.dialog_product_info

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.ItemProperty
import com.talvomex.worker.domain.entity.ItemPropertyRV
import com.talvomex.worker.domain.entity.Original
import com.talvomex.worker.utils.inflate

import java.util.ArrayList

/**
 * Отвечает за отображение свойств продукта
 */
class PropertyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER: Int = 100
        const val TYPE_PROPERTY: Int = 101
    }

    /**
     * Entries are shown in list order; an Original entry becomes a header row and any other entry
     * a property row.
     */
    var properties: List<ItemPropertyRV> = ArrayList()

    fun setItems(items: List<ItemPropertyRV>) {
        properties = items
        // The whole list is redrawn because no difference between the old and new lists is
        // computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is worked out again from the same entry, so each cast below matches the
        // holder that onCreateViewHolder built for that type.
        if (getItemViewType(position) == TYPE_HEADER) {
            (holder as PropertyHeaderHolder).bindView(properties[position] as Original)
        } else if (getItemViewType(position) == TYPE_PROPERTY) {
            (holder as PropertyItemHolder).bindView(properties[position] as ItemProperty)
        } else {
            holder as PropertyItemHolder
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_HEADER -> PropertyHeaderHolder(inflate(parent.context, R.layout.item_header_property, parent, false))
        TYPE_PROPERTY -> PropertyItemHolder(inflate(parent.context, R.layout.item_property, parent, false))
        else -> PropertyItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_property, parent, false))
    }

    override fun getItemCount(): Int = properties.size

    override fun getItemViewType(position: Int): Int {
        return when (properties[position]) {
            is Original -> TYPE_HEADER
            is ItemProperty -> TYPE_PROPERTY
            else -> TYPE_PROPERTY
        }
    }
}
