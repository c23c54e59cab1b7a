/*
 * Declares the Retrofit endpoints for a worker's order flow: the current order and paged order
 * lists, order actions, product and replacement lookups, denying items, photo uploads and location
 * reports. Each call returns an RxJava Single, so no request is sent until it is subscribed. The
 * paths have no leading slash, so they resolve against the base URL's own path. Calls typed
 * Single<Response<Void>> give the caller the HTTP status without parsing a body. The companion
 * object holds fixed action name strings.
 */
package com.talvomex.worker.data.api

import com.talvomex.worker.data.dto.CurrentOrderResponse
import com.talvomex.worker.domain.entity.Action
import com.talvomex.worker.domain.entity.ChainsApiResponseItem
import com.talvomex.worker.domain.entity.CourierLocationRequest
import com.talvomex.worker.domain.entity.DenyCourierOrderRequest
import com.talvomex.worker.domain.entity.FullChainsApiResponseItem
import com.talvomex.worker.domain.entity.ImageUploadResponse
import com.talvomex.worker.domain.entity.ItemDetailsResponce
import com.talvomex.worker.domain.entity.OrderDetailsResponse
import com.talvomex.worker.domain.entity.OrderUpdateRequest
import com.talvomex.worker.domain.entity.OrdersApiResponse
import com.talvomex.worker.domain.entity.PriceDetailsResponse
import com.talvomex.worker.domain.entity.ReplacementItem
import com.talvomex.worker.domain.entity.ReplacementRecommendationsResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface OrdersApi {

    @GET("worker/currentOrder")
    fun currentCourierOrder(): Single<CurrentOrderResponse>

    @GET("worker/orders/{orderId}")
    fun getOrderDetails(@Path("orderId") orderId: String?): Single<OrderDetailsResponse>

    /**
     * Shares its URL with updateOrder below; this variant sends an Action body and discards the
     * response body.
     */
    @POST("worker/orders/{orderId}/action")
    fun action(@Path("orderId") orderId: String, @Body action: Action): Single<Response<Void>>

    @POST("worker/orders/{orderid}")
    fun participateInCouriersAuction(
        @Path("orderid") orderId: String,
    ): Single<Response<Void>>

    /**
     * Offset paging: skip=20 with take=10 asks for the third page of ten orders.
     */
    @GET("worker/orders")
    fun getOrders(@Query("skip") skip: Int, @Query("take") take: Int): Single<OrdersApiResponse>


    @GET("worker/orders/chains")
    fun getChains(): Single<List<ChainsApiResponseItem>>


    @GET("worker/chain/{id}")
    fun getChain(@Path("id") id: String): Single<FullChainsApiResponseItem>


    @GET("cms/products/{shopGroupId}/{itemId}")
    fun getProductDetails(
        @Path("shopGroupId") shopGroupId: String,
        @Path("itemId") itemId: String
    ): Single<ItemDetailsResponce>


    /**
     * The checkShow=false query is fixed in the template; only the three path segments vary per
     * call.
     */
    @GET("worker/orders/{orderId}/items/{itemId}/replacements/{barCode}/?checkShow=false")
    fun replace(
        @Path("orderId") orderId: String,
        @Path ("itemId") itemId: String,
        @Path("barCode") barCode: String
    ): Single<ReplacementItem>


    @GET("worker/orders/replacements/recommendations/{shopId}/{productId}")
    fun getReplacementsRecommendations(
        @Path("shopId") shopId: String,
        @Path ("productId") productId: String
    ): Single<ReplacementRecommendationsResponse>


    /**
     * Same endpoint as action, but it takes an OrderUpdateRequest and parses the reply as
     * OrderDetailsResponse.
     */
    @POST("worker/orders/{orderId}/action")
    fun updateOrder(@Path("orderId") orderId: String,
                    @Body orderUpdateRequest: OrderUpdateRequest): Single<OrderDetailsResponse>


    @POST("worker/orders/{orderId}/deny")
    fun denyProducts(@Path("orderId") orderId: String,
                     @Body orderDeny: DenyCourierOrderRequest): Single<PriceDetailsResponse>


    @Headers("Content-Type: image/jpeg")
    @POST("crm/shops/image")
    fun uploadImage(@Body image: RequestBody): Single<ImageUploadResponse>

    /**
     * Each MultipartBody.Part in the list becomes one part of the multipart request, and the reply
     * is parsed as a list of upload results.
     */
    @Multipart
    @POST("worker/orders/{orderId}/{productId}/replacements/image")
    fun uploadNotAvailableProductImage(@Path("orderId") orderId: String,
                                       @Path("productId") productId: String,
                                       @Part data: List<MultipartBody.Part>): Single<List<ImageUploadResponse>>


    @GET("worker/orders/{orderId}/samples")
    fun getOrderSampling(@Path("orderId") orderId: String?): Single<List<String>>


    @POST("worker/location")
    fun postCurrentLocation(@Body request: CourierLocationRequest): Single<Response<Void>>

    /**
     * Being const vals, these are compile-time constants that can be used in annotations and when
     * branches.
     */
    companion object{
        const val COURIER_CONFIRMED_ACTION = "CourierConfirmed"
        const val COURIER_ARRIVED_TO_SHOP_ACTION = "CourierArrivedToShop"
        const val COURIER_PICKUP_ACTION = "Pickup"
        const val COURIER_TRANSFER_TO_CUSTOMER_ACTION = "TransferFromCourierToCustomer"
        const val COURIER_ARRIVED_TO_CUSTOMER_ACTION = "CourierArrivedToCustomer"
    }


}
