/*
 * Defines the reactive contract the presenter binds against. Observable<Unit> properties are click
 * and back streams, and each Function property takes a stream and returns the Disposable of its
 * subscription.
 */
package com.talvomex.worker.ui.complete.complete_order_info

import android.view.Menu

import com.talvomex.worker.domain.entity.DeliveryOrderPM
import com.talvomex.worker.ui.base.ErrorMvpView
import com.talvomex.worker.ui.base.NetworkMvpView

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

import kotlin.Unit

interface CompletingOrderInfoView : NetworkMvpView, ErrorMvpView {
    val backPressed: Observable<Unit>

    val callToClientClick: Observable<Unit>

    val scanQrCodeClick: Observable<Unit>

    /**
     * Receives the loaded order for display.
     */
    val onAttach: Function<Observable<DeliveryOrderPM>, Disposable>

    val updateETADuration: Function<Observable<String>, Disposable>

    val fullReturn: Function<Observable<Unit>, Disposable>

    val back: Function<Observable<Unit>, Disposable>

    fun initMenu(menu: Menu)
}
