/*
 * Builds the courier's view of a chain of orders and sends the courier's pickup and go-to-customer
 * actions. loadChain fetches the chain whose id HybridPackStorage holds and maps each order to a
 * ChainOrderPM with a derived ChainOrderState. It then regroups the list with title and done rows
 * for the adapter. startToClient records the "Delivering" global status in HybridPackStorage, but
 * only after the server answers 200. updateCurrentOrder just forwards to WorkerInteractor.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage
import com.talvomex.worker.domain.entity.Action
import com.talvomex.worker.domain.entity.DeliveryStatus
import com.talvomex.worker.domain.entity.GlobalOrderStatus
import com.talvomex.worker.domain.entity.OrderDetailsResponse
import com.talvomex.worker.domain.entity.PackerAction
import com.talvomex.worker.domain.entity.PackingStatus
import com.talvomex.worker.domain.entity.ShortDeliveryInfo
import com.talvomex.worker.domain.entity.StatusState
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper
import com.talvomex.worker.ui.pack.courier_take_chain.adapter.ChainOrderPM
import com.talvomex.worker.ui.pack.courier_take_chain.adapter.ChainOrderRV
import com.talvomex.worker.ui.pack.courier_take_chain.adapter.ChainOrderState
import com.talvomex.worker.ui.pack.courier_take_chain.adapter.DonePM
import com.talvomex.worker.ui.pack.courier_take_chain.adapter.TitlePM

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

interface CourierTakeChainOrdersInteractor {
    fun loadChain(): Single<List<ChainOrderRV>>

    fun pickupOrderFromPacker(orderId: String): Single<Response<Void>>

    fun startToClient(orderId: String): Single<Response<Void>>

    fun updateCurrentOrder(orderId: String): Single<StatusState>

    class Impl @Inject constructor(
            private val currentPackStorage: CurrentPackStorage,
            private val hybridPackStorage: HybridPackStorage,
            private val ordersApi: OrdersApi,
            private val workerInteractor: WorkerInteractor,
            private val arrivalTimeMapper: ArrivalTimeMapper
    ) : CourierTakeChainOrdersInteractor {
        override fun updateCurrentOrder(orderId: String): Single<StatusState> {
            return workerInteractor.getOrderDetails(orderId)
        }

        // Any response code other than 200, including other 2xx codes, leaves the stored global
        // status unchanged. A failed call emits its error without touching storage.
        override fun startToClient(orderId: String): Single<Response<Void>> {
            return ordersApi.action(orderId, Action(PackerAction.GO_TO_CUSTOMER, null))
                    .doOnSuccess { response ->
                        if (response.code() == 200) {
                            hybridPackStorage.saveGlobalStatus("Delivering")
                        }
                    }
        }

        // toList keeps the order the API listed, so sortByTakedMe sees the orders in that sequence
        // before regrouping them.
        override fun loadChain(): Single<List<ChainOrderRV>> {
            return ordersApi.getChain(hybridPackStorage.getChainId())
                    .flatMapObservable { Observable.fromIterable(it.orders) }
                    .map(this::toPresentationModel)
                    .toList()
                    .map(this::sortByTakedMe)
        }

        override fun pickupOrderFromPacker(orderId: String): Single<Response<Void>> {
            return ordersApi.action(orderId, Action(PackerAction.COURIER_PICKUP_ORDER, null))
        }

        private fun toPresentationModel(order: OrderDetailsResponse): ChainOrderPM {
            // Missing packer fields fall back to the placeholder text one field at a time, or to
            // an empty photo URL. A packer with a name but no phone still shows the name.
            var workerName: String = "нет данных"
            var workerPhone: String = "нет данных"
            var workerPhoto: String = ""

            if (order.packer != null) {
                order.packer?.name?.let {
                    workerName = it
                }
                order.packer?.phone?.let {
                    workerPhone = it
                }
                order.packer?.pic?.let {
                    workerPhoto = it
                }
            }

            // Branches are tried top to bottom, so packing status wins over delivery and global
            // status. For example, an order that is GIVEN_TO_COURIER and also globally DONE
            // becomes READY_FOR_TAKE, not DONE.
            val state = when {
                order.statusState.packingStatus == PackingStatus.GIVEN_TO_COURIER -> ChainOrderState.READY_FOR_TAKE
                order.statusState.packingStatus == PackingStatus.PAID -> ChainOrderState.PAID
                order.statusState.deliveryStatus == DeliveryStatus.PICKED_UP -> ChainOrderState.READY_FOR_DELIVERY
                order.statusState.orderStatus == GlobalOrderStatus.DONE -> ChainOrderState.DONE
                else -> ChainOrderState.NOT_READY
            }

            return ChainOrderPM(
                    orderId = order.id,
                    orderNumber = order.number,
                    arrivalTime = arrivalTimeMapper.getArrivalTime(
                            ShortDeliveryInfo(
                                    arrival = order.delivery.arrival,
                                    deliveryType = order.delivery.deliveryType,
                                    intervalDuration = order.delivery.intervalDuration
                            )),
                    packerName = workerName,
                    packerPhone = workerPhone,
                    packerAvatarUrl = workerPhoto,
                    items = order.items,
                    chainOrderState = state,
                    address = order.delivery.address
            )
        }

        // Splits orders into three groups (READY_FOR_DELIVERY, DONE and all the rest) and lays
        // them out according to which groups are non-empty. It sets chainOrderState on the
        // ChainOrderPM objects it receives, so the mapped models themselves change.
        private fun sortByTakedMe(listOrigin: List<ChainOrderPM>): List<ChainOrderRV> {
            val listOrdersForTake = mutableListOf<ChainOrderPM>()
            val listOrdersForPacking = mutableListOf<ChainOrderPM>()
            val listOrdersForDone = mutableListOf<ChainOrderRV>()
            val result = mutableListOf<ChainOrderRV>()

            // READY_FOR_TAKE, PAID and NOT_READY orders all land in the packing group.
            listOrigin.forEach { order ->
                when (order.chainOrderState) {
                    ChainOrderState.READY_FOR_DELIVERY -> listOrdersForTake.add(order)
                    ChainOrderState.DONE -> listOrdersForDone.add(order)
                    else -> listOrdersForPacking.add(order)
                }
            }

            // When nothing is left to take or pack, the done orders are returned with a DonePM row
            // appended after them. An empty chain yields just the DonePM.
            if (listOrdersForTake.size == 0 && listOrdersForPacking.size == 0) {
                listOrdersForDone.add(DonePM())
                return listOrdersForDone
            } else if (listOrdersForTake.size > 0 && listOrdersForPacking.size == 0) {
                // When only orders ready for delivery remain, the result is a title row, then
                // those orders in queue, then the done orders. Example: [READY_FOR_DELIVERY A,
                // DONE B, READY_FOR_DELIVERY C] gives [Title, A as FIRST_FOR_DELIVERY, C as
                // WAIT_IN_QUEUE, B].
                result.add(TitlePM())
                result.addAll(listOrdersForTake)

                // Every take order is first set to WAIT_IN_QUEUE. Index 1, right after the title,
                // is then the first take order; it exists because this branch requires a non-empty
                // take list.
                result.forEach {
                    if (it is ChainOrderPM) it.chainOrderState = ChainOrderState.WAIT_IN_QUEUE
                }

                (result[1] as ChainOrderPM).chainOrderState = ChainOrderState.FIRST_FOR_DELIVERY

                result.addAll(listOrdersForDone)
            } else if (listOrdersForTake.size > 0 && listOrdersForPacking.size > 0) {
                // Orders still being packed come first, then the title and the take orders. Done
                // orders are not added in this branch.
                result.addAll(listOrdersForPacking)
                result.add(TitlePM())
                result.addAll(listOrdersForTake)
            } else result.addAll(listOrigin)

            // When no order is ready for delivery but some are still packing, the final branch has
            // put the whole input here in its original order, done orders included.
            return result
        }
    }
}
