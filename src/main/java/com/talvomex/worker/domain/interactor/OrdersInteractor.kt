/*
 * Builds the worker's order list for display by loading orders and turning each into a list item
 * that fits the worker's role. getOrders reads the stored role: couriers get the chain list zipped
 * with their individual orders, chains first, while other roles get only the mapped orders. Each
 * fetched order goes through toPresentationModel, which picks a pickup, delivery or hybrid model
 * by role and, for hybrid workers, by whether this profile packed the order. Arrival times go
 * through ArrivalTimeMapper and, except on hybrid models, a courier date formatter. Status enums
 * become Russian labels.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.repository.OrderRepository
import com.talvomex.worker.data.repository.ProfileRepository
import com.talvomex.worker.domain.entity.ChainsApiResponseItem
import com.talvomex.worker.domain.entity.DeliveryStatus
import com.talvomex.worker.domain.entity.GlobalOrderStatus
import com.talvomex.worker.domain.entity.PackingStatus
import com.talvomex.worker.domain.entity.ShortDeliveryInfo
import com.talvomex.worker.domain.entity.ShortOrderInfo
import com.talvomex.worker.domain.entity.StatusState
import com.talvomex.worker.domain.entity.WorkerRole
import com.talvomex.worker.domain.entity.order_list.ChainOrder
import com.talvomex.worker.domain.entity.order_list.DeliveryOrder
import com.talvomex.worker.domain.entity.order_list.HybridOrder
import com.talvomex.worker.domain.entity.order_list.OrderItem
import com.talvomex.worker.domain.entity.order_list.OrderListRV
import com.talvomex.worker.domain.entity.order_list.PickupOrder
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper
import com.talvomex.worker.utils.convertDateForCourier
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import org.joda.time.DateTime

interface OrdersInteractor {
    fun getOrders(): Single<List<OrderListRV>>

    /**
     * All three repositories and the mapper are injected, so Impl holds no state of its own beyond
     * them.
     */
    class Impl(
        private val ordersRepository: OrderRepository,
        private val profileRepository: ProfileRepository,
        private val arrivalTimeMapper: ArrivalTimeMapper
    ) : OrdersInteractor {
        override fun getOrders(): Single<List<OrderListRV>> {

            // The branch is picked from the role read synchronously from the DAO when getOrders is
            // called, whereas the private getOrders maps each order by the role emitted from the
            // workerRole stream.
            return if (profileRepository.getWorkerRoleFromDao() == WorkerRole.COURIER) {
                // zip emits only after both Singles succeed, and it fails if either one fails, so
                // a courier sees no list at all when the chain request errors.
                Single.zip(
                    getChains(),
                    getOrders(true),
                    BiFunction { chains: List<ChainsApiResponseItem>, deliveryOrders: List<OrderItem> ->
                        chainResult(chains, deliveryOrders)
                    }
                )
            } else {
                // Copies the List<OrderItem> into a MutableList<OrderListRV> so the result has the
                // interface's element type; no chain entries are added for non-courier roles.
                getOrders(true).map {
                    mutableListOf<OrderListRV>().apply { addAll(it) }
                }
            }
        }

        private fun getChains(): Single<List<ChainsApiResponseItem>> {
            return ordersRepository.getChains()
        }

        // For each role emitted by workerRole it requests orders with the arguments 0 and 100,
        // flattens each returned list into single orders and maps them. toList then gathers
        // everything into one list, which is emitted only when the role stream completes.
        private fun getOrders(forced: Boolean): Single<List<OrderItem>> {
            // The profile id is read once, when the Single is built rather than when it is
            // subscribed, and it is later compared with each order's packerId for hybrid workers.
            val profileId = profileRepository.getProfileId()

            return profileRepository.workerRole.flatMapObservable {orderType ->
                ordersRepository.getOrders(orderType, 0, 100)
                    .flatMap { order -> Observable.fromIterable(order) }
                    .map { toPresentationModel(it, orderType, profileId) }
            }.toList()
        }

        // Each chain becomes one ChainOrder, and the plain orders follow in their incoming order.
        // For example, 2 chains and 3 orders give 5 items, with the chains at indices 0 and 1.
        // Empty chains give just the orders.
        fun chainResult(chains: List<ChainsApiResponseItem>, deliveryOrders: List<OrderItem>): List<OrderListRV> {

            val orders = mutableListOf<OrderListRV>()

            chains.forEach { chain ->

                val orderChains = chain.orders.map {
                    val info = ShortDeliveryInfo(it.arrivalTime, it.type, it.intervalDuration)

                    // copy keeps every other field of the chained order and swaps the raw arrival
                    // time for the formatted string, so the result no longer carries the raw
                    // value.
                    it.copy(arrivalTime = convertArrivalTime(info))
                }

                orders.add(ChainOrder(chain.id, chain.shop, orderChains))
            }

            deliveryOrders.forEach {
                orders.add(it)
            }

            return orders
        }

        // The else branch gives the "unknown" label to any packing status not listed above.
        private fun toHumanView(status: PackingStatus): String {
            return when (status) {
                PackingStatus.IN_PACKING_QUEUE -> "Новый"
                PackingStatus.PACKER_ASSIGNED -> "Назначен сборщик"
                PackingStatus.PACKING -> "Идет сборка"
                PackingStatus.PACKED -> "Собран"
                PackingStatus.PAID -> "Оплачен"
                PackingStatus.IN_STORAGE -> "В ячейке"
                PackingStatus.GIVEN_TO_COURIER -> "Передан курьеру"
                PackingStatus.DONE -> "Готов"
                PackingStatus.CANCELLED -> "Отменен"
                else -> "Неизвестно"
            }
        }

        // This when is a returned expression with no else, so Kotlin requires every DeliveryStatus
        // constant to be listed; a new constant will not compile until it gets a label here.
        private fun toHumanView(status: DeliveryStatus): String {
            return when (status) {
                DeliveryStatus.PENDING -> "Ожидает"
                DeliveryStatus.SEARCHING_COURIER -> "Поиск курьера"
                DeliveryStatus.COURIER_ASSIGNED -> "Курьер назначен"
                DeliveryStatus.IN_WAY_TO_SHOP -> "Едет в магазин"
                DeliveryStatus.ARRIVED_TO_SHOP -> "Прибыл в магазин"
                DeliveryStatus.DELIVERING -> "Едет к заказчику"
                DeliveryStatus.ARRIVED_TO_CONSUMER -> "Прибыл к заказчику"
                DeliveryStatus.DONE -> "Выполнен"
                DeliveryStatus.CANCELLED -> "Отменен"
                DeliveryStatus.PICKED_UP -> "Ожидает доставки"
            }
        }

        // For hybrid workers, orders this profile packed become HybridOrder cards, and any other
        // order becomes a DeliveryOrder marked as a hybrid delivery.
        private fun toPresentationModel(order: ShortOrderInfo, workerRole: WorkerRole, profileId: String): OrderItem {
            return when (workerRole) {
                WorkerRole.PACKER -> getPickupOrder(order)
                WorkerRole.COURIER -> getDeliveryOrder(order)
                WorkerRole.HYBRID -> {
                    if (order.packerId.equals(profileId)) {
                        getHybridOrder(order)
                    } else {
                        getDeliveryOrder(order, true)
                    }
                }
                // Because this throws inside the stream's map, the whole getOrders Single fails
                // rather than skipping the order.
                WorkerRole.UNKNOWN -> throw IllegalArgumentException("Unknown worker role")
            }
        }

        // Pickup items show the packing-status label and, unlike delivery items, carry no DateTime
        // for sorting.
        private fun getPickupOrder(order: ShortOrderInfo): PickupOrder {
            return PickupOrder(
                id = order.id,
                arrivalTime = convertArrivalTime(
                    ShortDeliveryInfo(
                        order.arrivalTime,
                        order.type,
                        order.intervalDuration
                    )
                ),
                shop = order.shop,
                address = order.address,
                number = order.number,
                orderType = "pickup",
                state = toHumanView(order.statusState.packingStatus)

            )
        }

        // arrivalTime is display text, while arrivalTimeSorting keeps the raw arrival time as a
        // Joda DateTime for ordering. isHybridDelivery stays false for plain couriers.
        private fun getDeliveryOrder(order: ShortOrderInfo, isHybridDelivery: Boolean = false): DeliveryOrder {
            return DeliveryOrder(
                id = order.id,
                address = order.address,
                number = order.number,
                shop = order.shop,
                arrivalTime = convertArrivalTime(
                    ShortDeliveryInfo(
                        order.arrivalTime,
                        order.type,
                        order.intervalDuration
                    )
                ),
                arrivalTimeSorting = DateTime(order.arrivalTime),
                orderType = "delivery",
                state = toHumanView(order.statusState.deliveryStatus),
                isHybridDelivery = isHybridDelivery
            )
        }

        // The arrival time here is the mapper's output without convertDateForCourier. The raw
        // global, packing and delivery statuses are kept next to the card label.
        private fun getHybridOrder(order: ShortOrderInfo): HybridOrder {
            return HybridOrder(
                id = order.id,
                address = order.address,
                number = order.number,
                shop = order.shop,
                arrivalTime = arrivalTimeMapper.getArrivalTime(
                    ShortDeliveryInfo(
                        order.arrivalTime,
                        order.type,
                        order.intervalDuration
                    )
                ),
                arrivalTimeSorting = DateTime(order.arrivalTime),
                orderType = "delivery",
                state = order.statusState.orderStatus,
                statusForCardView = getStatusForHybridCard(order.statusState),
                packingStatus = order.statusState.packingStatus,
                deliveryStatus = order.statusState.deliveryStatus
            )
        }

        // Branch order matters. CONFIRMED is checked first, and under PACKING a packing status of
        // DONE wins over a delivery status of IN_WAY_TO_SHOP. So PACKING with DONE and
        // IN_WAY_TO_SHOP gives "awaiting delivery", while CONFIRMED with any other delivery status
        // gives "unknown".
        private fun getStatusForHybridCard(statusState: StatusState): String {
            return when {
                statusState.orderStatus == GlobalOrderStatus.CONFIRMED -> {
                    when {
                        statusState.deliveryStatus == DeliveryStatus.COURIER_ASSIGNED -> "Новый"
                        statusState.deliveryStatus == DeliveryStatus.IN_WAY_TO_SHOP -> "Еду в магазин"
                        else -> "Неизвестно"
                    }
                }
                statusState.orderStatus == GlobalOrderStatus.PACKING && statusState.packingStatus == PackingStatus.DONE -> {
                    "Ожидает доставки"
                }
                statusState.orderStatus == GlobalOrderStatus.PACKING && statusState.deliveryStatus == DeliveryStatus.IN_WAY_TO_SHOP -> {
                    "Еду в магазин"
                }
                else -> toHumanView(statusState.packingStatus)
            }
        }

        // Two steps: the mapper turns the delivery info into an arrival time, and
        // convertDateForCourier formats that for display. Pickup, delivery and chain orders use
        // this path.
        private fun convertArrivalTime(deliveryInfo: ShortDeliveryInfo): String {

            val arrivalTime = arrivalTimeMapper.getArrivalTime(deliveryInfo)
            return convertDateForCourier(arrivalTime)
        }
    }
}
