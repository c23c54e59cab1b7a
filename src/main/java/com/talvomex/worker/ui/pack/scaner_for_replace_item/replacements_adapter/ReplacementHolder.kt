/*
 * Holds the four child views of one replacement row, looked up once per inflated row so that
 * ReplacementsAdapter can fill them on every bind without searching again.
 */
package com.talvomex.worker.ui.pack.scaner_for_replace_item.replacements_adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R

class ReplacementHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

	val btnRemove: ImageView = itemView.findViewById(R.id.btnRemove)
	val tvName: TextView = itemView.findViewById(R.id.tvName)
	val tvMeasure: TextView = itemView.findViewById(R.id.tvMeasure)
	val imgProductPicture: ImageView = itemView.findViewById(R.id.imgProductPicture)

}
