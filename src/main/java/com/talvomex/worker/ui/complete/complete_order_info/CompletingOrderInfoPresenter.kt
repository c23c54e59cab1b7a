/*
 * Wires the completed-order screen to order data and navigation. One order request is published
 * and shared among error display, the view's order sink and the client-call stream, then
 * connected. Click streams from the view and the toolbar menu are bound to router destinations,
 * and ETA updates flow to the view.
 */
package com.talvomex.worker.ui.complete.complete_order_info

import android.view.Menu

import com.lanvodex.rxui.kotlin.bind
import com.talvomex.worker.R
import com.talvomex.worker.domain.interactor.DeliveryOrderInteractor
import com.talvomex.worker.ui.base.BaseNetworkPresenter
import com.talvomex.worker.ui.complete.CompletingOrderRouter
import com.talvomex.worker.utils.Observables
import com.talvomex.worker.utils.getResponse
import com.talvomex.worker.utils.plusAssign
import com.talvomex.worker.utils.showErrorIn
import com.talvomex.worker.utils.subscribeAndObserveOn
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CompletingOrderInfoPresenter @Inject constructor(
    private val interactor: DeliveryOrderInteractor,
    private val router: CompletingOrderRouter
) : BaseNetworkPresenter<CompletingOrderInfoView>()  {

    fun attachOrderInfo(view: CompletingOrderInfoView, orderId: String) {
        attach(view)

        // Shared by all subscribers below; the request starts on connect()
        val orderInfoObs = interactor
            .getDeliveryOrder(orderId)
            .subscribeAndObserveOn(Schedulers.io(), AndroidSchedulers.mainThread())
            .publish()

        disposables += orderInfoObs.showErrorIn(view)

        val response = orderInfoObs.getResponse()
        addDisposable(response.bind(view.onAttach))

        // Each client-call click is combined with the loaded order, so the dialer receives that
        // order's client phone.
        val callToClientDisposable = Observables
            .combineWithUnit(response, view.callToClientClick)
            .map { it.clientPhone }
            .bind(router.toDialer)
        addDisposable(callToClientDisposable)

        // Connected only after all three subscribers are attached, so none of them misses the
        // single response.
        addDisposable(orderInfoObs.connect())

        addDisposable(view.scanQrCodeClick
            .bind(router.toQrScanner))

        disposables += interactor.subscribeForEta()
            .bind(view.updateETADuration)
    }

    /**
     * Expects a menu that already contains the clientClaim, fullReturn and supportCall items.
     */
    fun attachMenu(menu: Menu, view: CompletingOrderInfoView) {
        disposables += menu.findItem(R.id.clientClaim)
            .clicks()
            .bind(router.toProductReplacement)

        disposables += menu.findItem(R.id.fullReturn)
            .clicks()
            .bind(view.fullReturn)

        // Support clicks become the fixed support number sent to the dialer.
        disposables += menu.findItem(R.id.supportCall)
            .clicks()
            .map { "+7 (000) 000-00-00" }
            .bind(router.toDialer)
    }
}
