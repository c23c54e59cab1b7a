package com.talvomex.worker.ui.pack.scaner_for_replace_item.dialog_input_qty

/**
 * Callbacks DialogInputQty uses to return the chosen quantity or report a cancel.
 */
interface DialoqInputQtyListener {

    fun clickOk(qty:Int)
    fun clickCancel()
}
