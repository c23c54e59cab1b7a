/*
 * Lets the user choose a quantity with minus and plus buttons. showDialog starts from initCount
 * and keeps the count in a local that both click handlers change. OK passes the count to clickOk,
 * and Cancel calls clickCancel.
 */
package com.talvomex.worker.ui.pack.scaner_for_replace_item.dialog_input_qty

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.talvomex.worker.R

class DialogInputQty(val activity: Activity, val listener: DialoqInputQtyListener) {

    val res: Resources = activity.resources

    fun showDialog(initCount: Int) {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_input_qty, null)
        val imMinus = view.findViewById<ImageView>(R.id.imMinus)
        val imPlus = view.findViewById<ImageView>(R.id.imPlus)
        val tvCount = view.findViewById<TextView>(R.id.tvCount)
        // Captured by the handlers below, so each showDialog call keeps its own count.
        var qty = initCount

        tvCount.text = "$qty шт"
        imMinus.setOnClickListener {
            // Minus stops at 1, so 2 goes to 1 and then stays at 1. A starting value of 0 stays 0.
            if (qty > 1) qty--
            tvCount.text = "$qty шт"
        }
        imPlus.setOnClickListener {
            // Plus has no upper limit.
            qty++
            tvCount.text = "$qty шт"
        }

        val dialog = AlertDialog.Builder(activity, R.style.DialogDefaultStyle)
            .setView(view)
            .setPositiveButton(res.getString(R.string.ok),
                { _, _ ->
                    listener.clickOk(qty)
                })
            .setNegativeButton(res.getString(R.string.cancel),
                { _, _ ->
                    listener.clickCancel()
                })
            .create()
        // Buttons exist only after show(), so they are coloured afterwards.
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(activity, R.color.green_app)) //     GREEN_APP
    }
}
