/*
 * Row holder for a delivery order that fills shop, client, arrival time, number and state texts,
 * and exposes taps on the llDelivery block as a stream of the bound order. bindView must run
 * before any tap is emitted, since the click mapping reads the lateinit order and would throw if
 * it is unset. bindPresenter attaches this holder to the presenter before passing it to the base
 * class. The unbind and connectivity callbacks do nothing here.
 */
package com.talvomex.worker.ui.main.orders.orders_list

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.order_list.DeliveryOrder
import com.talvomex.worker.domain.entity.order_list.OrderItem
import com.talvomex.worker.ui.base.BaseMvpViewHolder
import com.talvomex.worker.ui.base.MvpView
import com.talvomex.worker.ui.base.Presenter
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

class DeliveryHolder(v: View): BaseMvpViewHolder<Presenter<in MvpView>>(v), OrdersListItemView {

    private val llDelivery: LinearLayout = v.findViewById(R.id.llDelivery) as LinearLayout
    private val tvDeliveryTime: TextView = v.findViewById(R.id.tvDeliveryTime) as TextView
    private val tvShopInfo: TextView = v.findViewById(R.id.tvShopInfo) as TextView
    private val tvClientInfo: TextView = v.findViewById(R.id.tvClientInfo) as TextView

    private val tvOrderNumber: TextView = v.findViewById(R.id.tvOrderNumber) as TextView
    private val tvState: TextView = v.findViewById(R.id.tvOrderState) as TextView

    /**
     * Each tap maps to whatever order is bound at that moment, so a recycled holder emits its
     * current row, not the one it first showed.
     */
    override val click: Observable<OrderItem> = RxView.clicks(llDelivery)
            .map(VoidToUnit).map { order }

    lateinit var order: DeliveryOrder

    override fun bindPresenter(presenter: Presenter<in MvpView>?) {
        presenter?.attach(this)
        super.bindPresenter(presenter)
    }

    /**
     * Casts the item, so anything other than a DeliveryOrder throws ClassCastException; the shop
     * text reads as name, comma, address.
     */
    fun bindView(context: Context, item: OrderItem) {
        order = (item as DeliveryOrder)
        tvShopInfo.text = "${item.shop.name}, ${item.shop.address}"
        tvClientInfo.text = item.address
        tvDeliveryTime.text = item.arrivalTime
        tvOrderNumber.text = String.format(context.resources.getString(R.string.delivery_order), order.number)
        tvState.text = order.state
    }

    override fun unbindPresenter() {
    }

    override fun onConnectionLost() {
    }

    override fun onConnectionEstablished() {
    }

    override fun onConnectionChanged(connectivity: Connectivity) {
    }
}
