/*
 * Shows a dialog for choosing how many units of a cart item to take, from 1 up to the item's
 * quantity, using minus and plus buttons. The count is a local variable shared by both button
 * lambdas. OK passes the count and the item to clickOk, and Cancel calls clickCancel.
 */
package com.talvomex.worker.ui.common.dialog_not_all

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem

class DialogNotComplect(
    val activity: Activity,
    val cartItem: CartItem,
    val unitPattern: String,
    val listener: DialogNotComplectListener
) {

    private val res = activity.resources
    /**
     * The quantity is truncated to Int, so qty 3.7 allows counts 1 to 3. If it is below 1, plus
     * never raises the count above 1.
     */
    private val maxCount = cartItem.qty.toInt()

    fun showDialog() {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_not_all, null)
        val imMinus = view.findViewById<ImageView>(R.id.imMinus)
        val imPlus = view.findViewById<ImageView>(R.id.imPlus)
        val tvCount = view.findViewById<TextView>(R.id.tvCount)
        var count = 1
        // The count is passed to the pattern as a string, so the pattern's placeholder must accept
        // a string.
        tvCount.text = unitPattern.format(count.toString())
        imMinus.setOnClickListener {
            if (count>1){
                count --
            }
            tvCount.text = unitPattern.format(count.toString())
        }
        imPlus.setOnClickListener {
            if (count < maxCount) count = count + 1
            tvCount.text = unitPattern.format(count.toString())
        }

        val dialog = AlertDialog.Builder(activity, R.style.DialogDefaultStyle)
            .setView(view)
            .setPositiveButton(res.getString(R.string.ok)) { dialog, which ->
                listener.clickOk(count,cartItem)
            }
            .setNegativeButton(res.getString(R.string.cancel)) { dialog, which ->
                listener.clickCancel()
            }.create()

        dialog.show()
        // The buttons are looked up after show(), since they are set up when the dialog is shown.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(activity, R.color.green_app))
    }
}
