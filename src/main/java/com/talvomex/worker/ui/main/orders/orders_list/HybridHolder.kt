/*
 * Row holder for a hybrid order that fills shop and client texts, one line joining the order
 * number with the arrival time, and a card status. Taps on the llDelivery block become a stream of
 * the bound order, so bindView must run before any tap, or reading the lateinit order throws.
 * bindPresenter attaches this holder to the presenter before passing it to the base class. The
 * unbind and connectivity callbacks do nothing here.
 */
package com.talvomex.worker.ui.main.orders.orders_list

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.order_list.HybridOrder
import com.talvomex.worker.domain.entity.order_list.OrderItem
import com.talvomex.worker.ui.base.BaseMvpViewHolder
import com.talvomex.worker.ui.base.MvpView
import com.talvomex.worker.ui.base.Presenter
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

class HybridHolder(v: View): BaseMvpViewHolder<Presenter<in MvpView>>(v),
        OrdersListItemView {

    private val llDelivery: LinearLayout = v.findViewById(R.id.llDelivery) as LinearLayout
    private val tvOrderNumberDeliveryTime: TextView = v.findViewById(R.id.tvOrderNumberDeliveryTime) as TextView
    private val tvShopInfo: TextView = v.findViewById(R.id.tvShopInfo) as TextView
    private val tvClientInfo: TextView = v.findViewById(R.id.tvClientInfo) as TextView

    private val tvState: TextView = v.findViewById(R.id.tvOrderState) as TextView

    /**
     * Emits the order bound at tap time, so after recycling the stream reflects the current row.
     */
    override val click: Observable<OrderItem> = RxView.clicks(llDelivery)
            .map(VoidToUnit).map { order }

    lateinit var order: HybridOrder

    override fun bindPresenter(presenter: Presenter<in MvpView>?) {
        presenter?.attach(this)
        super.bindPresenter(presenter)
    }

    /**
     * Casts the item, so anything other than a HybridOrder throws ClassCastException; the
     * hybrid_order string receives the number first and the arrival time second, and the state
     * shown is statusForCardView rather than the plain state.
     */
    fun bindView(context: Context, item: OrderItem) {
        order = (item as HybridOrder)
        tvShopInfo.text = "${item.shop.name}, ${item.shop.address}"
        tvClientInfo.text = item.address
        tvOrderNumberDeliveryTime.text = String.format(context.resources.getString(R.string.hybrid_order),
                order.number, item.arrivalTime)

        tvState.text = order.statusForCardView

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
