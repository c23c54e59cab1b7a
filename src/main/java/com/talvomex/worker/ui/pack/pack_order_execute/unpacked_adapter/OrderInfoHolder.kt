/*
 * Binds the order summary row of the unpacked list: arrival time, customer options, a comment
 * summary and the replacement-list button. Taps on the info icon and the button go to the
 * OnOrderInfoItemListener passed to each bindView call. The comment field does not show the
 * comment texts; getCommentsStub builds a label from string resources that names which comments
 * exist.
 */
package com.talvomex.worker.ui.pack.pack_order_execute.unpacked_adapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.OrderInfoItem
import com.talvomex.worker.utils.gone
import com.talvomex.worker.utils.show

/**
 * hideDeliveryTime is fixed per holder, and only an explicit true hides the arrival views, while
 * null or false shows the time.
 */
class OrderInfoHolder(v: View, val hideDeliveryTime: Boolean?) : RecyclerView.ViewHolder(v) {

    val tvArrivalTime: TextView = v.findViewById(R.id.tvArrivalTime)
    val tvArrivalTimeLabel: TextView = v.findViewById(R.id.tvArrivalTimeLabel)

    val tvCustomerOptions: TextView = v.findViewById(R.id.tvCustomerOptions)
    val tvComment: TextView = v.findViewById(R.id.tvComment)
    val imgInfo: ImageView = v.findViewById(R.id.imgInfo)
    val btnShowReplacementList: Button = v.findViewById(R.id.btnShowReplacementList)

    fun bindView(orderInfoItem: OrderInfoItem, onOrderInfoItemListener: OnOrderInfoItemListener) {

        if (hideDeliveryTime == true) {
            tvArrivalTime.visibility = View.GONE
            tvArrivalTimeLabel.visibility = View.GONE
        } else {
            tvArrivalTime.text = orderInfoItem.arrivalTime
        }

        tvCustomerOptions.text = orderInfoItem.clientOption
        tvComment.text = getCommentsStub(orderInfoItem)

        // Listeners are replaced on every bind, so a recycled holder calls the listener from its
        // latest bind.
        imgInfo.setOnClickListener {
            onOrderInfoItemListener.onClickInfoIcon()
        }
        btnShowReplacementList.setOnClickListener {
            onOrderInfoItemListener.onClickReplacementBtn()
        }
        // The button's visibility is set in both branches on every bind, so a recycled holder does
        // not keep the previous order's button state.
        if (orderInfoItem.isNeedShowReplacementsBtn)
            btnShowReplacementList.show()
        else
            btnShowReplacementList.gone()
    }

    /**
     * Appends the delivery label when deliveryComment is non-null and non-empty, then the order
     * label when orderComment is. With both present the result is the delivery label, the
     * backslash resource and the order label. If the result is still empty when the order label is
     * added, the label is appended without the separator.
     */
    private fun getCommentsStub(orderInfoItem: OrderInfoItem): String {
        var result = tvComment.resources.getString(R.string.empty)
        val backslash = tvComment.resources.getString(R.string.backslash)
        val orderCommentString = tvComment.resources.getString(R.string.item_order_info_text_to_order)
        val deliveryCommentString = tvComment.resources.getString(R.string.item_order_info_text_to_delivery)

        if (!orderInfoItem.deliveryComment.isNullOrEmpty()) {
            result += deliveryCommentString
        }
        if (!orderInfoItem.orderComment.isNullOrEmpty()) {
            result += if (result.isEmpty()) {
                orderCommentString
            } else {
                "${backslash}$orderCommentString"
            }
        }

        // When neither comment is present, the no-comments text is shown instead.
        if (result.isEmpty()) {
            result = tvComment.resources.getString(R.string.item_order_info_text_no_comments)
        }

        return result
    }
}
