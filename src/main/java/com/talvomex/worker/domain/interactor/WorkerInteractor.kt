/*
 * Keeps the state of the order being worked on in local storages and answers status and role
 * questions from them. `getOrderDetails` fetches an order and, on success, clears the previous
 * order's data, then writes its fields into `CurrentPackStorage`, `HybridPackStorage` and
 * `CheckinStorage`. The status predicates and getters read those stored values back, so they
 * reflect the last successful fetch. Construction registers a local broadcast receiver that
 * forwards rejections of the stored order to a subject exposed by `subscribeForOrderRejected`.
 * Role checks read the role held by `ProfileRepository`.
 */
package com.talvomex.worker.domain.interactor

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.talvomex.worker.data.persistence.prefs.CheckinStorage
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage
import com.talvomex.worker.data.persistence.prefs.ScanAllItemsStorage
import com.talvomex.worker.data.persistence.prefs.SendInfoDao
import com.talvomex.worker.data.repository.OrderDetailsRepository
import com.talvomex.worker.data.repository.ProfileRepository
import com.talvomex.worker.domain.entity.ShortDeliveryInfo
import com.talvomex.worker.domain.entity.StatusState
import com.talvomex.worker.domain.entity.WorkerRole
import com.talvomex.worker.utils.broadcast.OrderReceiver

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import timber.log.Timber

interface WorkerInteractor {

    fun getOrderSampling(orderId: String): Single<List<String>>

    fun getOrderDetails(orderId: String): Single<StatusState>

    fun getCurrentPackOrderId(): String

    fun isPackingState(): Boolean

    fun isConfirmedState(): Boolean

    fun isDeliveryState(): Boolean

    fun isArrivedState(): Boolean

    fun getPackingStatus(): String

    fun getDeliveryStatus(): String

    fun getGlobalStatus(): String

    fun isPackedAndReadyToPayment(): Boolean

    fun saveChainId(chainId: String)

    fun isChain(): Boolean

    fun isHybridRole(): Boolean

    fun isCourierRole(): Boolean

    fun subscribeForOrderRejected(): Observable<Unit>


    /**
     * Implementation backed by storages and repositories. Creating an instance also registers the
     * rejection receiver as a side effect.
     */
    class Impl @Inject constructor(

        private val orderDetailsRepository: OrderDetailsRepository,
        private val currentPackStorage: CurrentPackStorage,
        private val scanAllItemsStorage: ScanAllItemsStorage,
        private val sendInfoDao: SendInfoDao,
        broadcastManager: LocalBroadcastManager,
        private val hybridPackStorage: HybridPackStorage,
        private val checkinStorage: CheckinStorage,
        private val profileRepository: ProfileRepository) : WorkerInteractor {


        // A hot subject with no replay: a subscriber only sees rejections broadcast after it
        // subscribed. It never completes in this code.
        private val orderRejectedPublisher = PublishSubject.create<Unit>()

        init {
            // Reads the current order id when each broadcast arrives, not at registration. With
            // stored id "A", a rejection for "A" is emitted and one for "B" is dropped.
            val orderUpdatedReceiver = object : OrderReceiver() {
                override fun onOrderRejected(orderId: String) {
                    Observable.just(orderId)
                            .filter { it == getCurrentPackOrderId() }
                            .map { Unit }
                            .subscribe({ orderRejectedPublisher.onNext(it) }) { Timber.e(it) }

                }

                // ETA broadcasts are accepted and ignored.
                override fun onEtaUpdated(orderId: String, duration: String, distance: String) = Unit
            }
            Timber.i("registering order receiver: $orderUpdatedReceiver")
            // The receiver is registered while the instance is being constructed, so broadcasts
            // are handled from then on.
            broadcastManager.registerReceiver(orderUpdatedReceiver, OrderReceiver.getFilter())
        }

        override fun subscribeForOrderRejected(): Observable<Unit> = orderRejectedPublisher

        // The sample list is stored only on success. An error passes to the subscriber and leaves
        // storage unchanged.
        override fun getOrderSampling(orderId: String): Single<List<String>> = orderDetailsRepository.getOrderSampling(orderId)
                .doOnSuccess { currentPackStorage.saveSamplesList(it) }

        // Any stored chain id other than the empty string counts as a chain.
        override fun isChain(): Boolean = hybridPackStorage.getChainId() != ""

        override fun saveChainId(chainId: String) = hybridPackStorage.saveChainId(chainId)

        // The `doOnSuccess` writes finish before `map` runs, so a subscriber's `onSuccess` already
        // sees the new values through the getters below. If the fetch fails, no storage is cleared
        // or written.
        override fun getOrderDetails(orderId: String): Single<StatusState> = orderDetailsRepository.getOrderDetails(orderId)
                .doOnSuccess {
                    // Clearing comes first so scans, sent info, address details and pack items
                    // from the previous order do not mix with this one.
                    scanAllItemsStorage.clear()
                    sendInfoDao.clear()
                    hybridPackStorage.clearClientAddressDetails()
                    currentPackStorage.clearPackItems()
                    currentPackStorage.saveOrderId(orderId)
                    currentPackStorage.savePackingStatus(it.statusState.packingStatus)
                    currentPackStorage.saveOrderNumber(it.number)
                    currentPackStorage.saveShopGroupId(it.shop.groupId)
                    currentPackStorage.saveShopId(it.shop.id)
                    currentPackStorage.savePrice(it.shopPrice.items)
                    currentPackStorage.savePackItems(it.items)
                    currentPackStorage.saveNotAvailableAction(it.notAvailableAction)
                    // The same item list is saved both as pack items and as replacement cart
                    // items.
                    currentPackStorage.saveReplacementCartItems(it.items)
                    currentPackStorage.saveArrivalTime(it.delivery.arrival)

                    currentPackStorage.saveOrderSequenceNumber(it.orderSequence)
                    // Only arrival, delivery type and interval duration are kept in the compact
                    // delivery record.
                    val shortDeliveryInfo = ShortDeliveryInfo(
                            it.delivery.arrival,
                            it.delivery.deliveryType,
                            it.delivery.intervalDuration
                    )
                    currentPackStorage.saveDeliveryInfo(shortDeliveryInfo)

                    hybridPackStorage.saveShopName(it.shop.name)
                    hybridPackStorage.saveShopAddress(it.shop.address)
                    hybridPackStorage.saveDeliveryInfo(it.delivery.address)
                    hybridPackStorage.saveDeliveryStatus(it.statusState.deliveryStatus.toString())
                    // A null or empty recipient name stores a fixed literal instead. The name
                    // field is therefore written on every successful fetch.
                    if (!it.delivery.recipientName.isNullOrEmpty()) {
                        it.delivery.recipientName?.let { name ->
                            hybridPackStorage.saveRecipientName(name)
                        }
                    } else {
                        hybridPackStorage.saveRecipientName("Имя не указано")
                    }
                    hybridPackStorage.saveRecipientPhone(it.delivery.recipientPhone)
                    hybridPackStorage.saveConfirmCode(it.confirmationCode)
                    hybridPackStorage.saveEta(it.delivery.eta.duration)
                    hybridPackStorage.saveGlobalStatus(it.status)
                    hybridPackStorage.saveTotalPrice(it.shopPrice.total)
                    hybridPackStorage.saveLatitudeClient(it.delivery.location.latitude)
                    hybridPackStorage.saveLongtitudeClient(it.delivery.location.longitude)
                    hybridPackStorage.saveLatitudeShop(it.shop.location.latitude)
                    hybridPackStorage.saveLongtitudeShop(it.shop.location.longitude)
                    // Entrance, floor, apartment and door phone are each written only when the
                    // response has a value.
                    it.delivery.entrance?.let { entrance -> hybridPackStorage.saveEntrance(entrance) }
                    it.delivery.floor?.let { floor -> hybridPackStorage.saveFloor(floor) }
                    it.delivery.apartment?.let { aparnments -> hybridPackStorage.saveApartments(aparnments) }
                    it.delivery.doorPhone?.let { doorPhone -> hybridPackStorage.saveDoorPhone(doorPhone) }
                    // A null note is stored as an empty string, so the previous order's comment is
                    // replaced either way.
                    if (it.delivery.note != null) {
                        hybridPackStorage.saveDeliveryComment(it.delivery.note)
                    } else {
                        hybridPackStorage.saveDeliveryComment("")
                    }
                    // The order comment follows the same rule: a null value becomes an empty
                    // string.
                    if (it.orderNote != null) {
                        hybridPackStorage.saveOrderComment(it.orderNote)
                    } else {
                        hybridPackStorage.saveOrderComment("")
                    }
                    // Packer name and phone are written one by one and only when present.
                    if (it.packer != null) {
                        it.packer.name?.let { name -> hybridPackStorage.savePackerName(name) }
                        it.packer.phone?.let { phone -> hybridPackStorage.savePackerPhone(phone) }
                    }
                    // A missing loyalty card is stored as an empty string value.
                    if (it.loyaltyCard != null) {
                        currentPackStorage.saveLoyaltyCardValue(it.loyaltyCard.value)
                    } else {
                        currentPackStorage.saveLoyaltyCardValue("")
                    }
                    currentPackStorage.setAgentScheme(it.shop.isAgentScheme)
                    // The check-in group id is the same shop group id saved to
                    // `currentPackStorage` above.
                    checkinStorage.saveCheckinShopGroupId(it.shop.groupId)
                }
                .map {
                    // Callers receive only the status part. The other fields are reached through
                    // the storages.
                    it.statusState
                }

        // Status checks compare the stored global status with exact, case-sensitive literals.
        override fun isConfirmedState() = hybridPackStorage.getGlobalStatus() == "Confirmed"

        override fun isArrivedState() = hybridPackStorage.getGlobalStatus() == "Arrived"

        override fun getPackingStatus(): String = currentPackStorage.getPackingStatus()

        override fun getGlobalStatus(): String = hybridPackStorage.getGlobalStatus()

        override fun getDeliveryStatus(): String = hybridPackStorage.getDeliveryStatus()

        // Both conditions must hold. Global "Packing" with packing status "PACKED" gives true,
        // while global "Packing" with any other packing status gives false.
        override fun isPackedAndReadyToPayment(): Boolean = if (
                hybridPackStorage.getGlobalStatus() == "Packing" &&
                currentPackStorage.getPackingStatus() == "PACKED"
        ) {
            Timber.e("isPackedAndReadyToPayment() == TRUE")
            true
        } else {
            Timber.e("isPackedAndReadyToPayment() == FALSE")
            false
        }


        // Валидация статуса заказа
        override fun isPackingState(): Boolean {
            return hybridPackStorage.getGlobalStatus() == "Packing"
        }

        override fun isDeliveryState(): Boolean {
            return hybridPackStorage.getGlobalStatus() == "Delivering"
        }

        // This is the id saved by `getOrderDetails`. The rejection filter in `init` also reads it.
        override fun getCurrentPackOrderId(): String = currentPackStorage.getOrderId()

        // The role is read from the repository on every call, so a role change is seen on the next
        // call.
        override fun isHybridRole(): Boolean {
            return profileRepository.getWorkerRoleFromDao() == WorkerRole.HYBRID
        }

        override fun isCourierRole(): Boolean {
            return profileRepository.getWorkerRoleFromDao() == WorkerRole.COURIER
        }
    }
}
