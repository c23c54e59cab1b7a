/*
 * Callbacks the presenter uses to drive the report screen: photo list edits, loading state,
 * send-result dialogs, the unknown-product layout and a commentary text stream.
 */
package com.talvomex.worker.ui.product_card.description_inaccuracy

import com.talvomex.worker.ui.base.NetworkMvpView

import io.reactivex.Observable

interface ProductCardDescriptionInaccuracyView : NetworkMvpView {

    fun addPhoto(photo: ProductPhotoVO)

    fun commentaryText(): Observable<String>

    fun deletePhoto(photo: ProductPhotoVO)

    fun showLoading(isVisible: Boolean)

    fun showError(msg: String)

    fun showSuccessSend()

    fun showErrorSend()

    fun showUnknownProductState()
}
