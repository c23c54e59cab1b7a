/*
 * Builds and shows a weight-entry dialog from the shared dialog_weight layout, with a masked input
 * field, a soft keyboard raised after a short delay, and OK and Cancel buttons. showDialog first
 * inflates the view and shows the AlertDialog, then wires the buttons, the mask and the prefill.
 * OK and Cancel clicks go to the two abstract handlers, so each subclass decides what the input
 * means and when the dialog closes. Subclasses call isWeightValid to reject text that is not a
 * positive number.
 */
package com.talvomex.worker.ui.common.dialog_weight

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.talvomex.worker.R
import com.redmadrobot.inputmask.MaskedTextChangedListener

import timber.log.Timber

abstract class BaseDialogWeight(private val activity: Activity,
                                private val scanedWeight: String?) {

    protected val res: Resources = activity.resources

    open fun showDialog() {
        val v = LayoutInflater.from(activity).inflate(R.layout.dialog_weight, null)
        val etUserInputKG = v.findViewById<EditText>(R.id.etUserInputKG)
        val btnOk = v.findViewById<TextView>(R.id.btnOk)
        val btnCancel = v.findViewById<TextView>(R.id.btnCancel)
        val btnSendBiggerWeight = v.findViewById<TextView>(R.id.btnSendBiggerWeight)
        etUserInputKG.requestFocus()
        // The 200 ms delay lets the keyboard request run after the dialog built below is shown and
        // the field has taken focus.
        etUserInputKG.postDelayed({
            val imgr = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imgr.showSoftInput(etUserInputKG, 0)
        }, 200)
        val userInputDialog = AlertDialog.Builder(activity, R.style.DialogDefaultStyle)
                .setView(v)
                .create()
                .apply {
                    show()
                }
        // OK passes the field text, the dialog and the normally hidden send-bigger button, so the
        // handler can dismiss the dialog or reveal the button.
        btnOk.setOnClickListener { handleInputWeight(etUserInputKG.text.toString(), userInputDialog, btnSendBiggerWeight) }
        btnCancel.setOnClickListener { handleCancelClick(userInputDialog) }
        val maskPlaceHolder = res.getString(R.string.dialog_weigth_masked_text_listener_format)
        // The value listener is empty, so the mask only formats what is typed and reports nothing
        // back.
        val maskedTextChangedListener = MaskedTextChangedListener(
                format = maskPlaceHolder, field = etUserInputKG, autocomplete = true,
                valueListener = object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(maskFilled: Boolean, extractedValue: String) {
                    }
                }
        )
        etUserInputKG.addTextChangedListener(maskedTextChangedListener)
        // The same listener also handles focus changes, not just text changes.
        etUserInputKG.onFocusChangeListener = maskedTextChangedListener
        etUserInputKG.hint = maskedTextChangedListener.placeholder()
        // A null scanned weight leaves the field untouched, and a value equal to the
        // default-weight string clears it. Any other value is shown as given.
        scanedWeight?.run {
            when (this) {
                res.getString(R.string.dialog_weigth_edittext_default_weigth_value) -> etUserInputKG.setText(res.getString(R.string.empty))
                else -> etUserInputKG.setText(this)
            }
        }
    }

    abstract fun handleInputWeight(weight: String, dialog: AlertDialog?, btnSendBiggerWeight: TextView?)

    abstract fun handleCancelClick(dialog: AlertDialog?)

    /**
     * Input like "0.5" gives true, while "0", "-1", "" and "abc" give false, the last two through
     * NumberFormatException.
     */
    protected fun isWeightValid(userInputText: String): Boolean {
        return try {
            val isValue = userInputText.toFloat() > 0
            isValue
        } catch (e: NumberFormatException) {
            Timber.d(e.cause)
            false
        }
    }
}
