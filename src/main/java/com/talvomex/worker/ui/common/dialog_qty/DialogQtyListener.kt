/*
 * Callbacks for the two buttons of the quantity dialog.
 */
package com.talvomex.worker.ui.common.dialog_qty

import com.talvomex.worker.data.persistence.db.CartItem

interface DialogQtyListener {

    fun onClickOk(cartItem: CartItem)

    fun onClickNotAll(cartItem: CartItem)
}
