/*
 * Exposes the order currently being packed, read from CurrentPackStorage, and reports its
 * completion to the server through OrdersApi. The getters call storage on every access, so they
 * reflect whichever pack is stored at that moment. gotoCashbox sends the completion action for the
 * stored order id and, when the reply is HTTP 200, writes the PACKED status back into the same
 * storage so later steps see the order as packed. Nothing is sent until the caller subscribes to
 * the returned Single.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.SendInfoDao
import com.talvomex.worker.domain.entity.Action
import com.talvomex.worker.domain.entity.PackerAction
import com.talvomex.worker.domain.entity.PackingStatus

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

interface PackDoneInteractor {

    val products: List<CartItem>

    val orderNumber: String

    val orderId: String

    fun gotoCashbox(): Single<Response<Void>>

    fun getAllSendInfo()

    fun isAllItemsSendingSuccess(): Boolean

    fun repeatSendInfoPackProducts()


    class Impl @Inject constructor(private val currentPackStorage: CurrentPackStorage,
                                   private val ordersApi: OrdersApi,
                                   private val sendInfoDao: SendInfoDao) : PackDoneInteractor {

        override fun getAllSendInfo() {
        }

        override fun isAllItemsSendingSuccess(): Boolean {
            return true
        }

        override fun repeatSendInfoPackProducts() {
        }

        override val orderNumber: String
            get() = currentPackStorage.getOrderNumber()

        override val products: List<CartItem>
            get() = currentPackStorage.getAllItems()

        override val orderId: String
            get() = currentPackStorage.getOrderId()

        // The request runs only on subscription; a network failure errors the Single and leaves
        // the stored status unchanged.
        override fun gotoCashbox(): Single<Response<Void>> {
            return ordersApi.action(currentPackStorage.getOrderId(), Action(PackerAction.PACKING_COMLETED, null))
                    .doOnSuccess {
                        // Retrofit emits a Response for any HTTP status, so this check keeps an
                        // error reply, or even another 2xx such as 204, from marking the pack as
                        // PACKED.
                        if (it.code() == 200) {
                            currentPackStorage.savePackingStatus(PackingStatus.PACKED);
                        }
                    }
        }

        private fun handleSuccessDone(response: Response<Void>) {
            if (response.code() == 200) {
            } else {
                response.code()
            }

            Timber.d(response.toString())
        }

        private fun handleErrorDone(t: Throwable) {
            Timber.d(t)
        }

    }
}
