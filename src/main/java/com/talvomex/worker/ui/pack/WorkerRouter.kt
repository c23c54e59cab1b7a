/*
 * Navigator maps a StatusState to exactly one navigation call, with one method per worker flow,
 * and logs the three statuses first. A status with no mapping goes to toNoValidOrderState with the
 * three statuses as strings. The interface lists the destinations an implementation must supply,
 * including scanner, payment, transfer and chat screens.
 */
package com.talvomex.worker.ui.pack

import com.talvomex.worker.domain.entity.DeliveryStatus
import com.talvomex.worker.domain.entity.GlobalOrderStatus
import com.talvomex.worker.domain.entity.PackingStatus
import com.talvomex.worker.domain.entity.StatusState

import timber.log.Timber

interface WorkerRouter {

    /**
     * Holds no state besides the router, so a new Navigator per result costs nothing.
     */
    class Navigator(private val router: WorkerRouter) {

        /**
         * Decides only from packingStatus. PAID and IN_STORAGE both lead to the courier hand-over,
         * and any other value, including DONE, is treated as invalid.
         */
        fun routePacker(statusState: StatusState) {

            log(statusState)

            val packingStatus = statusState.packingStatus

            when(packingStatus) {
                PackingStatus.PACKER_ASSIGNED, PackingStatus.IN_PACKING_QUEUE -> router.toStartPack()
                PackingStatus.PACKING -> router.toPackExecute()
                PackingStatus.PACKED -> router.toPayment()
                PackingStatus.PAID, PackingStatus.IN_STORAGE -> router.toTransferCourier()
                else -> noValidState(statusState)
            }
        }

        /**
         * Decides from deliveryStatus, and isChain redirects ARRIVED_TO_SHOP, PICKED_UP and DONE
         * to the chain orders screen. For example, PICKED_UP goes to toStartToClient without a
         * chain and to toTakeChainOrders with one.
         */
        fun routeCourier(statusState: StatusState, isChain: Boolean) {

            Timber.i("isChain: $isChain")

            log(statusState)

            val deliveryStatus = statusState.deliveryStatus

            when(deliveryStatus) {
                DeliveryStatus.COURIER_ASSIGNED, DeliveryStatus.IN_WAY_TO_SHOP -> router.toStartCourier()
                DeliveryStatus.ARRIVED_TO_SHOP -> if(isChain) router.toTakeChainOrders() else router.toTakeOrderFromPacker()
                DeliveryStatus.PICKED_UP-> if(isChain) router.toTakeChainOrders() else router.toStartToClient()
                DeliveryStatus.DELIVERING -> router.toStartToClient()
                DeliveryStatus.ARRIVED_TO_CONSUMER -> router.toTransferToClient()
                DeliveryStatus.DONE -> if(isChain) router.toTakeChainOrders() else router.toSuccessTransfer()
                else -> noValidState(statusState)
            }
        }

        /**
         * The global status is checked first, and packingStatus is consulted only while the order
         * is PACKING.
         */
        fun routeHybrid(statusState: StatusState) {

            log(statusState)

            val packingStatus = statusState.packingStatus
            val globalStatus = statusState.orderStatus


            if (globalStatus == GlobalOrderStatus.PACKING)  {
                when(packingStatus) {
                    PackingStatus.IN_PACKING_QUEUE -> router.toStartHybrid()
                    PackingStatus.PACKING -> router.toPackExecute()
                    PackingStatus.PACKED -> router.toPayment()
                    // A finished packing under a global status that is still PACKING goes straight
                    // to the client trip.
                    PackingStatus.DONE -> router.toStartToClient()
                    else -> noValidState(statusState)
                }
            } else if(globalStatus == GlobalOrderStatus.DELIVERING) {
                router.toStartToClient()
            } else if(globalStatus == GlobalOrderStatus.ARRIVED) {
                router.toTransferToClient()
            } else if(globalStatus == GlobalOrderStatus.CONFIRMED) {
                // CONFIRMED opens the same start screen as IN_PACKING_QUEUE.
                router.toStartHybrid()
            } else {
                noValidState(statusState)
            }
        }

        /**
         * Passes each status through toString so the target screen can show all three values.
         */
        private fun noValidState(statusState: StatusState) {
            router.toNoValidOrderState(
                statusState.orderStatus.toString(),
                statusState.packingStatus.toString(),
                statusState.deliveryStatus.toString())
        }

        private fun log(statusState: StatusState) {
            Timber.i("------------------")
            Timber.i("OrderStatus: ${statusState.orderStatus}")
            Timber.i("PackingStatus: ${statusState.packingStatus}")
            Timber.i("DeliveryStatus: ${statusState.deliveryStatus}")
        }
    }

    fun toStartHybrid()

    fun toStartPack()

    fun toTakeOrderFromPacker()

    fun toConfirmationScaner()

    fun toPackExecute()

    fun toPayment()

    fun toOrderPackaging()

    fun toPackDone()

    fun runScannerForAllItems()

    fun toPutSample()

    fun toTransferCourier()

    fun runQRScanner()

    fun runScannerForOneItem()

    fun toRemoveItem(orderId: String)

    fun runChangeItemScanner(orderId: String)

    fun runMixedScanner()

    fun toManualConfirm()

    fun toPackExecuteBecause409error()

    fun toStartCourier()

    fun toStartToClient()

    fun toTransferToClient()

    fun toSuccessTransfer()

    fun finishWork()

    fun toSystemBackPressedRouter()

    fun toTakeChainOrders()

    fun toFirstOrder()

    /**
     * Called by Navigator.noValidState with the order, packing and delivery statuses as text.
     */
    fun toNoValidOrderState(orderStatus: String, packingStatus: String, deliveryStatus: String)

    fun toBack()

    fun openChat(orderId: String)
}
