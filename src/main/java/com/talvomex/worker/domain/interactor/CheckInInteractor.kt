/*
 * Handles courier check-in. locationUpdates captures one device fix into currentLocation, and
 * getClustersAndShops loads the picker list. checkInShop or checkInCluster sends the captured
 * coordinates and, on success, records the place in local storage. locationUpdates must have
 * emitted before either check-in call, and each check-in clears the other kind's state flag.
 */
package com.talvomex.worker.domain.interactor

import android.location.Location

import com.talvomex.worker.data.persistence.prefs.CheckinStorage
import com.talvomex.worker.data.persistence.prefs.LoyaltyCorpCardStorage
import com.talvomex.worker.data.repository.ProfileRepository
import com.talvomex.worker.data.repository.ShopsRepository
import com.talvomex.worker.data.service.LocationService
import com.talvomex.worker.domain.entity.CourierLocationRequest
import com.talvomex.worker.domain.entity.WorkerRole
import com.talvomex.worker.domain.entity.checkin.Cluster
import com.talvomex.worker.domain.entity.checkin.Shop
import com.talvomex.worker.ui.chekin.shop_adapter.CheckinRV
import com.talvomex.worker.ui.chekin.shop_adapter.TypeName

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import retrofit2.Response

class CheckInInteractor @Inject constructor(
        private val shopsRepository: ShopsRepository,
        private val checkinStorage: CheckinStorage,
        private val locationService: LocationService,
        private val profileRepository: ProfileRepository,
        private val loyaltyCorpCardStorage: LoyaltyCorpCardStorage
) {

    /**
     * Set only inside locationUpdates. Reading it earlier throws
     * UninitializedPropertyAccessException, so getCourierLocationRequest fails until a fix has
     * been captured.
     */
    lateinit var currentLocation: Location

    fun locationUpdates(): Observable<String> = locationService
            .locationUpdates()
            .take(1)
            .map {
                currentLocation = it
                formatLocation(it)
            }

    fun getClustersAndShops(location: String, skip: Int, take: Int): Single<List<CheckinRV>> {
        // Packers get shops only, with no header items and no cluster request.
        if (profileRepository.getWorkerRoleFromDao() == WorkerRole.PACKER) {
            return shopsRepository.getShops(location, skip, take)
                    .map { it.shops }
        }
        // Both requests run together. A shop failure fails the whole result, while a cluster
        // failure has already become an empty list in getClusters.
        return Single.zip(getShops(location, skip, take),
                getClusters(location, skip, take),
                BiFunction<List<Shop>, List<Cluster>, List<CheckinRV>>(this::merge))

    }

    fun checkInShop(shop: Shop): Single<Response<Void>> {
        return shopsRepository
                .checkInShop(shop.id, getCourierLocationRequest())
                .doOnSuccess {
                    checkinStorage.saveShopName(shop.name)
                    checkinStorage.saveShopAddress(shop.address)
                    checkinStorage.setCheckinShopState(true)
                    // Keeps shop and cluster check-in exclusive; the stored cluster id and name
                    // are left in place.
                    checkinStorage.setCheckinClusterState(false)
                    checkinStorage.setCheckinShopId(shop.id)
                    checkinStorage.setCourierOnline(true)
                    // Checking in to a shop of this group marks a Metro check-in
                    loyaltyCorpCardStorage.setMetroChekin(shop.groupId == "9cddee24-21f4-4f58-9fd3-126b3662a000")
                }
    }

    fun checkInCluster(cluster: Cluster): Single<Response<Void>> {
        return shopsRepository
                .checkInCluster(cluster.id, getCourierLocationRequest())
                .doOnSuccess {
                    checkinStorage.saveClusterName(cluster.name)
                    checkinStorage.saveCheckinClusterId(cluster.id)
                    checkinStorage.setCheckinClusterState(true)
                    checkinStorage.setCheckinShopState(false)
                    checkinStorage.setCourierOnline(true)
                    // A cluster check-in is never a Metro check-in, so the flag is reset here.
                    loyaltyCorpCardStorage.setMetroChekin(false)
                }
    }


    private fun getCourierLocationRequest() = CourierLocationRequest(currentLocation.latitude, currentLocation.longitude)

    private fun getShops(location: String, skip: Int, take: Int): Single<List<Shop>> {
        return shopsRepository
                .getShops(location, skip, take)
                .map { it.shops }
    }

    private fun getClusters(location: String, skip: Int, take: Int): Single<List<Cluster>> = shopsRepository
            .getClusters(location, skip, take)
            .map { it.clusters }
            .onErrorReturn { ArrayList() }

    /**
     * Example: 2 shops and 1 cluster give 5 items (shop header, 2 shops, cluster header, 1
     * cluster). With no clusters, the list is the shop header plus 2 shops. The shop header is
     * added even when shops is empty.
     */
    private fun merge(shops: List<Shop>, clusters: List<Cluster>): List<CheckinRV> {
        val result = ArrayList<CheckinRV>()
        result.add(TypeName("Магазины"))
        result.addAll(shops)
        if (clusters.isNotEmpty()) {
            result.add(TypeName("Кластеры"))
            result.addAll(clusters)
        }
        return result
    }

    /**
     * Latitude and longitude joined by a comma with no space, e.g. 1.5 and 2.25 give "1.5,2.25".
     */
    private fun formatLocation(location: Location): String = location.latitude.toString() + "," + location.longitude
}
