/*
 * Weight dialog with no cart item. It passes a null scanned weight, so the field starts empty. A
 * positive number goes to onClickOk as a Float and closes the dialog, while invalid text is
 * reported and the dialog stays open. The send-bigger button is ignored.
 */
package com.talvomex.worker.ui.common.dialog_weight

import android.app.Activity
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

/**
 * Dialog with input field to place you value in it, ignoring link to cartItem
 */
class SimpleDialogWeight(private val activity: Activity,
                         private val listener: SimpleDialogWeightListener) : BaseDialogWeight(activity, null) {


    override fun handleInputWeight(weight: String, dialog: AlertDialog?, btnSendBiggerWeight: TextView?) {
        if (isWeightValid(weight)) {
            listener.onClickOk(weight.toFloat())
            dialog?.dismiss()
        } else {
            listener.incorrectWeight()
        }
    }

    override fun handleCancelClick(dialog: AlertDialog?) {
        listener.onClickCancel()
        dialog?.dismiss()
    }
}
