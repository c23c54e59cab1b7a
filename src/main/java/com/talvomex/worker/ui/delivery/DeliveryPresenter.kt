/*
 * Presenter for the courier's delivery screen. On attach it loads the order for the id given to
 * setId, so setId must come first. One published request feeds every subscriber, and showResponse
 * routes each reply to a view screen chosen by its stage while keeping the latest order in
 * orderCached. Confirm and complete clicks either join the courier auction (cached stage START) or
 * send the current stage to the server, and those replies take the same path. An HTTP 403 on any
 * of these requests is treated as rejection from the order and closes the screen.
 */
package com.talvomex.worker.ui.delivery

import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.data.exceptions.FailureReason
import com.talvomex.worker.domain.entity.DeliveryOrderPM
import com.talvomex.worker.domain.entity.DeliveryStage
import com.talvomex.worker.domain.interactor.DeliveryOrderInteractor
import com.talvomex.worker.ui.base.BaseNetworkPresenter
import com.talvomex.worker.utils.Observables
import com.talvomex.worker.utils.getError
import com.talvomex.worker.utils.getResponse
import com.talvomex.worker.utils.loading
import com.talvomex.worker.utils.plusAssign
import com.talvomex.worker.utils.showErrorIn
import com.talvomex.worker.utils.subscribeAndObserveOn
import com.talvomex.worker.utils.toAndroid
import com.talvomex.worker.utils.data_structure.Either

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observables.ConnectableObservable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class DeliveryPresenter(
    private val orderInteractor: DeliveryOrderInteractor,
    private val mainThreadScheduler: Scheduler
) : BaseNetworkPresenter<DeliveryBlockingView>() {

    /**
     * Read when attach and the click handlers run. A null is passed through to getDeliveryOrder,
     * while auction sends "" in its place.
     */
    private var id: String? = null
    /**
     * Stays null until the first response. While it is null, the find-myself and navigation clicks
     * do nothing and back shows the in-progress dialog.
     */
    private var orderCached: DeliveryOrderPM? = null

    /**
     * Holds only the current click's request. It is cleared before each new click and on detach,
     * so an older update still in flight is dropped.
     */
    private var updateOrderDisposables = CompositeDisposable()

    override fun attach(view: DeliveryBlockingView) {
        super.attach(view)

        view.startPostLocationService()

        // publish defers the request until connect at the end of attach, so all subscribers below
        // are in place and share a single network call.
        val orderObservable: ConnectableObservable<Either<AppError, DeliveryOrderPM>> = getOrder(id)
            .map {
                Timber.d("Delivery order: $it")
                it
            }
            .publish()

        // Copies the products of a successful order into a mutable list and shows it on the main
        // thread, paired with product clicks through Observables.combineWithUnit.
        disposables += Observables.combineWithUnit(orderObservable, view.showProductsClick())
            .getResponse()
            .map { it.products.toMutableList() }
            .observeOn(mainThreadScheduler)
            .subscribe({ view.showProducts(it) }) { Timber.e(it) }

        // A 403 response means the courier was removed from this order: show the rejection, then
        // leave the screen.
        disposables += orderObservable
            .getError()
            .filter { it.reason is FailureReason.HTTP }
            .map { it.reason as FailureReason.HTTP }
            .filter { it.code == 403 }
            .doOnNext { Timber.i("you has been rejected from this order") }
            .observeOn(mainThreadScheduler)
            .subscribe {
                view.showOrderRejected()
                view.back()
            }

        disposables += orderInteractor.subscribeForEta()
            .observeOn(mainThreadScheduler)
            .subscribe({ view.updateEtaDuration(it) }, { Timber.e(it) })

        disposables += orderInteractor.subscribeForOrderRejected()
            .observeOn(mainThreadScheduler)
            .subscribe({ view.showOrderRejected() }, { Timber.e(it) })

        disposables += orderObservable.showErrorIn(view)

        disposables += orderObservable
            .getResponse()
            .subscribe { showResponse(it, view) }

        // Connecting last ensures no emission is missed by the subscribers above.
        addDisposable(orderObservable.connect())
    }

    override fun detach() {
        super.detach()
        updateOrderDisposables.clear()
    }

    fun onConfirmClick() {
        updateOrderSubscriber()
    }

    fun onCompleteRouteClick() {
        updateOrderSubscriber()
    }

    fun onFindMyselfClick() {
        orderCached?.let { view?.showMyself(it.myLatLng.toAndroid()) }
    }

    fun onChooseThirdPartyNavAppClick() {
        orderCached?.let { view?.openNavigation(it) }
    }

    fun onBackClicked() {
        // Only an order still at START may be left directly. Any other stage, or no cached order,
        // asks for confirmation first.
        if (orderCached?.stage == DeliveryStage.START)
            view?.toOrders()
        else
            view?.showOrderInProgressDialog()
    }

    fun setId(id: String?) {
        this.id = id
    }

    private fun showResponse(orderPM: DeliveryOrderPM, view: DeliveryBlockingView?) {
        orderCached = orderPM
        // ARRIVED_TO_CONSUMER and DONE both open the completion screen with the confirmation code.
        // Stages not listed are ignored.
        when (orderPM.stage) {
            DeliveryStage.START -> view?.showDeliveryStart(orderPM)
            DeliveryStage.CONFIRMED -> view?.showDeliveryConfirm(orderPM)
            DeliveryStage.ROUTE_TO_SHOP -> view?.showRouteToShop(orderPM)
            DeliveryStage.PICKUP_ORDER -> view?.showGettingOrders(orderPM)
            DeliveryStage.ROUTE_TO_CONSUMER -> view?.showRouteToConsumer(orderPM)
            DeliveryStage.ARRIVED_TO_CONSUMER -> {
                view?.toOrderCompleting(orderPM.orderId, orderPM.confirmationCode)
            }
            DeliveryStage.DONE -> {
                view?.toOrderCompleting(orderPM.orderId, orderPM.confirmationCode)
            }
            else -> Unit
        }
    }

    private fun updateOrderSubscriber() {
        updateOrderDisposables.clear()
        // With a cached stage of START the click joins the auction. Otherwise the current stage is
        // sent, e.g. CONFIRMED sends (orderId, CONFIRMED), and the reply's new stage is displayed
        // and cached.
        var observable = if (orderCached?.stage == DeliveryStage.START) {
                auction(id).publish()
            } else {
                updateOrder().publish()
            }

        // This 403 subscription goes into the screen-wide disposables, so clearing
        // updateOrderDisposables on the next click does not remove it. The loading indicator shows
        // on subscribe and hides on completion.
        disposables += observable
            .getError()
            .filter { it.reason is FailureReason.HTTP }
            .map { it.reason as FailureReason.HTTP }
            .filter { it.code == 403 }
            .doOnNext { Timber.d("you has been rejected from this order") }
            .doOnSubscribe { view?.showLoading() }
            .doOnComplete { view?.hideLoading() }
            .observeOn(mainThreadScheduler)
            .subscribe{
                view?.showOrderRejected()
                view?.back()
            }

        updateOrderDisposables += observable.showErrorIn(view)

        updateOrderDisposables += observable
            .getResponse()
            .subscribe { showResponse(it, view) }

        // Connect after subscribing, for the same reason as in attach.
        updateOrderDisposables += observable.connect()
    }

    /**
     * Method to update order state
     */
    private fun updateOrder(): Observable<Either<AppError, DeliveryOrderPM>> {
        // Without a cached order no request is made, and the empty observable just completes.
        return orderCached?.let {
            orderInteractor
                .updateDeliveryOrderStage(it.orderId, it.stage)
                .subscribeAndObserveOn(Schedulers.io())
                .loading(view)
        } ?: Observable.empty()
    }

    /**
     * Method choose courier for auction on the server
     *
     * @param orderId - current order unique id
     */
    private fun auction(orderId: String?): Observable<Either<AppError, DeliveryOrderPM>> {
        // Assumes the id was set. A null id is sent as "".
        return orderInteractor
            .participateInCourierAuction(orderId ?: "")
            .subscribeAndObserveOn(Schedulers.io())
            .loading(view)
    }

    /**
     * Method loads current order information
     */
    private fun getOrder(orderId: String? = ""): Observable<Either<AppError, DeliveryOrderPM>> {
        // The request runs on the io scheduler. The default "" applies only when the argument is
        // omitted, so attach can pass null.
        return orderInteractor
            .getDeliveryOrder(orderId)
            .subscribeAndObserveOn(Schedulers.io())
            .loading(view)
    }

}
