/*
 * Exposes completed-order info as an Observable; the nested Impl returns an empty stream that
 * completes at once without emitting a value.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.domain.entity.CompleteOrderInfoPM

import io.reactivex.Observable

interface CompletingOrderInfoInteractor {

    fun getOrderInfo(): Observable<CompleteOrderInfoPM>

    class Impl : CompletingOrderInfoInteractor {
        override fun getOrderInfo(): Observable<CompleteOrderInfoPM> {
            return Observable.empty()
        }
    }
}
