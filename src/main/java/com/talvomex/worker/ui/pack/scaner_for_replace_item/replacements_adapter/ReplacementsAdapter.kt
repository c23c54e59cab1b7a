/*
 * Shows a list of ReplacementItem rows, each with a name, an amount, a picture and a remove
 * button. setData swaps the whole list and redraws everything. Each bind fills a recycled
 * ReplacementHolder and wires its remove button to the shared listener.
 */
package com.talvomex.worker.ui.pack.scaner_for_replace_item.replacements_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.domain.entity.ReplacementItem
import com.talvomex.worker.ui.base.OnItemListener
import com.squareup.picasso.Picasso

import java.util.ArrayList

class ReplacementsAdapter(val listener: OnItemListener<ReplacementItem>): RecyclerView.Adapter<ReplacementHolder>() {

	/**
	 * Starts empty, so getItemCount returns 0 until setData is first called.
	 */
	private var items: List<ReplacementItem> = ArrayList()

	/**
	 * Keeps the caller's list itself rather than a copy, then redraws all rows.
	 */
	fun setData(products: List<ReplacementItem>) {
		items = products
		notifyDataSetChanged()
	}

	override fun onBindViewHolder(holder: ReplacementHolder, position: Int) {
		items[position].apply {
			holder.tvName.text = name
			// MIXED and WEIGHT items show weight in kilograms with three decimals, so 1.5 shows as
			// 1.500 кг. Every other package shows a piece count.
			if (items[position]._package == CartItem.Package.MIXED || _package == CartItem.Package.WEIGHT) {
				holder.tvMeasure.text = "${String.format("%.3f", weight)} кг"
			} else {
				holder.tvMeasure.text = "${qty} шт"
			}
			// The click passes the row's current item, not its position, so the listener gets the
			// right item even after the list changes.
			holder.btnRemove.setOnClickListener {
				listener.onClick(this)
			}

			// Rows without a picture URL skip the load and show the placeholder.
			if (!pic.isNullOrEmpty()) {
				Picasso.with(holder.imgProductPicture.context)
					.load(pic)
					.placeholder(R.drawable.lama_holder_gray)
					.error(R.drawable.lama_holder_gray)
					.into(holder.imgProductPicture)
			} else {
				// Holders are reused, so a load still running for an earlier row could later fill
				// this image. Cancelling it keeps the placeholder.
				Picasso.with(holder.imgProductPicture.context).cancelRequest(holder.imgProductPicture)
				holder.imgProductPicture.setImageResource(R.drawable.lama_holder_gray)
			}

		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplacementHolder {
		val viewItem = LayoutInflater.from(parent.context).inflate(R.layout.item_replacement, parent, false)
		return ReplacementHolder(viewItem)
	}

	override fun getItemCount(): Int = items.size
}
