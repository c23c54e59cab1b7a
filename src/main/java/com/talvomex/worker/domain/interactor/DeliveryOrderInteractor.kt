/*
 * Turns the repository's courier order responses into presentation models for the delivery screen
 * and relays live ETA and rejection events for the order on screen. Loading, stage updates and
 * auction participation all go through addDirectionsAndSaveOrderState, which asks the location
 * service for directions, builds the model and passes errors through eitherError into an Either
 * result. Building a model also records its order id in orderId. The local broadcast receiver
 * registered in init compares each event's id against that field, so events reach the two subjects
 * only once an order has been mapped.
 */
package com.talvomex.worker.domain.interactor

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.data.repository.OrderDetailsRepository
import com.talvomex.worker.data.service.LocationService
import com.talvomex.worker.domain.entity.CourierDetailsResponse
import com.talvomex.worker.domain.entity.DeliveryOrderPM
import com.talvomex.worker.domain.entity.DeliveryStage
import com.talvomex.worker.domain.entity.DeliveryStatus
import com.talvomex.worker.domain.entity.OrderDetailsResponse
import com.talvomex.worker.utils.broadcast.OrderReceiver
import com.talvomex.worker.utils.data_structure.Either
import com.talvomex.worker.utils.eitherError
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber

interface DeliveryOrderInteractor {

    fun getDeliveryOrder(id: String? = ""): Observable<Either<AppError, DeliveryOrderPM>>
    fun updateDeliveryOrderStage(orderId: String, stage: DeliveryStage): Observable<Either<AppError, DeliveryOrderPM>>
    fun participateInCourierAuction(orderId: String): Observable<Either<AppError, DeliveryOrderPM>>
    fun subscribeForEta(): Observable<String>
    fun subscribeForOrderRejected(): Observable<Unit>

    class Impl(
            private val ordersDetailsRepository: OrderDetailsRepository,
            private val locationService: LocationService,
            broadcastManager: LocalBroadcastManager
    ) : DeliveryOrderInteractor {

        // Written by toPresentationModel and read by the receiver callbacks; while it is still
        // empty, only broadcasts that carry an empty id would pass the filters.
        private var orderId: String = ""
        // A PublishSubject does not replay, so a subscriber gets only ETA strings published after
        // it subscribes.
        val etaUpdatePublisher = PublishSubject.create<String>()
        val orderRejectedPublisher = PublishSubject.create<Unit>()

        init {
            val etaReceiver = object : OrderReceiver() {
                // The distance argument is ignored; only the duration is turned into a clock time
                // for the subject.
                override fun onEtaUpdated(orderId: String, duration: String, distance: String) {
                    // only updates for the currently shown order are published
                    Observable.just(orderId)
                            .filter { it == this@Impl.orderId }
                            .map { formatEtaDuration(duration) }
                            .subscribe(etaUpdatePublisher::onNext) {
                                Timber.e(it)
                            }
                }

                override fun onOrderRejected(orderId: String) {
                    Observable.just(orderId)
                            .filter { it == this@Impl.orderId }
                            .map { Unit }
                            .subscribe(orderRejectedPublisher::onNext) {
                                Timber.e(it)
                            }
                }
            }

            Timber.i("registering eta receiver: $etaReceiver")
            // Registration happens in init, so each Impl instance registers its own receiver with
            // the broadcast manager.
            broadcastManager.registerReceiver(etaReceiver, OrderReceiver.getFilter())
        }

        override fun getDeliveryOrder(id: String?): Observable<Either<AppError, DeliveryOrderPM>> {
            return addDirectionsAndSaveOrderState(ordersDetailsRepository.getCourierOrderDetails(id))
        }

        override fun updateDeliveryOrderStage(orderId: String, stage: DeliveryStage): Observable<Either<AppError, DeliveryOrderPM>> =
                addDirectionsAndSaveOrderState(ordersDetailsRepository.updateCourierOrder(orderId, stage.action))

        // Participation is followed by a fresh details request through flatMap; only that second
        // response is mapped, and a failed participation call skips the reload.
        override fun participateInCourierAuction(orderId: String) = addDirectionsAndSaveOrderState(ordersDetailsRepository
                .participateInCouriersAuction(orderId)
                .flatMap {
                    ordersDetailsRepository.getCourierOrderDetails(orderId)
                })

        override fun subscribeForEta(): Observable<String> {
            return etaUpdatePublisher
        }

        override fun subscribeForOrderRejected(): Observable<Unit> {
            return orderRejectedPublisher
        }

        // Directions are added first because toPresentationModel needs the route, so a directions
        // failure also ends in the error side of the Either.
        private fun addDirectionsAndSaveOrderState(order: Single<OrderDetailsResponse>): Observable<Either<AppError, DeliveryOrderPM>> = order
                .addDirections()
                .map(::toPresentationModel)
                .eitherError()

        // Besides building the model, this sets orderId, which the broadcast filters then use.
        private fun toPresentationModel(response: CourierDetailsResponse): DeliveryOrderPM {
            orderId = response.orderDetail.id
            // The arrival value is read in the device's default time zone and shown later as
            // HH:mm.
            val created = DateTime(response.orderDetail.delivery.arrival, DateTimeZone.getDefault())
            val deliveryAddress = StringBuilder(response.orderDetail.delivery.address)

            // Each non-empty detail adds its own line; for example, address "Main St 5" with
            // entrance "2" and no floor gives "Main St 5\n2-й подъезд".
            if (!response.orderDetail.delivery.entrance.isNullOrEmpty()) {
                deliveryAddress.append("\n${response.orderDetail.delivery.entrance}-й подъезд")
            }

            if (!response.orderDetail.delivery.floor.isNullOrEmpty()) {
                deliveryAddress.append("\n${response.orderDetail.delivery.floor}-й этаж")
            }

            if (!response.orderDetail.delivery.apartment.isNullOrEmpty()) {
                deliveryAddress.append("\n${response.orderDetail.delivery.apartment} квартира")
            }

            if (!response.orderDetail.delivery.doorPhone.isNullOrEmpty()) {
                deliveryAddress.append("\nДомофон: ${response.orderDetail.delivery.doorPhone}")
            }

            // Any status not listed throws IllegalArgumentException inside map, which reaches
            // subscribers as a stream error.
            val stage = when (response.orderDetail.statusState.deliveryStatus) {
                DeliveryStatus.SEARCHING_COURIER -> DeliveryStage.START
                DeliveryStatus.COURIER_ASSIGNED -> DeliveryStage.CONFIRMED
                DeliveryStatus.IN_WAY_TO_SHOP -> DeliveryStage.ROUTE_TO_SHOP
                DeliveryStatus.ARRIVED_TO_SHOP -> DeliveryStage.PICKUP_ORDER
                DeliveryStatus.DELIVERING -> DeliveryStage.ROUTE_TO_CONSUMER
                DeliveryStatus.ARRIVED_TO_CONSUMER -> DeliveryStage.ARRIVED_TO_CONSUMER
                DeliveryStatus.DONE -> DeliveryStage.DONE
                else -> throw IllegalArgumentException()
            }

            return DeliveryOrderPM(
                    orderId = response.orderDetail.id,
                    orderNumber = response.orderDetail.number,
                    deliveryTime = created.toString("HH:mm"),
                    shopAddress = response.orderDetail.shop.address,
                    clientAddress = response.orderDetail.delivery.address,
                    myLatLng = response.directionsResult.routes[0].legs[0].startLocation,
                    direction = response.directionsResult,
                    stage = stage,
                    status = "${response.orderDetail.statusState.deliveryStatus}",
                    confirmationCode = response.orderDetail.confirmationCode,
                    clientPhone = response.orderDetail.delivery.recipientPhone,
                    clientName = response.orderDetail.delivery.recipientName,
                    price = "${response.orderDetail.shopPrice.total}",
                    note = response.orderDetail.delivery.note,
                    clientFullAddress = deliveryAddress.toString(),
                    etaDistance = response.orderDetail.delivery.eta.distanse,
                    etaDuration = formatEtaDuration(response.orderDetail.delivery.eta.duration),
                    packerName = response.orderDetail.packer?.name ?: "",
                    packerPhone = response.orderDetail.packer?.phone ?: "",
                    products = response.orderDetail.items,
                    currentOrderSequenceNumber = response.orderDetail.orderSequence
            )
        }

        // The duration is in seconds and is added to the current time; for example, "600" read at
        // 14:05 gives "14:15".
        fun formatEtaDuration(duration: String): String {
            val etaMillis = System.currentTimeMillis() + (duration.toInt() * 1000)
            val eta = DateTime(etaMillis)
            return eta.toString("HH:mm")
        }

        private fun Single<OrderDetailsResponse>.addDirections(): Observable<CourierDetailsResponse> {
            return flatMapObservable { response ->
                // before pickup the route leads to the shop, afterwards to the consumer
                val courierToShopStatuses = listOf(
                        DeliveryStatus.IN_WAY_TO_SHOP,
                        DeliveryStatus.COURIER_ASSIGNED,
                        DeliveryStatus.SEARCHING_COURIER,
                        DeliveryStatus.ARRIVED_TO_SHOP
                )

                // SEARCHING_COURIER, COURIER_ASSIGNED, IN_WAY_TO_SHOP and ARRIVED_TO_SHOP pass the
                // shop address; every other status, such as DELIVERING or DONE, passes the
                // delivery address.
                val from =
                        if (courierToShopStatuses.contains(response.statusState.deliveryStatus)) {
                            response.shop.address
                        } else {
                            response.delivery.address
                        }

                // Each emission from getDirections is paired with the same order response, so
                // every route update yields a new CourierDetailsResponse.
                locationService.getDirections(from)
                        .map { CourierDetailsResponse(response, it) }
            }
        }
    }
}
