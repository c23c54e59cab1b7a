/*
 * Callbacks for the package-weight dialog: a rejected entry, an excess over the item weight, and
 * two ways of accepting the weights.
 */
package com.talvomex.worker.ui.common.dialog_mixed_many_items

import com.talvomex.worker.data.persistence.db.CartItem

interface DialogMixedItemsListener {
    fun weightExceeded(weight: Float, isAllowedReplacement: Boolean)
    fun incorrectWeight()
    fun onClickOk(cartItem: CartItem, weightRefinements: List<Float>)
    fun onClickSendBiggerWeight(cartItem: CartItem, weightRefinements: List<Float>)
}
