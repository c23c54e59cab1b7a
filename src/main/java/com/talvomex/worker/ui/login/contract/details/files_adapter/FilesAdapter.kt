/*
 * Displays a list of bitmaps, one item_image row each; setData swaps the whole list and redraws,
 * and each bound position passes its bitmap to FilesHolder.
 */
package com.talvomex.worker.ui.login.contract.details.files_adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R

class FilesAdapter : RecyclerView.Adapter<FilesHolder>() {

    private var data : List<Bitmap> = listOf()

    fun setData(data: List<Bitmap>) {
        // Copies the list, so later edits by the caller cannot change what is shown.
        this.data = data.toMutableList()
        notifyDataSetChanged() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilesHolder =  FilesHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: FilesHolder, position: Int) {
        data[position].let { bitmap -> holder.bindView(bitmap) }
    }
}
