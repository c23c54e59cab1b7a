/*
 * Declares the callbacks the presenter drives: reading the comment, showing the counter and photo,
 * toggling the steppers and closing the dialog.
 */
package com.talvomex.worker.ui.complete.complete_order_product_replacement.photo_confirmation

import com.talvomex.worker.ui.base.NetworkMvpView

interface PhotoConfirmationView : NetworkMvpView {
    fun comment(): String
    fun showCounter(count: Int)
    fun showPhoto(path: String)
    fun openCamera()
    fun showPhotoIsEmpty()
    fun showError()
    fun enablePlusStepper(enable: Boolean)
    fun enableMinusStepper(enable: Boolean)
    fun dismissDialog()
}
