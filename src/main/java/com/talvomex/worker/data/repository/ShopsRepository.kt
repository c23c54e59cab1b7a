/*
 * Wraps ShopApi calls for courier status, shop and cluster lists, check-in and check-out, and
 * keeps CheckinStorage and LoyaltyCorpCardStorage in step with the server. Status and check-out
 * results are written to the storage flags as side effects in doOnSuccess, before subscribers see
 * them. courierOnline turns one specific 400 error body into a typed exception. The other calls
 * pass straight through.
 */
package com.talvomex.worker.data.repository

import com.talvomex.worker.data.api.ShopApi
import com.talvomex.worker.data.exceptions.CourierTooFarFromShopExeption
import com.talvomex.worker.data.exceptions.decodeError40XtoObject
import com.talvomex.worker.data.persistence.prefs.CheckinStorage
import com.talvomex.worker.data.persistence.prefs.LoyaltyCorpCardStorage
import com.talvomex.worker.domain.entity.ClusterResponse
import com.talvomex.worker.domain.entity.CourierJobStatus
import com.talvomex.worker.domain.entity.CourierLocationRequest
import com.talvomex.worker.domain.entity.IsCourierOnlineResponce
import com.talvomex.worker.domain.entity.ShopGroup
import com.talvomex.worker.domain.entity.ShopResponse
import io.reactivex.Single
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

interface ShopsRepository {

    companion object {
        /**
         * Matched against the code field of a decoded 400 error body in courierOnline.
         */
        val COURIER_TO_FAR_FROM_SHOP = "CourierTooFarFromShopError"
    }

    fun getShops(location: String, skip: Int, take: Int): Single<ShopResponse>
    fun isCourierOnline(): Single<IsCourierOnlineResponce>
    fun checkOutFromShop(): Single<Response<Void>>
    fun courierOnline(location: CourierLocationRequest): Single<Response<Void>>
    fun getShopGroups(): Single<List<ShopGroup>>
    fun getClusters(location: String, skip: Int, take: Int): Single<ClusterResponse>
    fun checkInCluster(clusterId: String, request: CourierLocationRequest): Single<Response<Void>>
    fun checkInShop(shopId: String, request: CourierLocationRequest): Single<Response<Void>>

    class Impl
    @Inject constructor(private val shopApi: ShopApi,
                        private val checkinStorage: CheckinStorage,
                        private val loyaltyCorpCardStorage: LoyaltyCorpCardStorage) : ShopsRepository {

        // WAIT_APPROVE counts as online along with ON_LINE, and any other status stores false. If
        // the request fails, the stored flag keeps its previous value.
        override fun isCourierOnline() =
                shopApi.courierStatus()
                        .doOnSuccess { responce ->
                            if (responce.courierJobStatus == CourierJobStatus.ON_LINE || responce.courierJobStatus == CourierJobStatus.WAIT_APPROVE) {
                                checkinStorage.setCourierOnline(true)

                            } else {
                                checkinStorage.setCourierOnline(false)
                            }
                        }

        // A Single of Retrofit Response also succeeds for non-2xx HTTP codes, so all four flags
        // are cleared whenever any response arrives, not only on 2xx.
        override fun checkOutFromShop(): Single<Response<Void>> =
                shopApi.checkOutShop().doOnSuccess { response ->
                    checkinStorage.setCheckinShopState(false)
                    checkinStorage.setCheckinClusterState(false)
                    checkinStorage.setCourierOnline(false)
                    loyaltyCorpCardStorage.setMetroChekin(false)
                }


        /**
         * Ответ 400 с кодом COURIER_TO_FAR_FROM_SHOP превращается в CourierTooFarFromShopExeption.
         */
        override fun courierOnline(location: CourierLocationRequest)
                : Single<Response<Void>> =
                shopApi.courierOnline(location)
                        .doOnSuccess { response ->
                            if (response.code() == 400 && decodeError40XtoObject(response.errorBody()).httpErrorBodyMessage.code == ShopsRepository.COURIER_TO_FAR_FROM_SHOP) {
                                // Throwing inside doOnSuccess turns the success into onError, so
                                // subscribers receive CourierTooFarFromShopExeption and the
                                // doOnError below logs it. Any other 400 code, or any other
                                // status, still reaches subscribers as a plain Response.
                                throw CourierTooFarFromShopExeption()
                            }
                        }
                        .doOnError { e ->
                            Timber.e("doOnError ${e.toString()}")
                        }

        override fun getShopGroups(): Single<List<ShopGroup>> =
                shopApi.getShopGroups()

        override fun getClusters(location:String, skip:Int, take:Int): Single<ClusterResponse> =
                shopApi.getClusters(location, skip, take)

        // Check-in calls do not touch CheckinStorage here; only isCourierOnline and
        // checkOutFromShop write its flags.
        override fun checkInCluster(clusterId: String, request: CourierLocationRequest): Single<Response<Void>> =
            shopApi.checkInCluster(clusterId, request)

        override fun checkInShop(shopId: String, request: CourierLocationRequest): Single<Response<Void>> =
            shopApi.checkInShop(shopId, request)

        // location, skip and take go to the API unchanged, with the same paging arguments as
        // getClusters.
        override fun getShops(location: String, skip: Int, take: Int): Single<ShopResponse> =
                shopApi.getShops(location, skip, take)

    }
}
