/*
 * Turns streams of pickup, delivery and hybrid orders into navigation to WorkerActivity. Each
 * route is built with RxUi.ui around a Consumer that starts the screen. Applying a route to an
 * Observable of that order type gives back a Disposable, and the caller owns it. Impl captures the
 * Activity it was built with for as long as those bindings live.
 */
package com.talvomex.worker.ui.main.orders

import android.app.Activity
import com.lanvodex.rxui.RxUi
import com.talvomex.worker.domain.entity.order_list.DeliveryOrder
import com.talvomex.worker.domain.entity.order_list.HybridOrder
import com.talvomex.worker.domain.entity.order_list.PickupOrder
import com.talvomex.worker.ui.pack.WorkerActivity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

interface OrdersRouter {

    /**
     * Apply this to a stream to start navigating on each emitted order, and dispose the result to
     * stop.
     */
    val toPickupOrder: Function<Observable<PickupOrder>, Disposable>

    val toDeliveryOrder: Function<Observable<DeliveryOrder>, Disposable>

    val toHybridOrder: Function<Observable<HybridOrder>, Disposable>

    /**
     * Each lambda holds the constructor's activity, so dispose the bindings before that activity
     * goes away.
     */
    class Impl(activity: Activity) : OrdersRouter {

        // All three routes open the same screen from the order id; the order type decides which
        // stream triggers it, and a delivery order also passes its hybrid flag, as the list click does.
        override val toPickupOrder: Function<Observable<PickupOrder>, Disposable> =
            RxUi.ui(Consumer { order ->
                activity.startActivity(
                    WorkerActivity.prepareIntent(
                        activity,
                        order.id
                    )
                )
            })

        override val toDeliveryOrder: Function<Observable<DeliveryOrder>, Disposable> =
            RxUi.ui(Consumer { order ->
                activity.startActivity(
                    WorkerActivity.prepareIntent(
                        activity,
                        order.id,
                        order.isHybridDelivery
                    )
                )
            })

        // Same intent as the pickup route: only the id is passed, so the two-argument
        // prepareIntent is used.
        override val toHybridOrder: Function<Observable<HybridOrder>, Disposable> =
            RxUi.ui(Consumer { order ->
                activity.startActivity(
                    WorkerActivity.prepareIntent(
                        activity,
                        order.id
                    )
                )
            })
    }
}
