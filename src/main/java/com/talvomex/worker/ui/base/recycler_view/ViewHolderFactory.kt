/*
 * Creates a RecyclerView view holder of type VH inside the given parent.
 */
package com.talvomex.worker.ui.base.recycler_view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface ViewHolderFactory<VH : RecyclerView.ViewHolder> {
    fun create(parent: ViewGroup): VH
}
