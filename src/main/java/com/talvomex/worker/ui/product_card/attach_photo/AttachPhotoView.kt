/*
 * Screen contract the presenter drives: photo list changes, send outcome and error messages, with
 * loading inherited from LoadableMvpView.
 */
package com.talvomex.worker.ui.product_card.attach_photo

import com.talvomex.worker.domain.entity.AttachedPhoto
import com.talvomex.worker.ui.base.LoadableMvpView

interface AttachPhotoView : LoadableMvpView {

    fun addPhoto(photo: AttachedPhoto)

    fun deletePhoto(photo: AttachedPhoto)

    fun clickStartCamera()

    fun showErrorSend()

    fun showSuccessSend()

    fun showError(msg: String)
}
