/*
 * Posts two form-encoded fields to a fixed absolute path and returns only the raw response,
 * without parsing a body.
 */
package com.talvomex.worker.data.api

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface VkusvillApi {

    @FormUrlEncoded
    @POST("/IzbenkaQRMobile.asmx/DataInsert")
    fun sendData(@Field("sGUID") sGUID: String,
                 @Field("sPARAMS") sPARAMS: String): Single<Response<Void>>
}
