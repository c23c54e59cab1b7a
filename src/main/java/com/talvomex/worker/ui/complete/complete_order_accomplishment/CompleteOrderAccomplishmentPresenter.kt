/*
 * Runs the accomplishment screen. It fetches the delivery order by id, shows its price, and sends
 * loading and error state to the view. It also wires the view's clicks to navigation and to
 * clearing the cache. Every subscription is added through addDisposable or disposables, so the
 * base presenter controls how long they live.
 */
package com.talvomex.worker.ui.complete.complete_order_accomplishment

import com.lanvodex.rxui.kotlin.bind
import com.talvomex.worker.data.persistence.cache.OrderCache
import com.talvomex.worker.domain.interactor.DeliveryOrderInteractor
import com.talvomex.worker.ui.base.BaseNetworkPresenter
import com.talvomex.worker.ui.complete.CompletingOrderRouter
import com.talvomex.worker.utils.getResponse
import com.talvomex.worker.utils.loading
import com.talvomex.worker.utils.plusAssign
import com.talvomex.worker.utils.showErrorIn
import com.talvomex.worker.utils.subscribeAndObserveOn

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CompleteOrderAccomplishmentPresenter(private val router: CompletingOrderRouter,
                                            private val orderCache: OrderCache,
                                            private val interactor : DeliveryOrderInteractor
)

    : BaseNetworkPresenter<CompleteOrderAccomplishmentView>() {

    fun attachAccomplished(view: CompleteOrderAccomplishmentView, orderId: String) {
        attach(view)

        // publish() makes one request that is shared by the price subscriber and the error
        // subscriber. Nothing runs until connect() below.
        val orderResponse = interactor.getDeliveryOrder(orderId)
            .subscribeAndObserveOn(Schedulers.io(), AndroidSchedulers.mainThread())
            .loading(view)
            .publish()

        addDisposable(orderResponse.getResponse().map { it.price }.bind(view.onAttach))
        disposables += orderResponse.showErrorIn(view)

        // Connect only after both subscribers are attached, so neither one misses the result.
        addDisposable(orderResponse.connect())
        addDisposable(view.detailsClick.bind(router.toCommentary))

        // Each OK click clears the order cache, and the Unit result is passed on to
        // accomplishSuccess.
        val accomplish = view.okClick.map { orderCache.clear() }
        addDisposable(accomplish.bind(view.accomplishSuccess))
    }
}
