/*
 * Binds one row of the weight list, showing a weight and passing the row position to the listener
 * when remove is tapped.
 */
package com.talvomex.worker.ui.pack.scaner_for_mixed.mixed_adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.ui.base.OnItemListener

class MixedHolder(v: View) : RecyclerView.ViewHolder(v) {

    val tvWeight: TextView = v.findViewById(R.id.tvWeight)
    val btnRemove: TextView = v.findViewById(R.id.btnRemove)

    fun bindView(weight: String, listener: OnItemListener<Int>, position: Int) {
        tvWeight.text = weight
        // The listener captures the position given at bind time and is replaced on each rebind.
        btnRemove.setOnClickListener {
            listener.onClick(position)
        }
    }

}
