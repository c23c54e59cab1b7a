/*
 * Callbacks that DialogWeight fires, one for each outcome of OK, Cancel, invalid input, an
 * exceeded weight, and sending the bigger weight.
 */
package com.talvomex.worker.ui.common.dialog_weight

import com.talvomex.worker.data.persistence.db.CartItem

interface DialogWeightListener {

    fun onClickOk(cartItem: CartItem, weight: Float)

    fun onClickCancel()
    fun onClickSendBiggerWeight(cartItem: CartItem, weightRefinement: Float)
    fun incorrectWeight()
    fun weightExceeded(weight: Float, isAllowedReplacement: Boolean)
}
