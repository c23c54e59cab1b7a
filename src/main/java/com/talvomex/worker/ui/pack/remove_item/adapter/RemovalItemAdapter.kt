/*
 * Builds the removal screen list from PhotoProofRV entries, choosing the view type by the entry's
 * runtime class. ProductInfo entries go to ProductInfoHolder, and ReplacementReasons go to
 * RemovalReasonHolder along with both listeners and the selected reason id. Any other entry falls
 * through to an inflated stub row. setData must be called before the list is shown, and it
 * replaces the list and redraws everything.
 */
package com.talvomex.worker.ui.pack.remove_item.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.PhotoProofRV
import com.talvomex.worker.domain.entity.ProductInfo
import com.talvomex.worker.domain.entity.Reason
import com.talvomex.worker.domain.entity.ReplacementReasons
import com.talvomex.worker.ui.main.orders.orders_list.StubHolder

class RemovalItemAdapter(
    val clickListener: OnPhotoItemClickListener<Reason>,
    val reasonCheckedListener: OnReasonCheckedListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * TYPE_PHOTO_PROOF has no dedicated holder, so onCreateViewHolder builds a StubHolder for it.
     */
    companion object {
        const val TYPE_PRODUCT_INFO = 700
        const val TYPE_TYPE_REMOVAL_REASON = 701
        const val TYPE_PHOTO_PROOF = 702
    }

    /**
     * Assigned in onCreateViewHolder, which RecyclerView runs before any bind that uses it.
     */
    private lateinit var context: Context

    private var data: List<PhotoProofRV> = mutableListOf()
    /**
     * Stays null until setData receives a non-empty id.
     */
    private var currentId: String? = null

    fun setData(data: List<PhotoProofRV>, currentId: String) {
        // An empty id leaves the earlier selection in place rather than clearing it.
        if (currentId.isNotEmpty()) {
            this.currentId = currentId
        }
        // A copy is stored, so later changes to the caller's list are not seen without another
        // setData.
        this.data = data.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.context = parent.context
        return when (viewType) {
            TYPE_PRODUCT_INFO -> {
                ProductInfoHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_product, parent, false)
                )
            }
            TYPE_TYPE_REMOVAL_REASON -> {
                RemovalReasonHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_choise_reason, parent, false)
                )
            }
            else -> {
                StubHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_stub, parent, false)
                )
            }
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_PRODUCT_INFO -> (holder as ProductInfoHolder).bindView(data[position] as ProductInfo)
            TYPE_TYPE_REMOVAL_REASON -> {
                if (data[position] is ReplacementReasons) {
                    (holder as RemovalReasonHolder).bindView(
                        (data[position] as ReplacementReasons).reasons!!,
                        clickListener,
                        reasonCheckedListener,
                        currentId
                    )
                } else {
                    (holder as StubHolder)
                }
            }
            else -> (holder as StubHolder)
        }
    }

    /**
     * The view type for an entry comes from its class alone, so two ProductInfo entries always
     * share one holder type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val rv = data[position]) {
            is ProductInfo -> TYPE_PRODUCT_INFO
            is ReplacementReasons -> TYPE_TYPE_REMOVAL_REASON
            else -> TYPE_PHOTO_PROOF
        }
    }

}
