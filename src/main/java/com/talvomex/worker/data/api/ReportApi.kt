/*
 * Declares the Retrofit endpoints for reporting product problems and attaching photos. Each call
 * returns only the raw response, so success is read from the status code.
 */
package com.talvomex.worker.data.api

import com.talvomex.worker.domain.entity.AttachedPhoto
import com.talvomex.worker.ui.product_card.description_inaccuracy.ProductProblemReport
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ReportApi {

    @POST("worker/packer/problem/{shopId}/{productId}/report")
        fun sendProductReport(@Path("shopId") shopId : String,
                          @Path ("productId") productId : String,
                          @Body report: ProductProblemReport): Single<Response<Void>>


    /**
     * The body is a JSON array of strings, and the barcode is sent as a path segment.
     */
    @POST("worker/problem/products/{shopId}/{barCode}/report")
    fun sendUnknownProductReport(@Path("shopId") shopId : String,
                                 @Path ("barCode") barCode : String,
                                 @Body images: List<String>): Single<Response<Void>>


    /**
     * The list of AttachedPhoto is serialized by whichever body converter Retrofit is configured
     * with.
     */
    @POST("worker/{productId}/photos")
    fun sendPhotoForProduct(@Path("productId") productId : String,
                                 @Body images: List<AttachedPhoto>): Single<Response<Void>>

}
