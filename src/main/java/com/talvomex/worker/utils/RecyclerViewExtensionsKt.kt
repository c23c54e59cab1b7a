/*
 * Adds click wiring to RecyclerView. One helper runs an action on a holder's item when its whole
 * row is tapped; the other sets a listener on each child as it attaches and clears it on detach.
 */
@file:JvmName("RecyclerViewExtensionsKt")

package com.talvomex.worker.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun <T : Any> RecyclerView.ViewHolder.addOnClickListener(item: T, action: T.() -> Unit) {
    itemView.setOnClickListener { item.action() }
}

fun RecyclerView.addOnItemClickListener(onClickListener: OnItemClickListener) {
    val recyclerView = this
    recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewDetachedFromWindow(view: View) {
            view.setOnClickListener(null)
        }

        override fun onChildViewAttachedToWindow(view: View) {
            view.setOnClickListener {
                val holder = recyclerView.getChildViewHolder(view)
                // adapterPosition is NO_POSITION (-1) if the tap lands while the adapter has
                // pending updates.
                onClickListener.onItemClicked(holder.adapterPosition, view)
            }
        }
    })
}
