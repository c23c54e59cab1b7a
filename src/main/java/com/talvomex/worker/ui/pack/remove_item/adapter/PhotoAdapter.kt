/*
 * Shows one row per photo path of a single Reason, with each row showing either a decoded
 * thumbnail or an add-photo slot. setData swaps the Reason and redraws every row, and getItemCount
 * follows the size of its uris list. Taps go back through OnPhotoItemClickListener with the Reason
 * held at the time of the click.
 */
package com.talvomex.worker.ui.pack.remove_item.adapter

import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.Reason
import com.talvomex.worker.utils.inflate

class PhotoAdapter(
    val clickListener: OnPhotoItemClickListener<Reason>
) : RecyclerView.Adapter<PhotoAdapter.PhotosHolder>() {

    /**
     * Stays null until setData runs, and a null reason yields zero rows.
     */
    private var reason: Reason? = null

    fun setData(reason: Reason) {
        this.reason = reason
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotosHolder {
        val itemView: View = parent.context.inflate(R.layout.item_photo, parent)
        return PhotosHolder(itemView)
    }

    /**
     * With a null reason or null uris the list is empty.
     */
    override fun getItemCount() = reason?.uris?.size ?: 0

    override fun onBindViewHolder(holder: PhotosHolder, position: Int) {
        if (reason != null) {
            // A null or empty path at this position shows the add-photo slot instead of a preview.
            holder.bind(reason?.uris?.get(position))
            holder.rlImgPhoto.setOnClickListener {
                // The lambda reads the field when tapped, so it passes whatever Reason setData
                // stored last, while position is fixed at bind time.
                clickListener.onAddPhotoIconClick(reason!!)
            }
            holder.imgPreview.setOnClickListener {
                clickListener.onPreviewClick(reason!!, position)
            }
            holder.imgRemove.setOnClickListener {
                clickListener.onPreviewClick(reason!!, position)
            }
        }
    }

    class PhotosHolder(v: View) : RecyclerView.ViewHolder(v) {
        val rlImgPhoto = v.findViewById(R.id.rlImgPhoto) as RelativeLayout
        val previewGroup = v.findViewById(R.id.previewGroup) as Group
        val imgPreview = v.findViewById(R.id.imgPreview) as ImageView
        val imgRemove = v.findViewById(R.id.imgRemove) as ImageView

        fun bind(path: String?) {
            if (!path.isNullOrEmpty()) {
                setPic(path)
                previewGroup.visibility = View.VISIBLE
                rlImgPhoto.visibility = View.GONE
            } else {
                previewGroup.visibility = View.GONE
                rlImgPhoto.visibility = View.VISIBLE
            }
        }

        // Decodes a downsampled bitmap for the preview thumbnail
        private fun setPic(path: String) {
            val bmOptions = BitmapFactory.Options()
            // The first pass reads only the image dimensions and allocates no pixels.
            bmOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, bmOptions)
            val photoW = bmOptions.outWidth
            val photoH = bmOptions.outHeight
            // This targets about 80 px per side, so 4000x3000 gives min(50, 37) = 37, which the
            // decoder rounds down to a power of two, 32. Images under 80 px give 0, which the
            // decoder treats as 1.
            val scaleFactor = Math.min(photoW / 80, photoH / 80)
            bmOptions.inJustDecodeBounds = false
            bmOptions.inSampleSize = scaleFactor
            bmOptions.inPurgeable = true
            val bitmap = BitmapFactory.decodeFile(path, bmOptions)
            imgPreview.setImageBitmap(bitmap)
        }
    }
}
