/*
 * Reactive contract for the delivery screen. Each render member is a Function from an Observable
 * to a Disposable: the presenter passes in a stream of orders, positions, errors or navigation
 * requests, and keeps the returned Disposable to stop those updates. User taps come back as
 * Observable<Unit> streams. Only loading is toggled through direct calls.
 */
package com.talvomex.worker.ui.delivery

import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.domain.entity.DeliveryOrderPM
import com.talvomex.worker.domain.entity.GettingOrderPresentationModel
import com.talvomex.worker.ui.base.MvpView
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

interface DeliveryView : MvpView {
    val showGettingOrders: Function<Observable<GettingOrderPresentationModel>, Disposable>
    val showDeliveryConfirm: Function<Observable<DeliveryOrderPM>, Disposable>
    val showDeliveryStart: Function<Observable<DeliveryOrderPM>, Disposable>
    val showMyself: Function<Observable<LatLng>, Disposable>
    val updateMyself: Function<Observable<LatLng>, Disposable>
    val showRouteToConsumer: Function<Observable<DeliveryOrderPM>, Disposable>
    val showRouteToShop: Function<Observable<DeliveryOrderPM>, Disposable>
    /**
     * Takes the whole delivery order, unlike the blocking view's variant, which receives an id and
     * a code.
     */
    val toOrderCompleting: Function<Observable<DeliveryOrderPM>, Disposable>
    val findMyselfClick: Observable<Unit>
    val completeRouteClick: Observable<Unit>
    val confirmClick: Observable<Unit>
    val chooseThirdPartyNavAppClick: Observable<Unit>
    val showError: Function<Observable<AppError>, Disposable>

    fun showLoading()

    fun hideLoading()
}
