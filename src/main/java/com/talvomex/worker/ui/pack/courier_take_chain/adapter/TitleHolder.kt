/*
 * Holds the title row's view, which needs no data when bound.
 */
package com.talvomex.worker.ui.pack.courier_take_chain.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class TitleHolder(v: View) : RecyclerView.ViewHolder(v) {
}
