/*
 * Holds one row's ImageView, looked up once when the holder is created, and puts the given bitmap
 * into it on each bind.
 */
package com.talvomex.worker.ui.login.contract.details.files_adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R

class FilesHolder (v: View) : RecyclerView.ViewHolder(v) {

    val imgFile: ImageView = v.findViewById(R.id.imgFile)

    fun bindView(bitmap: Bitmap) { imgFile.setImageBitmap(bitmap) }
}
