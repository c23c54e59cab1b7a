/*
 * Keeps the ordered list of attached photos for a RecyclerView and tracks which one is selected. A
 * click on a row's remove or select icon does not change the list; it only passes that row's photo
 * to the listener. The list changes only when the caller calls addPhoto, deletePhoto or
 * selectPhoto, and each of these redraws every row.
 */
package com.talvomex.worker.ui.product_card.attach_photo.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.AttachedPhoto
import com.talvomex.worker.utils.inflate

class AttachPhotoAdapter(val listener: OnAttachPhotoListener) : RecyclerView.Adapter<AttachPhotoHolder>() {
    private val photos = mutableListOf<AttachedPhoto>()

    fun addPhoto(photo: AttachedPhoto) {
        photos.add(photo)
        // The first photo added to an empty list becomes selected automatically. For example,
        // adding A to an empty list selects A, and adding B afterwards leaves A selected.
        if (photos.size == 1) photos[0].isSelected = true
        notifyDataSetChanged()
    }

    fun deletePhoto(photo: AttachedPhoto) {
        photos.remove(photo)
        // If the removed photo was the selected one, selection moves to the new first item.
        // Removing the only photo leaves an empty list with nothing selected.
        if (photo.isSelected && photos.size > 0) photos[0].isSelected = true
        notifyDataSetChanged()
    }

    fun selectPhoto(photo: AttachedPhoto) {
        photos.forEach { it.isSelected = false }
        // The photo must already be in the list. indexOf matches by equals, and a missing photo
        // gives -1, which this lookup cannot use.
        photos[photos.indexOf(photo)].isSelected = true
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachPhotoHolder {
        return AttachPhotoHolder(parent.context.inflate(R.layout.list_item_attached_photo, parent, false)).apply {
            imRemove.setOnClickListener {
                // The position can be NO_POSITION while the layout is changing, so the click is
                // ignored then.
                if (adapterPosition != RecyclerView.NO_POSITION) listener.onClickRemovePhoto(photos[adapterPosition])
            }

            imNoDefault.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) listener.onClickSelectPhoto(photos[adapterPosition])
            }
        }
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(holder: AttachPhotoHolder, position: Int) {
        holder.onBind(photos[position])
    }

}
