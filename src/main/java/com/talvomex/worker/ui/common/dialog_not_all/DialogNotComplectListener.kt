/*
 * Receives the chosen unit count together with its item, or a cancel.
 */
package com.talvomex.worker.ui.common.dialog_not_all

import com.talvomex.worker.data.persistence.db.CartItem

interface DialogNotComplectListener {
    fun clickOk(qty: Int, cartItem: CartItem)
    fun clickCancel()
}
