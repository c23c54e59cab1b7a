/*
 * Asks the user to confirm swapping a cart item for a catalog product, showing both names.
 * showDialog builds and shows an AlertDialog. Only the OK button passes the product to the
 * listener.
 */
package com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog.confirm_dialog

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.domain.entity.CatalogProduct
import com.talvomex.worker.ui.base.OnItemListener

class ConfirmDialog(val activity: Activity, val product: CatalogProduct, val cartItem: CartItem) {

    val res: Resources = activity.resources

    fun showDialog(listener: OnItemListener<CatalogProduct>) {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_confrirm_replace, null)
        val tvReplaceble = view.findViewById<TextView>(R.id.tvReplaceble)
        val tvReplacement = view.findViewById<TextView>(R.id.tvReplacement)
        // The chosen catalog product fills tvReplacement; the cart item being swapped fills
        // tvReplaceble.
        tvReplacement.text = product.name
        tvReplaceble.text = cartItem.name
        val dialog = AlertDialog.Builder(activity, R.style.DialogDefaultStyle)
            .setView(view)
            .setPositiveButton(res.getString(R.string.ok),
                { _, _ ->
                    listener.onClick(product)
                })
            .setNegativeButton(res.getString(R.string.cancel),
                { dialog, id ->
                    // User cancelled the dialog
                })
            .create()
        // AlertDialog creates its buttons only when shown, so the button colours are set after
        // show().
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(activity, R.color.green_app)) //     GREEN_APP
    }
}
