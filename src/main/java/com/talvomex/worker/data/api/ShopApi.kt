/*
 * Declares the Retrofit endpoints for the worker's job state, cluster and shop check-in and
 * check-out, courier online status, and paged cluster and shop searches. The check-in and online
 * calls send the current location in the body. Every path starts with a slash, so each one
 * resolves from the host root.
 */
package com.talvomex.worker.data.api

import com.talvomex.worker.domain.entity.ChekedInInfoResponce
import com.talvomex.worker.domain.entity.ClusterResponse
import com.talvomex.worker.domain.entity.CourierLocationRequest
import com.talvomex.worker.domain.entity.IsCourierOnlineResponce
import com.talvomex.worker.domain.entity.ShopGroup
import com.talvomex.worker.domain.entity.ShopResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopApi {

    @GET("/worker/jobstate")
    fun getChekinInfo(): Single<ChekedInInfoResponce>

    /**
     * The location request goes in the body, with the cluster id as a path segment.
     */
    @POST("/worker/cluster/{clusterId}/checkin")
    fun checkInCluster(@Path("clusterId") clusterId: String,
                       @Body request: CourierLocationRequest): Single<Response<Void>>

    @POST("/worker/shops/{shopId}/checkin")
    fun checkInShop(@Path("shopId") shopId: String,
                    @Body request: CourierLocationRequest): Single<Response<Void>>

    /**
     * Takes no id or body; the request names no shop.
     */
    @POST("/worker/shops/checkout")
    fun checkOutShop(): Single<Response<Void>>

    @POST("/worker/courier/online")
    fun courierOnline(@Body request: CourierLocationRequest): Single<Response<Void>>


    @GET("/worker/courier/status")
    fun courierStatus(): Single<IsCourierOnlineResponce>

    /**
     * The location is passed as a single query string, and skip and take page the results the same
     * way as in getShops.
     */
    @GET("/worker/clusters")
    fun getClusters(@Query("location") location: String,
                    @Query("skip") skip: Int,
                    @Query("take") take: Int): Single<ClusterResponse>

    @GET("/worker/shops")
    fun getShops(@Query("location") location: String,
                 @Query("skip") skip: Int,
                 @Query("take") take: Int): Single<ShopResponse>

    @GET("/shopgroups")
    fun getShopGroups(): Single<List<ShopGroup>>
}
