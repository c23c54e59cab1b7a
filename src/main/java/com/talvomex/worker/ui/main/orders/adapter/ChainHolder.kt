/*
 * Binds a chain of orders from one shop into a RecyclerView row. The header shows the shop name,
 * the address and an order count, and a collapsible container holds one ChainOrderView per order.
 * Each bind rebuilds the container and resets it to expanded. The arrow toggles it between
 * collapsed and expanded and swaps its icon to match.
 */
package com.talvomex.worker.ui.main.orders.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.order_list.ChainOrder
import com.talvomex.worker.ui.custom_view.ChainOrderView
import com.talvomex.worker.utils.gone
import com.talvomex.worker.utils.isVisible
import com.talvomex.worker.utils.show

class ChainHolder(
    v: View
) : RecyclerView.ViewHolder(v) {

    /**
     * Holds the view's Context, which serves for strings, drawables and constructing the child
     * views.
     */
    private val resources = v.context
    private val tvShopName = v.findViewById(R.id.tvShopName) as TextView
    private val tvAddressShop = v.findViewById(R.id.tvAddressShop) as TextView
    private val llOrders = v.findViewById(R.id.llOrders) as LinearLayout
    private val icArrow = v.findViewById(R.id.icArrow) as ImageView
    private val tvOrderCount = v.findViewById(R.id.tvOrderCount) as TextView

    fun bind(chain: ChainOrder) {
        tvShopName.text = chain.shop.name
        tvAddressShop.text = chain.shop.address
        tvOrderCount.text = String.format(resources.getString(R.string.chain_orders_count), chain.orders.size)

        // Holders are recycled, so old child views must be removed, or orders from a previously
        // bound chain would remain. A row collapsed before recycling comes back expanded.
        llOrders.removeAllViews()
        llOrders.show()
        icArrow.setImageDrawable(resources.getDrawable(R.drawable.ic_expand_less_black_24dp))
        chain.orders.forEach {
            val orderView = ChainOrderView(resources)
            // The third label is a fixed text prefix followed by the order number.
            orderView.setInfo(it.arrivalTime, it.address, "Заказ № ${it.number}")
            llOrders.addView(orderView)
        }

        // The listener is replaced on every bind and reads visibility at click time, so no
        // expanded flag has to be stored.
        icArrow.setOnClickListener {
            if (llOrders.isVisible) {
                icArrow.setImageDrawable(resources.getDrawable(R.drawable.ic_expand_more_black_24dp))
                llOrders.gone()
            } else {
                icArrow.setImageDrawable(resources.getDrawable(R.drawable.ic_expand_less_black_24dp))
                llOrders.show()
            }
        }


    }


}
