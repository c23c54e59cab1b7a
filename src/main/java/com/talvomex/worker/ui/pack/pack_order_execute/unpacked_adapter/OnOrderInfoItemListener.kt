/*
 * Callbacks the order-info row raises when its info icon or replacement-list button is tapped.
 */
package com.talvomex.worker.ui.pack.pack_order_execute.unpacked_adapter

interface OnOrderInfoItemListener {

    fun onClickInfoIcon()

    fun onClickReplacementBtn()
}
