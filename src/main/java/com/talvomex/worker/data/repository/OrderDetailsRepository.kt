/*
 * Forwards order-related calls to OrdersApi, each returning the API's Single: order sampling,
 * order details, order updates with an action, auction participation, product denial and the
 * courier's current location. Only getOrderDetails adds subscribeOn(ioScheduler). Every other
 * method returns the API Single with its scheduling unchanged, so the thread it subscribes on is
 * left to the caller.
 */
package com.talvomex.worker.data.repository

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.domain.entity.ActionPayload
import com.talvomex.worker.domain.entity.CourierLocationRequest
import com.talvomex.worker.domain.entity.DenyCourierOrderRequest
import com.talvomex.worker.domain.entity.OrderDetailsResponse
import com.talvomex.worker.domain.entity.OrderUpdateRequest
import com.talvomex.worker.domain.entity.PriceDetailsResponse

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

interface OrderDetailsRepository {

    fun getOrderSampling(orderId: String) : Single<List<String>>

    fun getOrderDetails(orderId: String) : Single<OrderDetailsResponse>

    fun getCourierOrderDetails(orderId: String?) : Single<OrderDetailsResponse>

    /**
     * action defaults to an empty string and actionPayload to null; Impl passes both into an
     * OrderUpdateRequest as given.
     */
    fun updateCourierOrder(
            orderId: String,
            action: String = "",
            actionPayload: ActionPayload? = null
    ) : Single<OrderDetailsResponse>

    fun participateInCouriersAuction(
            orderId: String
    ) : Single<Response<Void>>

    fun denyProducts(
            orderId: String,
            request: DenyCourierOrderRequest
    ) : Single<PriceDetailsResponse>

    fun postCourierCurrentLocation(
            latitude: Double,
            longitude: Double
    ) : Single<Response<Void>>

    class Impl @Inject constructor(
            private val ordersApi: OrdersApi,
            private val ioScheduler: Scheduler
    ) : OrderDetailsRepository {

        override fun getOrderSampling(orderId: String) =
                ordersApi.getOrderSampling(orderId)

        override fun getOrderDetails(orderId: String) =
                ordersApi.getOrderDetails(orderId)
                        .subscribeOn(ioScheduler)

        // Uses the same getOrderDetails endpoint as getOrderDetails, but accepts a null order id
        // and does not apply ioScheduler.
        override fun getCourierOrderDetails(orderId: String?) =
                ordersApi.getOrderDetails(orderId)

        override fun updateCourierOrder(orderId: String, action: String, actionPayload: ActionPayload?) =
                ordersApi.updateOrder(orderId, OrderUpdateRequest(action, actionPayload))

        override fun participateInCouriersAuction(orderId: String) =
                ordersApi.participateInCouriersAuction(orderId)

        override fun denyProducts(orderId: String, request: DenyCourierOrderRequest) =
                ordersApi.denyProducts(orderId, request)
                        .doOnSuccess {
                        }

        // The coordinates go in a CourierLocationRequest with no order id, so the call is not tied
        // to any order.
        override fun postCourierCurrentLocation(latitude: Double, longitude: Double) =
                ordersApi.postCurrentLocation(CourierLocationRequest(latitude, longitude))
    }
}
