/*
 * Drives the leg to the shop by reading the stored shop position and details, and by posting the
 * confirm and arrived-at-shop actions. isOrderPartOfChain looks up the current order in the
 * repository's chains and saves the matching chain id, and isChain later reads that id.
 * startToShop records IN_WAY_TO_SHOP on a 200 response, which isInWayToShop then reports. Routing
 * reuses the stream in which each location fix starts a directions request to the shop.
 */
package com.talvomex.worker.domain.interactor

import android.location.Location
import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage
import com.talvomex.worker.data.repository.OrderRepository
import com.talvomex.worker.data.service.LocationService
import com.talvomex.worker.domain.entity.Action
import com.talvomex.worker.domain.entity.DeliveryStatus
import com.talvomex.worker.domain.entity.PackerAction
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper
import com.google.android.gms.maps.model.LatLng
import com.google.maps.model.DirectionsResult
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.Pair
import retrofit2.Response

interface HybridToShopInteractor {
    fun isChain(): Boolean
    fun getShopCoordinates(): LatLng
    fun getShopAddres(): String
    fun getOrderId(): String
    fun getArrivalTime(): String
    fun getDeliveryInfo(): String
    fun getOrderNumber(): String
    fun getOrderEta(): String
    fun getLocationAndToShopDirections(): Observable<Pair<Location, DirectionsResult>>
    fun isInWayToShop(): Boolean
    fun getShopInfo(): String
    fun isOrderPartOfChain(): Single<Boolean>

    fun startToShop(): Single<Response<Void>>
    fun startPack(): Single<Response<Void>>
    fun arrivedToShop(): Single<Response<Void>>


    class Impl @Inject constructor(
            private val currentPackStorage: CurrentPackStorage,
            private val hybridPackStorage: HybridPackStorage,
            private val ordersApi: OrdersApi,
            private val locationService: LocationService,
            private val ordersRepository: OrderRepository,
            private val arrivalTimeMapper: ArrivalTimeMapper
    ): HybridToShopInteractor {

        // Scans every order of every chain and returns true once one has the current order id. As
        // a side effect it saves that chain's id, so the last matching chain wins if the order
        // appears in several. With no match the previously saved chain id stays as it was.
        override fun isOrderPartOfChain(): Single<Boolean> {
            return ordersRepository.getChains()
                .map {
                    var contains = false
                    it.forEach {
                        it.orders.forEach { order ->
                            if (order.id == currentPackStorage.getOrderId()) {
                                contains = true
                                // Here it is the outer chain, because the inner lambda names its
                                // own parameter order.
                                hybridPackStorage.saveChainId(it.id)
                            }
                        }
                    }
                    contains
                }
        }

        override fun getOrderId(): String {
            return currentPackStorage.getOrderId()
        }

        // True whenever the stored chain id is not the empty string, which depends on
        // isOrderPartOfChain having saved one earlier.
        override fun isChain(): Boolean {
            return hybridPackStorage.getChainId() != ""
        }



        // Fails with a TimeoutException if there is a gap of more than 5 seconds between location
        // fixes. Every fix starts a new shop-directions request, and its result is paired with
        // that fix. Because flatMap is used, responses from earlier requests are not cancelled.
        override fun getLocationAndToShopDirections(): Observable<Pair<Location, DirectionsResult>> =
                locationService
                        .locationUpdates()
                        .timeout(5, TimeUnit.SECONDS)
                        .flatMap { workerLocation ->
                            Observable.combineLatest(
                                    Observable.just(workerLocation),
                                    getToShopDirections(),
                                    BiFunction { first: Location, second: DirectionsResult ->
                                        Pair(first, second)
                                    }
                            )
                        }

        override fun getArrivalTime(): String {
            val shortDeliveryInfo = currentPackStorage.getDeliveryInfo()
            return arrivalTimeMapper.getArrivalTime(shortDeliveryInfo)
        }

        override fun getOrderNumber(): String {
            return currentPackStorage.getOrderNumber()
        }

        // Parses the stored ETA as seconds and shows whole minutes, for example "600" gives "10
        // мин".
        override fun getOrderEta(): String{
            return convertETA(hybridPackStorage.getEta())
        }



        // Throws NumberFormatException if either stored coordinate string is not numeric.
        override fun getShopCoordinates(): LatLng{
            return LatLng(hybridPackStorage.getLatitudeShop().toDouble(), hybridPackStorage.getLongtitudeShop().toDouble())
        }

        override fun getShopAddres(): String{
            return hybridPackStorage.getShopAddress()
        }

        override fun isInWayToShop(): Boolean {
            return hybridPackStorage.getDeliveryStatus() == DeliveryStatus.IN_WAY_TO_SHOP.toString()
        }

        // Joins the name and address with a comma and space, for example "Shop, Main St 1".
        override fun getShopInfo(): String {
            return "${hybridPackStorage.getShopName()}, ${hybridPackStorage.getShopAddress()}"
        }

        override fun getDeliveryInfo(): String {
            return hybridPackStorage.getDeliveryInfo()
        }

        // Stores IN_WAY_TO_SHOP only when the response code is exactly 200; any other code,
        // including error codes that Retrofit delivers as success, leaves the status unchanged.
        override fun startToShop(): Single<Response<Void>> {
            return ordersApi.action(
                            currentPackStorage.getOrderId(),
                    Action(
                            PackerAction.COURIER_CONFIRMED,
                            null
                    )
                ).doOnSuccess {
                    if (it.code() == 200) hybridPackStorage.saveDeliveryStatus(DeliveryStatus.IN_WAY_TO_SHOP.toString())
                }
        }

        // Posts COURIER_ARRIVED_TO_SHOP for the current order without updating any stored status.
        override fun startPack(): Single<Response<Void>> {
            return ordersApi.action(
                            currentPackStorage.getOrderId(),
                    Action(
                            PackerAction.COURIER_ARRIVED_TO_SHOP,
                            null
                    )
            )
        }

        // Sends COURIER_ARRIVED_TO_SHOP for the current order and returns the raw response, so the
        // caller has to inspect the code.
        override fun arrivedToShop(): Single<Response<Void>> {
            return ordersApi.action(
                            currentPackStorage.getOrderId(),
                    Action(
                            PackerAction.COURIER_ARRIVED_TO_SHOP,
                            null
                    )
            )
        }

        // The destination is the stored shop latitude and longitude joined as "lat,lng".
        private fun getToShopDirections(): Observable<DirectionsResult> =
                locationService.getDirections(
                        "${hybridPackStorage.getLatitudeShop()}," +
                                "${hybridPackStorage.getLongtitudeShop()}"
                )

        // Values of zero or below give "Нет данных"; positive values are divided by 60 with
        // truncation, so "119" gives "1 мин".
        private fun convertETA(duration: String): String = if (duration.toInt() > 0) {
            "${duration.toInt() / 60} мин"
        } else {
            "Нет данных"
        }
    }
}
