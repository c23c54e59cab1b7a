/*
 * Binds one attached photo to a row. The holder shows a downscaled thumbnail of the photo's file
 * and shows either the selected icon or the unselected icon. The unselected and remove icons are
 * public because the adapter attaches their click listeners when it creates the holder.
 */
package com.talvomex.worker.ui.product_card.attach_photo.adapter

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.AttachedPhoto
import com.talvomex.worker.utils.gone
import com.talvomex.worker.utils.show
import timber.log.Timber

class AttachPhotoHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val photo: ImageView = view.findViewById(R.id.photo)
    private val imDefault: ImageView = view.findViewById(R.id.imDefault)
    val imNoDefault: ImageView = view.findViewById(R.id.imNoDefault)
    val imRemove: ImageView = view.findViewById(R.id.imRemove)

    fun onBind(item: AttachedPhoto) {
        Timber.d("binding product card: $item")

        setPic(item)

        // Only one of the two icons is visible at a time. The unselected icon is the one that
        // receives the select click.
        if (item.isSelected) {
            imDefault.show()
            imNoDefault.gone()
        } else {
            imDefault.gone()
            imNoDefault.show()
        }
    }

    private fun setPic(item: AttachedPhoto) {
        val targetW = 120
        val targetH = 120

        // Get the dimensions of the bitmap
        val options = BitmapFactory.Options()
        // This first pass reads only the image's width and height, without allocating pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(item.path, options)
        val photoW = options.outWidth
        val photoH = options.outHeight

        // Determine how much to scale down the image
        val scaleFactor = Math.min(photoW / targetW, photoH / targetH)

        // Decode the image file into a Bitmap sized to fill the view
        options.inJustDecodeBounds = false
        // BitmapFactory rounds this down to a power of two and treats values below 1 as 1, so the
        // example 25 decodes at 1/16 size.
        options.inSampleSize = scaleFactor
        options.inPurgeable = true
        val bitmap = BitmapFactory.decodeFile(item.path, options)
        photo.setImageBitmap(bitmap)
    }

}
