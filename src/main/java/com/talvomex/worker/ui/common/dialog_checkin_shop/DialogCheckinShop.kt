/*
 * Asks the user to confirm a check-in shop in an AlertDialog that shows the shop name and address.
 * OK hands the shop to the listener, and Cancel closes the dialog without calling back.
 */
package com.talvomex.worker.ui.common.dialog_checkin_shop

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.checkin.Shop
import com.talvomex.worker.ui.base.OnItemListener

class DialogCheckinShop(val activity: Activity, val shop: Shop) {
    val res: Resources = activity.resources

    fun showDialog(listener: OnItemListener<Shop?>) {
        val inflater = LayoutInflater.from(activity)
        // The parent is null because AlertDialog attaches the view itself through setView.
        val dialogView = inflater.inflate(R.layout.dialog_chekin_shop, null)
        val tvBrandName: TextView = dialogView.findViewById(R.id.tvName)
        val tvAddress: TextView = dialogView.findViewById(R.id.tvAddress)
        tvBrandName.text = shop.name
        // Both fields are copied once when the dialog is built; later changes to shop are not
        // shown.
        tvAddress.text = shop.address
        // Only OK calls listener.onClick, always with this dialog's shop.
        val builder = AlertDialog.Builder(activity, R.style.DialogDefaultStyle)
            .setView(dialogView)
            .setPositiveButton(
                res.getString(R.string.ok)
            ) { dialog, which -> listener.onClick(shop) }
            .setNegativeButton(
                res.getString(R.string.cancel)
            ) { dialog, which -> }
        val dialog = builder.create()
        dialog.show()
        // getButton returns the buttons only once the dialog is shown, so styling follows show().
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(activity, R.color.green_app))
    }


}
