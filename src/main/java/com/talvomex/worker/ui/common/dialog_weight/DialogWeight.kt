/*
 * Checks a weight entered for one cart item against that item's stored weight. Valid input that is
 * at most 0.1 above the stored weight goes to onClickOk and closes the dialog. Larger input is
 * reported through weightExceeded, and when replacement is allowed it reveals a button to send the
 * bigger weight anyway. Invalid text is reported and the dialog stays open.
 */
package com.talvomex.worker.ui.common.dialog_weight

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.domain.entity.ClientOption

/**
 * Dialog with input field to place new weight of cartItem
 * param clientOption is for deciding to ask client if he allows to replace with bigger weight
 */
class DialogWeight(private val activity: Activity,
                   private val cartItem: CartItem,
                   private val scanedWeight: String,
                   private val isAllowedReplacement: Boolean,
                   private val dialogWeightListener: DialogWeightListener) : BaseDialogWeight(activity, scanedWeight) {

    /**
     * Fixed once in init: REPLACE when replacement is allowed, otherwise REMOVE.
     */
    private val clientOption: ClientOption

    override fun handleCancelClick(dialog: AlertDialog?) {
        dialogWeightListener.onClickCancel()
        dialog?.dismiss()
    }

    override fun handleInputWeight(userInputText: String, dialog: AlertDialog?, btnSendBiggerWeight: TextView?) {
        if (isWeightValid(userInputText)) {
            when (isWeightNotExceeded(userInputText.toFloat())) {
                true -> {
                    dialogWeightListener.onClickOk(cartItem, userInputText.toFloat())
                    dialog?.dismiss()
                }
                false -> {
                    // The listener receives the item's stored weight here, not the entered one.
                    dialogWeightListener.weightExceeded(cartItem.weight, isAllowedReplacement)
                    when (clientOption) {
                        ClientOption.REPLACE -> {
                            btnSendBiggerWeight?.visibility = View.VISIBLE
                            // Each exceeding OK press replaces this listener, which captures that
                            // press's text. Tapping the button sends the most recently rejected
                            // weight.
                            btnSendBiggerWeight?.setOnClickListener {
                                dialogWeightListener.onClickSendBiggerWeight(cartItem, userInputText.toFloat())
                                dialog?.dismiss()
                            }
                        }
                        else -> {
                        }
                    }
                }

            }
        } else {
            dialogWeightListener.incorrectWeight()
        }
    }

    /**
     * Any weight below the stored one passes. With a stored weight of 1.0, an input of 1.1 gives a
     * Float delta of about 0.100000024, which rounds to 0.1 and passes. An input of 1.2 gives 0.2
     * and fails. Rounding to three places strips float noise that would otherwise push exactly-0.1
     * deltas over the limit.
     */
    private fun isWeightNotExceeded(weight: Float): Boolean {
        val delta = weight - cartItem.weight
        // difference rounded to three decimal places
        return Math.round(delta * 1000.0) / 1000.0 <= 0.1f
    }

    init {
        clientOption = when (isAllowedReplacement) {
            true -> ClientOption.REPLACE
            else -> ClientOption.REMOVE
        }
    }
}
