/*
 * Serves the courier screen for taking one order from its packer. Most getters read straight from
 * CurrentPackStorage or HybridPackStorage. updateOrderInfo loads the order named by
 * CurrentPackStorage's order id, caches its items and reduces the response to packing status plus
 * packer. getPackItems returns that cache, so it needs a successful updateOrderInfo first.
 * pickupOrderFromPacker posts the courier pickup action for the same stored order id.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage
import com.talvomex.worker.data.repository.OrderDetailsRepository
import com.talvomex.worker.domain.entity.Action
import com.talvomex.worker.domain.entity.PackerAction
import com.talvomex.worker.domain.entity.PackingStatus
import com.talvomex.worker.domain.entity.Worker
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

interface CourierTakeOrderInteractor {
    fun updateOrderInfo(): Single<PackerInfoPM>

    fun getOrderId(): String
    fun getDeliveryInfo(): String
    fun getArrivalTime(): String
    fun getOrderNumber(): String
    fun getOrderEta(): String
    fun getShopAddres(): String
    fun getPackerName(): String
    fun getPackerPhone(): String
    fun getPackerPhotoUrl(): String
    fun getPackItems(): List<CartItem>

    fun pickupOrderFromPacker(): Single<Response<Void>>

    class Impl @Inject constructor(
            private val currentPackStorage: CurrentPackStorage,
            private val hybridPackStorage: HybridPackStorage,
            private val ordersApi: OrdersApi,
            private val orderDetailsRepository: OrderDetailsRepository,
            private val arrivalTimeMapper: ArrivalTimeMapper
    ) : CourierTakeOrderInteractor {
        // This is set only in updateOrderInfo's doOnSuccess, and each later successful load
        // replaces it. Reading it before the first success throws
        // UninitializedPropertyAccessException.
        lateinit var productList: List<CartItem>

        override fun updateOrderInfo(): Single<PackerInfoPM> {
            return orderDetailsRepository
                    .getOrderDetails(currentPackStorage.getOrderId())
                    .doOnSuccess {
                        productList = it.items
                    }
                    .map {
                        PackerInfoPM(
                                packingStatus = it.statusState.packingStatus,
                                worker = it.packer
                        )
                    }
        }

        override fun getOrderId() = currentPackStorage.getOrderId()

        override fun getDeliveryInfo() = hybridPackStorage.getDeliveryInfo()

        // Arrival time comes from CurrentPackStorage's delivery info, whereas getDeliveryInfo
        // reads HybridPackStorage.
        override fun getArrivalTime() = arrivalTimeMapper.getArrivalTime(currentPackStorage.getDeliveryInfo())

        override fun getOrderNumber() = currentPackStorage.getOrderNumber()

        override fun getOrderEta() = convertETA(hybridPackStorage.getEta())

        override fun getShopAddres() = hybridPackStorage.getShopAddress()

        override fun getPackerName() = hybridPackStorage.getPackerName()

        override fun getPackerPhone() = hybridPackStorage.getPackerPhone()

        override fun getPackerPhotoUrl() = hybridPackStorage.getPackerPhotoUrl()

        override fun getPackItems(): List<CartItem> = productList

        override fun pickupOrderFromPacker(): Single<Response<Void>> {
            return ordersApi.action(currentPackStorage.getOrderId(), Action(PackerAction.COURIER_PICKUP_ORDER, null))
        }

        // The stored value is parsed and divided by 60 with integer division, so "300" gives "5
        // мин" and "90" gives "1 мин". Zero or negative gives the no-data text. A non-numeric
        // string makes toInt throw NumberFormatException.
        private fun convertETA(duration: String): String {
            return if (duration.toInt() > 0) "${duration.toInt() / 60} мин"
            else "Нет данных"
        }
    }

    /**
     * Carries only the packing status and packer from a details load. worker is null when the
     * response has no packer.
     */
    data class PackerInfoPM(
            val packingStatus: PackingStatus,
            val worker: Worker?
    )
}
