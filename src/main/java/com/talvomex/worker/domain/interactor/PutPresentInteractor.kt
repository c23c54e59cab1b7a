/*
 * Reports whether the present was put into the current order's pack, using the order id held in
 * CurrentPackStorage. It also exposes that storage's sample list and order sequence number. Both
 * reporting calls return the OrdersApi Single as it is, with no scheduler set here.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.domain.entity.Action
import com.talvomex.worker.domain.entity.PackerAction
import com.talvomex.worker.domain.entity.PresenetPut

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

interface PutPresentInteractor {

    fun noPutPresent(): Single<Response<Void>>
    fun putPresent(): Single<Response<Void>>
    fun getSampleList(): List<String>
    fun needPutSamples(): Boolean
    fun getOrderSequence(): Int

    class Impl @Inject constructor(
            val currentPackStorage: CurrentPackStorage,
            val ordersApi: OrdersApi) : PutPresentInteractor {

        /**
         * Reads storage on every call, so the answer follows any change to the stored sample list.
         */
        override fun needPutSamples(): Boolean = getSampleList().isNotEmpty()

        override fun getSampleList(): List<String> = currentPackStorage.getSamplesList()

        override fun getOrderSequence(): Int = currentPackStorage.getOrderSequenceNumber()

        /**
         * Differs from noPutPresent only in the flag: true here, false there. Both send
         * PackerAction.PRESENT_PUT.
         */
        override fun putPresent(): Single<Response<Void>> {
           return ordersApi.action(
                   currentPackStorage.getOrderId(),
                   Action(PackerAction.PRESENT_PUT,
                           PresenetPut(true))
           )
        }

        override fun noPutPresent(): Single<Response<Void>> {
            return ordersApi.action(
                    currentPackStorage.getOrderId(),
                    Action(PackerAction.PRESENT_PUT,
                            PresenetPut(false))
            )
        }
    }
}
