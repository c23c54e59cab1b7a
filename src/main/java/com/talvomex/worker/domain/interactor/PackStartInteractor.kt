/*
 * Starts packing the order held in CurrentPackStorage by sending the START_PACKING action for its
 * stored id through OrdersApi, and exposes that order's id and number. The request goes out only
 * when the returned Single is subscribed, and nothing is written back to storage on the reply,
 * unlike the completion path that saves PACKED. The id and number are read from storage on each
 * call, so they follow the currently stored pack.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.domain.entity.Action
import com.talvomex.worker.domain.entity.PackerAction

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

interface PackStartInteractor {

    fun orderId() : String

    fun orderNumber() : String

    fun time(): Single<Long>

    fun startPack(): Single<Response<Void>>

    class Impl @Inject constructor(val currentPackStorage: CurrentPackStorage,
                                   val ordersApi: OrdersApi) : PackStartInteractor {

        override fun orderId(): String {
            return currentPackStorage.getOrderId()
        }

        override fun startPack(): Single<Response<Void>> {
            return ordersApi.action(currentPackStorage.getOrderId(), Action(PackerAction.START_PACKING, null))
        }

        override fun time(): Single<Long> {
            return Single.just(1);
        }

        override fun orderNumber(): String {
            return currentPackStorage.getOrderNumber()
        }
    }
}
