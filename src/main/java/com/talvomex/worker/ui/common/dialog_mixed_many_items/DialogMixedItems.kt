/*
 * Shows a dialog that asks for the weight of each of requiredQty packages of one cart item and
 * reports the result through DialogMixedItemsListener. The OK button reads every field with
 * getUserInputs and passes the texts to handleUserInputs. That method checks each entry and
 * compares the total with the item's weight. It then accepts the weights, reports an error, or
 * reveals a second button that sends the heavier weights.
 */
package com.talvomex.worker.ui.common.dialog_mixed_many_items

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.domain.entity.ClientOption
import timber.log.Timber
import kotlin.math.roundToInt

class DialogMixedItems(
    private val activity: Activity,
    private val cartItem: CartItem,
    private val isAllowedReplacement: Boolean,
    private val requiredQty: Int,
    private val dialogMixedItemsListener: DialogMixedItemsListener
) {

    private val res = activity.resources
    /**
     * Both branches below report the excess the same way, but only REPLACE also reveals the
     * send-bigger-weight button.
     */
    private val clientOption = if (isAllowedReplacement) ClientOption.REPLACE else ClientOption.REMOVE
    /**
     * This is the weight per unit, rounded to two decimals for the subtitle: weight 1.5 with qty 4
     * gives 0.375, which rounds to 0.38.
     */
    private val maxWeight = Math.round(cartItem.weight / cartItem.qty * 100.0) / 100.0

    fun showDialog() {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_mixed_items_v2, null)
        val llContainer = view.findViewById<LinearLayout>(R.id.llContaner)
        val subTitle = view.findViewById<TextView>(R.id.tvSubTitle)
        val string = res.getString(R.string.dialog_mixed_items_msg)
        subTitle.text = String.format(string, maxWeight)
        val positiveButton = view.findViewById<TextView>(R.id.btnYes)
        val negativeButton = view.findViewById<TextView>(R.id.btnNo)
        val btnSendBiggerWeight = view.findViewById<TextView>(R.id.btnSendBiggerWeight)
        for (i in 1..requiredQty) {
            llContainer.addView(createView(llContainer, i))
        }
        // This relies on at least one field having been added. The keyboard request waits 200 ms
        // so that it comes after the dialog is shown below.
        val firstEt = llContainer.getChildAt(0).findViewById<EditText>(R.id.etUserInput)
        firstEt.postDelayed({
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(firstEt, 0)
        }, 200)
        val dialog = AlertDialog.Builder(activity, R.style.DialogDefaultStyle)
            .setView(view)
            .create()

        // The buttons are plain views inside the layout, so the dialog stays open until dismiss is
        // called, which lets a rejected entry be corrected in place.
        positiveButton.setOnClickListener {
            val userInputWeights = getUserInputs(llContainer)
            handleUserInputs(userInputWeights, dialog, btnSendBiggerWeight)
        }

        // Cancelling closes the dialog without calling the listener.
        negativeButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun handleUserInputs(
        inputWeights: List<String>,
        dialog: AlertDialog,
        btnSendBiggerWeight: TextView
    ) {
        // The first entry that is not a positive number stops processing and reports
        // incorrectWeight, and the dialog stays open.
        for (weight in inputWeights) {
            val isIncorrect = !isWeightHasOnlyDigits(weight)
            if (isIncorrect) {
                dialogMixedItemsListener.incorrectWeight()
                return
            }
        }

        val sumOfInputWeights = inputWeights.map { it.toFloat() }.sum()
        val difference = sumOfInputWeights - cartItem.weight
        // Rounding to thousandths absorbs float noise. With item weight 1.0, entries 0.6 and 0.5
        // sum to about 1.1000000238, so the difference rounds to 0.1, which is not over the limit
        // and is accepted. Entries 0.6 and 0.55 give 0.15, which exceeds it. A total below the
        // item weight is never rejected.
        val differenceRounded = (difference * 1000.0).roundToInt() / 1000.0
        val isWeightExceeded = differenceRounded > 0.1


        if (isWeightExceeded) {
            if (clientOption == ClientOption.REPLACE) {
                dialogMixedItemsListener.weightExceeded(maxWeight.toFloat(), isAllowedReplacement)
                btnSendBiggerWeight.visibility = View.VISIBLE
                // The listener is rebound on each exceeded OK press, so it sends the weights read
                // at the latest OK press, not any later edits.
                btnSendBiggerWeight.setOnClickListener {
                    dialogMixedItemsListener.onClickSendBiggerWeight(cartItem, getWeightInFloat(inputWeights))
                    dialog.dismiss()
                }
            } else {
                dialogMixedItemsListener.weightExceeded(maxWeight.toFloat(), isAllowedReplacement)
            }
        } else {
            val correctedWeights = getWeightInFloat(inputWeights)
            dialogMixedItemsListener.onClickOk(cartItem, correctedWeights)
            dialog.dismiss()
        }
    }

    private fun getUserInputs(viewGroup: ViewGroup): List<String> {
        val list = mutableListOf<String>()
        for (i in 0 until viewGroup.childCount) {
            // Each child is the EditText returned by createView, so the cast holds.
            val et = viewGroup.getChildAt(i) as EditText
            val userInputText = et.text.toString()
            list.add(userInputText)
        }
        return list
    }

    private fun getWeightInFloat(inputWeights: List<String>) = inputWeights.map { it.toFloat() }

    /**
     * Text that does not parse, including empty text, becomes 0 and fails the positive check, as
     * do zero and negative numbers.
     */
    private fun isWeightHasOnlyDigits(userInputText: String): Boolean {
        val value = try {
            userInputText.toFloat()
        } catch (e: NumberFormatException) {
            Timber.e(e.cause)
            0.0f
        }
        return value > 0
    }

    private fun createView(parent: ViewGroup, number: Int): View {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.dialog_mixed_edit_text, parent, false)
        val editText = v as EditText
        editText.hint = "Вес упаковки № $number"
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        return editText
    }
}
