/*
 * Callbacks for taps on a cart product row: the product, its picture, and the absent and not-all
 * actions. Each one receives the tapped CartItem.
 */
package com.talvomex.worker.ui.pack.pack_order_execute.unpacked_adapter

import com.talvomex.worker.data.persistence.db.CartItem

interface OnPackItemListener {

    fun onClickProduct(cartItem: CartItem)

    fun onClickAbcent(cartItem: CartItem)

    fun onClickPicture(cartItem: CartItem)

    fun onClickNotAll(cartItem: CartItem)
}
