/*
 * Keeps an in-memory ordered list of photos and shows each one as a thumbnail decoded from its
 * file path. Taps on a thumbnail are pushed into a subject that is exposed as photoClicks. Each
 * add or delete calls notifyDataSetChanged, so every row rebinds and decodes its file again.
 */
package com.talvomex.worker.ui.product_card.description_inaccuracy

import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.utils.addOnClickListener
import com.talvomex.worker.utils.inflate

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

class ProductPhotoAdapter : RecyclerView.Adapter<ProductPhotoAdapter.ProductPhotoVH>() {

    /**
     * Backing list in display order; addPhoto does not check for duplicates.
     */
    private val photos: MutableList<ProductPhotoVO> = mutableListOf()

    /**
     * PublishSubject delivers only the clicks made after a subscriber joins, and exposing it as
     * Observable keeps callers from emitting into it.
     */
    private val photoClicksSubject = PublishSubject.create<ProductPhotoVO>()
    val photoClicks: Observable<ProductPhotoVO> = photoClicksSubject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductPhotoVH {
        val itemLayout = parent.context.inflate(R.layout.list_item_product_photo, parent)
        return ProductPhotoVH(itemLayout)
    }

    override fun onBindViewHolder(holder: ProductPhotoVH, position: Int) {
        holder.onBind(photos[position])
        // The listener emits the photo bound to this row into the subject.
        holder.addOnClickListener(photos[position]) { photoClicksSubject.onNext(this) }
    }

    override fun getItemCount() = photos.size

    /**
     * Compares with equals and returns -1 when the photo is not in the list.
     */
    fun getItemPostion(photo: ProductPhotoVO) = photos.indexOf(photo)

    fun addPhoto(photo: ProductPhotoVO) {
        photos.add(photo)
        notifyDataSetChanged()
    }

    fun deletePhoto(photo: ProductPhotoVO) {
        // Removes only the first equal entry; if the photo is absent, the list is unchanged but
        // the rows are still rebound.
        photos.remove(photo)
        notifyDataSetChanged()
    }

    inner class ProductPhotoVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun onBind(item: ProductPhotoVO) {
            Timber.d("binding product card: $item")

            setPic(item)
        }

        // Reads the image bounds first, then decodes a downsampled thumbnail.
        private fun setPic(item: ProductPhotoVO){

            val bmOptions = BitmapFactory.Options()
            bmOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(item.path, bmOptions)
            val photoW = bmOptions.outWidth
            val photoH = bmOptions.outHeight
            // Integer division against a 120 px target: a 4000x3000 image gives min(33, 25) = 25,
            // which the decoder rounds down to a power of two (16), giving about 250x187. An image
            // under 120 px gives 0, which is treated as 1, so it is decoded at full size.
            val scaleFactor = minOf(photoW / 120, photoH / 120)
            bmOptions.inJustDecodeBounds = false
            bmOptions.inSampleSize = scaleFactor
            bmOptions.inPurgeable = true
            val bitmap = BitmapFactory.decodeFile(item.path, bmOptions)
            itemView.findViewById<ImageView>(R.id.photo).setImageBitmap(bitmap)
        }
    }
}
