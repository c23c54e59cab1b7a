/*
 * Callbacks from SimpleDialogWeight for OK, Cancel and invalid input.
 */
package com.talvomex.worker.ui.common.dialog_weight

interface SimpleDialogWeightListener {
    fun onClickOk(weight: Float)
    fun onClickCancel()
    fun incorrectWeight()
}
