/*
 * View holder for the closing row, whose button reports a done click to the chain order listener.
 */
package com.talvomex.worker.ui.pack.courier_take_chain.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R

class DoneHolder(v: View) : RecyclerView.ViewHolder(v) {
    val btnDone : TextView = v.findViewById<View>(R.id.btnDone) as TextView

    /**
     * Each bind replaces the click listener, so a recycled holder forwards only to the latest
     * listener.
     */
    fun bind(listener: ChainOrderListener) {
        btnDone.setOnClickListener{ listener.onDoneClick() }
    }
}
