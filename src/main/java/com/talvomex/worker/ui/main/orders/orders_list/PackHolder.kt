/*
 * Row holder for a pickup order that shows its number and state and acts as the OrdersListItemView
 * the presenter listens to. bindView stores the order and fills the texts. Each tap on the
 * container maps to whichever order is stored at tap time, so a recycled holder reports its
 * current order. bindPresenter attaches the presenter to this holder before passing it to the base
 * class. The connection callbacks do nothing.
 */
package com.talvomex.worker.ui.main.orders.orders_list

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.order_list.OrderItem
import com.talvomex.worker.domain.entity.order_list.PickupOrder
import com.talvomex.worker.ui.base.BaseMvpViewHolder
import com.talvomex.worker.ui.base.MvpView
import com.talvomex.worker.ui.base.Presenter
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

class PackHolder(view: View) : BaseMvpViewHolder<Presenter<in MvpView>>(view), OrdersListItemView {


    private val container: RelativeLayout = view.findViewById(R.id.rlOrder) as RelativeLayout


    private val tvOrderNumber: TextView = view.findViewById(R.id.tvOrderNumber) as TextView


    private val tvPackState: TextView = view.findViewById(R.id.tvPackState) as TextView


    /**
     * Must be set by bindView before the first tap, because the click mapping reads it.
     */
    lateinit var order: PickupOrder

    override val click: Observable<OrderItem> =
            container.clicks().map { order }


    @SuppressLint("SetTextI18n")
    fun bindView(context: Context, item: OrderItem) {
        // Throws ClassCastException for any item that is not a PickupOrder.
        order = item as PickupOrder

        tvOrderNumber.text = String.format(context.resources.getString(R.string.delivery_order), order.number)
        tvPackState.text = order.state

    }

    override fun onConnectionChanged(connectivity: Connectivity) {

    }

    override fun onConnectionLost() {

    }

    override fun onConnectionEstablished() {

    }

    /**
     * A null presenter skips the attach but is still passed to the base holder.
     */
    override fun bindPresenter(presenter: Presenter<in MvpView>?) {
        presenter?.attach(this)
        super.bindPresenter(presenter)
    }

}
