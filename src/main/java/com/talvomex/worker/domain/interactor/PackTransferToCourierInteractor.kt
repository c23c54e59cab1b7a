/*
 * Handles handing the current packed order to a courier or putting it into storage, and loads that
 * order's details for display. Every call reads the order id from CurrentPackStorage at call time,
 * so all operations act on whichever order is stored there. updateOrderInfo fetches the order
 * details, caches the cart items and maps the details into a WorkerInfoPM. getProducts returns
 * that cache, so it must be called only after updateOrderInfo has succeeded.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.repository.OrderDetailsRepository
import com.talvomex.worker.domain.entity.Action
import com.talvomex.worker.domain.entity.Eta
import com.talvomex.worker.domain.entity.PackerAction
import com.talvomex.worker.domain.entity.ShortDeliveryInfo
import com.talvomex.worker.domain.entity.Worker
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

interface PackTransferToCourierInteractor {

    fun transferToCourier() : Single<Response<Void>>
    fun putToStorage() : Single<Response<Void>>
    fun updateOrderInfo() : Single<WorkerInfoPM>
    fun getOrderId():String
    fun getProducts():List<CartItem>
    data class WorkerInfoPM(
        val orderNumber : String,
        val deliveryTime : String,
        val eta : String,
        val address : String,
        val courierState : String,
        val worker: Worker? )

    class Impl @Inject constructor(
        private val currentPackStorage: CurrentPackStorage,
        private val ordersApi: OrdersApi,
        private val orderDetailsRepository: OrderDetailsRepository,
        private val arrivalTimeMapper: ArrivalTimeMapper) : PackTransferToCourierInteractor {

        // Set only by updateOrderInfo. Reading it earlier throws
        // UninitializedPropertyAccessException, and it keeps the previous order's items until the
        // next successful load.
        lateinit var productList:List<CartItem>
        override fun getOrderId(): String {
            return currentPackStorage.getOrderId()
        }

        // Sends the GAVE_TO_COURIER action with no extra data. The Response is passed back as is,
        // so the caller must check the HTTP status.
        override fun transferToCourier(): Single<Response<Void>> {
            val action = Action(PackerAction.GAVE_TO_COURIER, null)
            return ordersApi.action(currentPackStorage.getOrderId(), action)
        }

        override fun putToStorage(): Single<Response<Void>> {
            val action = Action(PackerAction.PUT_TO_STORAGE, null)
            return ordersApi.action(currentPackStorage.getOrderId(), action)
        }

        override fun updateOrderInfo(): Single<WorkerInfoPM> {

            // doOnSuccess caches the items before map builds the result, so a failed request
            // leaves productList unchanged.
            return orderDetailsRepository.getOrderDetails(currentPackStorage.getOrderId())
                    .doOnSuccess { productList = it.items }
                    .map {
                        // The ETA comes from convertETA: a duration of 150 seconds gives 2 minutes
                        // by integer division, while zero or less yields the no-data text.
                        WorkerInfoPM(
                                orderNumber = it.number,
                        deliveryTime = arrivalTimeMapper.getArrivalTime(
                                ShortDeliveryInfo(it.delivery.arrival, it.delivery.deliveryType, it.delivery.intervalDuration)),
                        eta = convertETA(it.delivery.eta),
                        address = it.delivery.address,
                        courierState = it.statusState.deliveryStatus.name,
                        worker = it.courier
                        )
                    }
        }

        override fun getProducts(): List<CartItem> {
            return productList
        }

        // Duration is given in seconds and shown in whole minutes
        private fun convertETA(eta: Eta): String =
                if (eta.duration.toInt() > 0) {
                    "${eta.duration.toInt() / 60} мин"
                } else {
                    "Нет данных"
                }
    }

}
