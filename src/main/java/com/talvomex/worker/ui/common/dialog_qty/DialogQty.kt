/*
 * Asks the worker to confirm one cart item's needed quantity. showDialog inflates the given
 * layout, fills its title and unit texts from the item, and opens a styled AlertDialog whose two
 * buttons report that item to a DialogQtyListener.
 */
package com.talvomex.worker.ui.common.dialog_qty

import android.app.Activity
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem

class DialogQty(
        val activity: Activity,
        val cartItem: CartItem,
        val layout: Int,
        val unitPattern: String
) {

    val res: Resources = activity.resources

    fun showDialog(dialogQtyListener: DialogQtyListener) {
        val view = LayoutInflater.from(activity).inflate(layout, null)

        val tvProductName = view.findViewById<TextView>(R.id.tvProductTitle)
        val tvQtyUnit = view.findViewById<TextView>(R.id.tvQtyUnit)

        tvProductName.text = String.format(res.getString(R.string.needed_qty_title), cartItem.name)
        // qty is passed through toInt(), so unitPattern receives an Int argument.
        tvQtyUnit.text = String.format(unitPattern, cartItem.qty.toInt())

        // Either button also dismisses the dialog, which is the default AlertDialog behaviour.
        val dialog = AlertDialog.Builder(activity, R.style.DialogDefaultStyle)
                .setView(view)
                .setPositiveButton(res.getString(R.string.ok)) { _, _ ->
                    dialogQtyListener.onClickOk(cartItem)
                }
                .setNegativeButton(res.getString(R.string.not_all_qty)) { _, _ ->
                    dialogQtyListener.onClickNotAll(cartItem)
                }
                .create()

        dialog.show()

        // getButton returns the buttons only after the dialog has been shown, so the colours must
        // be set after show().
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(activity, R.color.green_app))
    }
}
