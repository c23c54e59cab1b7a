/*
 * Shows orders in a RecyclerView, choosing a layout and holder from each item's runtime class.
 * setData swaps the list. getItemViewType maps each item to a type constant, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder attaches a presenter and then fills the
 * holder. Every presenter is an OrdersListItemPresenter built with the injected router, so row
 * clicks reach the router. The Context is captured when a holder is created and reused at bind
 * time, so binding depends on at least one holder having been created.
 */
package com.talvomex.worker.ui.main.orders.orders_list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.order_list.ChainOrder
import com.talvomex.worker.domain.entity.order_list.DeliveryOrder
import com.talvomex.worker.domain.entity.order_list.HybridOrder
import com.talvomex.worker.domain.entity.order_list.OrderListRV
import com.talvomex.worker.domain.entity.order_list.PickupOrder
import com.talvomex.worker.ui.base.BaseMvpViewHolder
import com.talvomex.worker.ui.base.BaserRecyclerViewAdapter
import com.talvomex.worker.ui.base.MvpView
import com.talvomex.worker.ui.base.Presenter
import com.talvomex.worker.ui.main.orders.OrdersRouter
import com.talvomex.worker.utils.inflate
import javax.inject.Inject

class OrdersAdapter @Inject constructor(val router: OrdersRouter) : BaserRecyclerViewAdapter<OrderListRV, Presenter<MvpView>, BaseMvpViewHolder<Presenter<MvpView>>>() {


    lateinit var context: Context
    /**
     * Replaced as a whole by setData and read directly by getItem and getItemCount. The empty
     * default means zero rows until setData is called.
     */
    var orders: List<OrderListRV> = mutableListOf()

    /**
     * These are view-type keys and must stay distinct. TYPE_CHAIN only ever reaches the else
     * branch of onCreateViewHolder.
     */
    companion object {
        const val TYPE_PICKUP = 100
        const val TYPE_DELIVERY = 101
        const val TYPE_HYBRID = 102
        const val TYPE_CHAIN = 103
    }

    /**
     * Stores the caller's list reference rather than a copy, then asks for every visible row to be
     * rebound.
     */
    fun setData(orders: List<OrderListRV>){
        this.orders = orders
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMvpViewHolder<Presenter<MvpView>> {
        // Kept for onBindViewHolder, which passes it to the holders for string resources.
        context = parent.context
        return when (viewType) {
            TYPE_PICKUP -> {
                val view = context.inflate(R.layout.item_pack, parent, false)
                PackHolder(view)

            }
            TYPE_DELIVERY -> {
                val view = context.inflate(R.layout.item_delivery, parent, false)
                DeliveryHolder(view)
            }
            TYPE_HYBRID -> {
                val view = context.inflate(R.layout.item_hybrid, parent, false)
                HybridHolder(view)
            }
            else -> {
                val view: View = LayoutInflater.from(context).inflate(R.layout.item_chain_root, parent, false)
                StubHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holderMvp: BaseMvpViewHolder<Presenter<MvpView>>, position: Int) {

        // The presenter is attached before bindView. This works for PackHolder because its click
        // mapping reads the order only when a tap happens, not at subscription.
        holderMvp.bindPresenter(getPresenter(getItem(position)))

        // Each cast relies on getItemViewType and onCreateViewHolder agreeing. For example, a
        // DeliveryOrder gives 101, which produces a DeliveryHolder, so both casts in that branch
        // succeed.
        if (getItemViewType(position) == TYPE_PICKUP) {
            val holderPack = holderMvp as PackHolder
            holderPack.bindView(context, getItem(position) as PickupOrder)
        } else if (getItemViewType(position) == TYPE_DELIVERY) {
            val holderDelivery = holderMvp as DeliveryHolder
            holderDelivery.bindView(context, getItem(position) as DeliveryOrder)
        } else if (getItemViewType(position) == TYPE_HYBRID) {
            val holderHybrid = holderMvp as HybridHolder
            holderHybrid.bindView(context, getItem(position) as HybridOrder)
        } else {
            val holderStub = holderMvp as StubHolder
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Unknown order kinds fall back to the pickup layout
        return when {
            item is PickupOrder -> TYPE_PICKUP
            item is DeliveryOrder -> TYPE_DELIVERY
            item is HybridOrder -> TYPE_HYBRID
            item is ChainOrder -> TYPE_CHAIN
            else -> TYPE_PICKUP
        }
    }

    override fun getItem(position: Int): OrderListRV {
        return orders[position]
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun getModelId(model: OrderListRV) {

    }

    /**
     * Returns a new presenter on each call and ignores the model. The unchecked cast compiles
     * because generic types are erased at runtime.
     */
    override fun createPresenter(model: OrderListRV): Presenter<MvpView> {
        return OrdersListItemPresenter(router) as Presenter<MvpView>
    }


}
