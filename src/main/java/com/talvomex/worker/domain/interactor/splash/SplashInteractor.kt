/*
 * Collects the state a worker's app needs at startup by querying the profile, order and shop
 * repositories and copying the answers into local storage. Impl starts a remote config fetch as
 * soon as it is built. Each lookup method returns an RxJava Single. The check-in lookups write
 * shop or cluster details into CheckinStorage when they succeed, so code that reads that storage
 * depends on these calls having run first. Some lookups replace errors with empty or false
 * results, while others, such as getShopCheckedInInfo and isCourierOnline, pass errors on to the
 * subscriber.
 */
package com.talvomex.worker.domain.interactor.splash

import com.talvomex.worker.data.persistence.db.ShopGroupInfoDao
import com.talvomex.worker.data.persistence.prefs.CheckinStorage
import com.talvomex.worker.data.persistence.prefs.LoyaltyCorpCardStorage
import com.talvomex.worker.data.persistence.prefs.ProfileStorage
import com.talvomex.worker.data.repository.OrderRepository
import com.talvomex.worker.data.repository.ProfileRepository
import com.talvomex.worker.data.repository.ShopsRepository
import com.talvomex.worker.di.module.RemoteConfigModule
import com.talvomex.worker.domain.entity.GlobalOrderStatus
import com.talvomex.worker.domain.entity.HybridResult
import com.talvomex.worker.domain.entity.IsCourierOnlineResponce
import com.talvomex.worker.domain.entity.PackingStatus
import com.talvomex.worker.domain.entity.ShopGroup
import com.talvomex.worker.domain.entity.ShortOrderInfo
import com.talvomex.worker.domain.entity.ShortOrderStatusInfo
import com.talvomex.worker.domain.entity.WorkerRole
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import timber.log.Timber

interface SplashInteractor {
    fun isCourierOnline(): Single<IsCourierOnlineResponce>
    fun getWorkerRole(): WorkerRole
    fun isUserLogined(): Boolean
    fun getShopCheckedInInfo(): Single<Boolean>
    fun getActiveDelivery(): Single<CurrentOrderInfo>
    fun getActivePayment(workerRole: WorkerRole): Single<String>
    fun getActivePaymentAndDelivery(workerRole: WorkerRole): Single<HybridResult>
    fun getShopAndClusterCheckedInInfo(): Single<Boolean>
    fun updateCorpLoyaltyCards(): Single<List<ShopGroup>>

    class Impl(
            private val profileStorage: ProfileStorage,
            private val profileRepository: ProfileRepository,
            private val checkinStorage: CheckinStorage,
            private val orderRepository: OrderRepository,
            private val shopsRepository: ShopsRepository,
            private val firebaseRemoteConfig: FirebaseRemoteConfig,
            private val loyaltyCorpCardStorage: LoyaltyCorpCardStorage,
            private val shopGroupInfoDao: ShopGroupInfoDao
    ) : SplashInteractor {


        // The fetch is asynchronous and only its completion listener activates the values, so
        // config read right after construction may still hold the previously activated values.
        init {
            firebaseRemoteConfig.fetch(RemoteConfigModule.CACHE_EXPIRATION).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.d("-------FirebaseRemoteConfig Updated----------")
                    firebaseRemoteConfig.activateFetched()
                } else {
                    Timber.e("-------FirebaseRemoteConfig update fail----------")
                }
            }
        }

        override fun updateCorpLoyaltyCards(): Single<List<ShopGroup>> {
            return shopsRepository.getShopGroups()
                    .doOnSuccess {
                        // On each success the cached shop groups are replaced as a whole. If
                        // getShopGroups fails, the fallback below emits an empty list and the
                        // cache is left as it was.
                        shopGroupInfoDao.clearItems()
                        shopGroupInfoDao.addItems(it)
                        it.forEach {
                            Timber.d(it.name)
                            // Metro shop group
                            if (it.shopGoupId == "9cddee24-21f4-4f58-9fd3-126b3662a000" && it.loyaltyCard != null) {
                                loyaltyCorpCardStorage.saveMetroLoyaltyCard(it.loyaltyCard)
                            }
                        }
                    }
                    .onErrorReturn { ArrayList() }
        }

        override fun isCourierOnline(): Single<IsCourierOnlineResponce> = shopsRepository.isCourierOnline()

        // Id of the last order that is packed and waits for payment, or "" if none
        override fun getActivePayment(workerRole: WorkerRole): Single<String> =
                orderRepository.getOrders(workerRole, 0, 100)
                        .flatMap { Observable.fromIterable(it) }
                        .map(::toShortOrderStatus)
                        .toList()
                        .map { list ->
                            var activeId = ""
                            // Later matches overwrite earlier ones, so the last matching order
                            // wins: orders A and B, both packed, give B's id.
                            list.forEach {
                                if (hasActivePayment(it)) {
                                    activeId = it.id
                                }
                            }
                            // Any failure in fetching or mapping the orders also ends in the empty
                            // string, through the onErrorResumeNext below, so this Single never
                            // signals an error.
                            activeId
                        }
                        .onErrorResumeNext(Single.just(""))

        // Errors are logged and replaced by an info with both fields empty, so the subscriber
        // never receives an error from this call.
        override fun getActiveDelivery(): Single<CurrentOrderInfo> =
                orderRepository.courierCurrentOrder()
                        .doOnError { Timber.e(it.toString()) }
                        .onErrorReturn { CurrentOrderInfo("", "") }

        // Sends the same request as getActiveDelivery and reduces it to the order id, with null
        // turned into an empty string. Errors are logged but still passed on, so they also make
        // the zip in getActivePaymentAndDelivery fail.
        fun getActiveHybridDelivery(): Single<String> =
                orderRepository.courierCurrentOrder()
                        .doOnError { Timber.e("getActiveHybridDelivery()\n" + it.toString()) }
                        .map {
                            it.orderId ?: ""
                        }


        // Errors from the profile request reach the subscriber untouched, and storage keeps its
        // previous content. The result is true exactly when the response has a current shop.
        override fun getShopCheckedInInfo() =
                profileRepository.getCheckedInInfo()
                        .doOnSuccess { responce ->
                            responce.currentShop?.let { shop ->
                                checkinStorage.saveShopName(shop.name)
                                checkinStorage.saveShopAddress(shop.address)
                                checkinStorage.setCheckinShopState(true)
                                checkinStorage.setCheckinShopId(shop.id)
                                // Sets the group flag when the shop belongs to the same shop group
                                // id that updateCorpLoyaltyCards checks for the loyalty card.
                                loyaltyCorpCardStorage.setMetroChekin(shop.groupId == "9cddee24-21f4-4f58-9fd3-126b3662a000")
                                Timber.d(shop.address)
                                Timber.d(shop.name)
                                Timber.d(shop.id)
                            } ?: run {
                                // With no current shop, the stored check-in data is wiped and the
                                // group flag is reset, so no earlier check-in remains visible.
                                checkinStorage.clear()
                                loyaltyCorpCardStorage.setMetroChekin(false)
                                Timber.d("PACKER NOT CHECKINED")
                            }
                        }.map { it.currentShop != null }


        // A cluster takes precedence over a shop. With both present, only the cluster branch runs
        // and the shop state is set to false, yet the result is still true. The elvis chain
        // reaches the shop branch only when currentCluster is null, because each let block ends
        // with a Timber call that yields Unit, not null.
        override fun getShopAndClusterCheckedInInfo() =
                profileRepository.getCheckedInInfo()
                        .doOnSuccess { responce ->
                            responce.currentCluster?.let { cluster ->
                                checkinStorage.saveCheckinClusterId(cluster.id)
                                checkinStorage.saveClusterName(cluster.name)
                                checkinStorage.setCheckinClusterState(true)
                                checkinStorage.setCheckinShopState(false)
                                Timber.d(cluster.id)
                                Timber.d(cluster.name)
                            } ?: responce.currentShop?.let { shop ->
                                checkinStorage.setCheckinShopId(shop.id)
                                checkinStorage.saveShopName(shop.name)
                                checkinStorage.saveShopAddress(shop.address)
                                checkinStorage.setCheckinShopState(true)
                                checkinStorage.setCheckinClusterState(false)
                                Timber.d(shop.address)
                                Timber.d(shop.name)
                                Timber.d(shop.id)
                            } ?: run {
                                checkinStorage.clear()
                                Timber.d("HYBRID NOT CHECKINED")
                            }
                        }.map { it.currentShop != null || it.currentCluster != null }
                        .doOnError {
                            // This doOnError sits after map, so it also sees exceptions thrown by
                            // the storage writes above. It resets the cluster fields and both
                            // state flags before onErrorReturn turns the failure into false.
                            Timber.e("profileRepository.getCheckedInInfo()\n" + it.toString())
                            checkinStorage.saveCheckinClusterId("")
                            checkinStorage.saveClusterName("")
                            checkinStorage.setCheckinClusterState(false)
                            checkinStorage.setCheckinShopState(false)
                        }
                        .onErrorReturn { false }

        override fun getWorkerRole(): WorkerRole =
                profileRepository.getWorkerRoleFromDao()


        override fun isUserLogined() = profileStorage.isUserCreated()

        override fun getActivePaymentAndDelivery(workerRole: WorkerRole): Single<HybridResult> {
            // Both sources run and their results are paired into HybridResult as (delivery id,
            // payment id). getActivePayment never fails, so only a failed delivery lookup makes
            // the whole Single fail.
            return Single.zip(
                    getActiveHybridDelivery(),
                    getActivePayment(workerRole),
                    BiFunction { deliveryOrderId: String, paymentOrderId: String ->
                        HybridResult(deliveryOrderId, paymentOrderId)
                    })
        }

        private fun toShortOrderStatus(order: ShortOrderInfo) =
                ShortOrderStatusInfo(order.id, order.statusState)

        // An order counts as awaiting payment only when its global status is PACKING and its
        // packing status is PACKED. Any other combination is ignored.
        private fun hasActivePayment(it: ShortOrderStatusInfo) =
                it.statusState.orderStatus == GlobalOrderStatus.PACKING
                        && it.statusState.packingStatus == PackingStatus.PACKED

    }
}
