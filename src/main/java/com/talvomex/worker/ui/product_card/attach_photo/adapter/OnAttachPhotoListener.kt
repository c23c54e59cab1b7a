/*
 * Callbacks the adapter fires with the photo of the row whose remove or select icon was tapped.
 */
package com.talvomex.worker.ui.product_card.attach_photo.adapter

import com.talvomex.worker.domain.entity.AttachedPhoto

interface OnAttachPhotoListener {
    fun onClickRemovePhoto(attachedPhoto: AttachedPhoto)
    fun onClickSelectPhoto(attachedPhoto: AttachedPhoto)
}
