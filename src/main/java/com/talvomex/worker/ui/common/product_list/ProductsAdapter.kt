/*
 * Lists DenyCourierOrder entries, showing each one's name and loading its image with Picasso.
 * setItems swaps in a whole new collection and redraws every row, since no finer change
 * notification is used. clickEvent exposes the click subject as a plain Observable, so subscribers
 * can only listen.
 */
package com.talvomex.worker.ui.common.product_list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.DenyCourierOrder
import com.talvomex.worker.utils.find
import com.talvomex.worker.utils.inflate
import com.squareup.picasso.Picasso

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Adapter used to show list of deny [DenyCourierOrder]'s
 */
class ProductsAdapter : RecyclerView.Adapter<ProductsAdapter.DenyCourierOrderViewHolder>() {

    /**
     * Rows are read with elementAt, so order follows the collection's iteration order.
     */
    private var items: Collection<DenyCourierOrder> = arrayListOf()

    private val viewClicksSubject: PublishSubject<DenyCourierOrder> = PublishSubject.create()
    val clickEvent: Observable<DenyCourierOrder> = viewClicksSubject

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DenyCourierOrderViewHolder {
        val view = parent.context.inflate(R.layout.list_item_not_accepted_product, parent, false)
        return DenyCourierOrderViewHolder(view)
    }

    override fun onBindViewHolder(holder: DenyCourierOrderViewHolder, position: Int) {
        holder.bindView(items.elementAt(position))
    }

    /**
     * Keeps the given collection itself rather than a copy. Later changes to it appear only after
     * another notify.
     */
    fun setItems(items: Collection<DenyCourierOrder>) {
        this.items = items
        notifyDataSetChanged()
    }

    inner class DenyCourierOrderViewHolder(private val v: View) : RecyclerView.ViewHolder(v) {

        private val productTitle: TextView = v.find(R.id.textProductTitle) as TextView
        private val productThumbnail: ImageView = v.find(R.id.ivProductThumbnail)

        /**
         * Bind data from [DenyCourierOrder] to corresponding ViewHolders and view
         */
        fun bindView(item: DenyCourierOrder) {
            productTitle.text = item.name
            // Picasso loads the image asynchronously from item.productImage into the row's
            // thumbnail.
            Picasso
                    .with(v.context)
                    .load(item.productImage)
                    .into(productThumbnail)
        }
    }
}
