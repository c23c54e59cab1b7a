/*
 * Asks the user to confirm a check-in cluster in an AlertDialog that shows the cluster name. The
 * OK button passes the cluster to the given listener, and Cancel just closes the dialog.
 */
package com.talvomex.worker.ui.common.dialog_checkin_cluster

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.checkin.Cluster
import com.talvomex.worker.ui.base.OnItemListener

class DialogCheckinCluster(val activity: Activity, val cluster: Cluster) {
    val res: Resources = activity.resources

    fun showDialog(listener: OnItemListener<Cluster?>) {
        val inflater = LayoutInflater.from(activity)
        // Inflated with a null parent because the AlertDialog supplies the container once setView
        // is applied.
        val dialogView = inflater.inflate(R.layout.dialog_checkin_cluster, null)
        val tvBrandName: TextView = dialogView.findViewById(R.id.tvName)
        tvBrandName.text = cluster.name
        // Only the positive button reaches the listener; dismissing or cancelling sends no
        // callback at all.
        val builder = AlertDialog.Builder(activity, R.style.DialogDefaultStyle)
            .setView(dialogView)
            .setPositiveButton(
                res.getString(R.string.ok)
            ) { dialog, which -> listener.onClick(cluster) }
            .setNegativeButton(
                res.getString(R.string.cancel)
            ) { dialog, which -> }
        val dialog = builder.create()
        dialog.show()
        // Buttons exist only after show(), so the colour changes must stay after that call.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(activity, R.color.green_app))
    }


}
