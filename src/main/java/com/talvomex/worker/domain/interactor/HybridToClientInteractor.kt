/*
 * Drives the leg from shop to customer by reading the stored customer position, comments and ETA,
 * and by posting the go-to-customer and arrived actions. The location and directions calls form
 * one stream in which each worker fix starts a route request to the stored customer coordinates.
 * Status values written here, such as after startToClient, are kept in hybrid-pack storage for
 * later screens to read.
 */
package com.talvomex.worker.domain.interactor

import android.location.Location
import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage
import com.talvomex.worker.data.repository.ProfileRepository
import com.talvomex.worker.data.service.LocationService
import com.talvomex.worker.domain.entity.Action
import com.talvomex.worker.domain.entity.DeliveryStatus
import com.talvomex.worker.domain.entity.PackerAction
import com.talvomex.worker.domain.entity.WorkerRole
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper
import com.google.android.gms.maps.model.LatLng
import com.google.maps.model.DirectionsResult
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.Pair
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import retrofit2.Response

interface HybridToClientInteractor {
    fun getClientCoordinats(): LatLng
    fun getClientAddrerss(): String
    fun getArrivalTime(): String
    fun getOrderNumber(): String
    fun getOrderEta(): String
    fun getOrderComment(): String
    fun getDeliveryComment(): String
    fun isNeedShowComment(): Boolean
    fun isHybridRole(): Boolean
    fun isAgentScheme(): Boolean
    fun getLocationAndToClientDirections(): Observable<Pair<Location, DirectionsResult>>
    fun getDeliveryInfo(): String
    fun startToClient(): Single<Response<Void>>
    fun arriveToClient(): Single<Response<Void>>
    fun isInWay(): Boolean

    class Impl @Inject constructor(
            private val currentPackStorage: CurrentPackStorage,
            private val hybridPackStorage: HybridPackStorage,
            private val ordersApi: OrdersApi,
            private val locationService: LocationService,
            private val profileRepository: ProfileRepository,
            private val arrivalTimeMapper: ArrivalTimeMapper
    ): HybridToClientInteractor {

        override fun isHybridRole(): Boolean {
            return profileRepository.getWorkerRoleFromDao() ==WorkerRole.HYBRID
        }

        override fun isAgentScheme() = currentPackStorage.isAgentSheme()

        /**
         * Fails with a TimeoutException if no location arrives within 5 seconds of subscribing or
         * of the previous fix. Each fix triggers its own directions request through flatMap, so
         * results from older requests can still arrive after newer ones. Each request's result is
         * paired with the fix that started it.
         */
        override fun getLocationAndToClientDirections(): Observable<Pair<Location, DirectionsResult>> =
                locationService
                        .locationUpdates()
                        .timeout(5, TimeUnit.SECONDS)
                        .flatMap { workerLocation ->
                            Observable.combineLatest(
                                    Observable.just(workerLocation),
                                    getToClientDirections(),
                                    BiFunction { first: Location, second: DirectionsResult ->
                                        Pair(first, second)
                                    }
                            )
                        }

        /**
         * True when at least one of the delivery and order comments has text, and false only when
         * both are null or empty.
         */
        override fun isNeedShowComment() =
                !(hybridPackStorage.getDeliveryComment().isNullOrEmpty() &&
                        hybridPackStorage.getOrderComment().isNullOrEmpty())

        override fun getDeliveryComment(): String {
            return hybridPackStorage.getDeliveryComment()
        }

        override fun getOrderComment(): String {
            return hybridPackStorage.getOrderComment()
        }

        override fun getClientCoordinats(): LatLng{
            return LatLng(hybridPackStorage.getLatitudeClient().toDouble(), hybridPackStorage.getLongtitudeClient().toDouble())
        }

        override fun getClientAddrerss(): String{
            return hybridPackStorage.getDeliveryInfo()
        }

        /**
         * Formatting of the arrival time is left to ArrivalTimeMapper, working on the short
         * delivery info from current-pack storage rather than on hybrid-pack data.
         */
        override fun getArrivalTime(): String {
            val shortDeliveryInfo = currentPackStorage.getDeliveryInfo()
            return arrivalTimeMapper.getArrivalTime(shortDeliveryInfo)
        }

        override fun getOrderNumber(): String {
            return currentPackStorage.getOrderNumber()
        }

        override fun getOrderEta(): String{
            return convertETA(hybridPackStorage.getEta())
        }

        override fun getDeliveryInfo(): String{
            return hybridPackStorage.getDeliveryInfo()
        }

        /**
         * Retrofit delivers HTTP error codes as a successful Response, so the status is saved only
         * when the code is exactly 200; a 204 or a 4xx leaves it unchanged.
         */
        override fun startToClient(): Single<Response<Void>> {
            return ordersApi.action(
                            currentPackStorage.getOrderId(),
                    Action(
                            PackerAction.GO_TO_CUSTOMER,
                            null
                    )
            ).doOnSuccess {
                if (it.code() == 200) hybridPackStorage.saveGlobalStatus("Delivering")
            }
        }

        /**
         * Reports arrival at the customer without changing any stored status.
         */
        override fun arriveToClient(): Single<Response<Void>> {
            return ordersApi.action(
                    currentPackStorage.getOrderId(),
                    Action(
                            PackerAction.COURIER_ARRIVED_TO_CUSTOMER,
                            null
                    )
            )
        }

        /**
         * Compares the stored delivery status with the string form of DELIVERING.
         */
        override fun isInWay(): Boolean {
            return hybridPackStorage.getDeliveryStatus() == DeliveryStatus.DELIVERING.toString()
        }

        /**
         * Builds the destination as "lat,lng" from the stored strings, for example "55.75,37.61".
         */
        private fun getToClientDirections(): Observable<DirectionsResult> =
                locationService.getDirections(
                        "${hybridPackStorage.getLatitudeClient()}," +
                                "${hybridPackStorage.getLongtitudeClient()}"
                )

        private fun convertDateForPacker(date: String): String =
                DateTime(date, DateTimeZone.getDefault()).toString("HH:mm")

        /**
         * The stored ETA is parsed as seconds and whole minutes are shown with integer division:
         * "930" gives "15 мин" and "59" gives "0 мин". Zero or a negative value gives "Нет
         * данных". Non-numeric text throws NumberFormatException.
         */
        private fun convertETA(duration: String): String = if (duration.toInt() > 0) {
            "${duration.toInt() / 60} мин"
        } else {
            "Нет данных"
        }
    }
}
