/*
 * Routes taps on one order row to the router destination that matches the order's type. On attach
 * it publishes the view's click stream so that three type-filtered subscribers share one upstream
 * subscription. Each filtered stream is bound to its router target, and only then is the stream
 * connected. Every subscription, including the connection, goes into one CompositeDisposable that
 * detach clears.
 */
package com.talvomex.worker.ui.main.orders.orders_list

import com.lanvodex.rxui.kotlin.bind
import com.talvomex.worker.domain.entity.order_list.DeliveryOrder
import com.talvomex.worker.domain.entity.order_list.HybridOrder
import com.talvomex.worker.domain.entity.order_list.OrderItem
import com.talvomex.worker.domain.entity.order_list.PickupOrder
import com.talvomex.worker.ui.base.Presenter
import com.talvomex.worker.ui.main.orders.OrdersRouter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class OrdersListItemPresenter(private val router: OrdersRouter) : Presenter<OrdersListItemView>() {

    /**
     * clear() rather than dispose() is used on this composite, so it stays usable when the
     * presenter is attached again.
     */
    protected var disposables = CompositeDisposable()


    override fun attach(view: OrdersListItemView) {
        super.attach(view)

        // One shared click stream, routed by order type
        val click = view.click.publish()

        // Filtering before the cast keeps the map safe. A click whose item is none of the three
        // handled types reaches no router target.
        val toPackObservable = click.filter { it is PickupOrder }.map { it as PickupOrder }
        addDisposable(toPackObservable.bind(router.toPickupOrder))

        val toDeliveryObservable = click.filter { it is DeliveryOrder }.map { it as DeliveryOrder }
        addDisposable(toDeliveryObservable.bind(router.toDeliveryOrder))

        val toHybridObservable = click.filter { it is HybridOrder }.map { it as HybridOrder }
        addDisposable(toHybridObservable.bind(router.toHybridOrder))

        // The stream is connected last so all three subscribers are in place before any click
        // flows. Keeping the connection's disposable lets detach stop the upstream too.
        addDisposable(click.connect())
    }

    override fun detach() {
        super.detach()
        disposables.clear()
    }


    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }
}
