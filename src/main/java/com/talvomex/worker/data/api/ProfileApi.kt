/*
 * Declares the Retrofit endpoints for the worker's user record and profile, contract signing,
 * statistics, passport photos and device id. Paths with a leading slash resolve from the host root
 * and ignore any path in the base URL, while the passport photo path does not.
 */
package com.talvomex.worker.data.api

import com.talvomex.worker.data.dto.UserResponse
import com.talvomex.worker.domain.entity.DeviceIdUpdateRequest
import com.talvomex.worker.domain.entity.WorkerStatistics
import com.talvomex.worker.domain.entity.profile.WorkerProfile
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProfileApi {

    @GET("/user")
    fun getUser() : Single<UserResponse>

    @GET("/worker/profile")
    fun getProfile(): Single<WorkerProfile>

    @POST("/worker/profile")
    fun updateProfile(@Body request: WorkerProfile): Single<Response<Void>>


    @POST("/worker/profile/offer")
    fun signWorkerContracts(): Single<Response<Void>>

    /**
     * The dates are sent as the caller formats them; no conversion happens here.
     */
    @GET("/worker/profile/statistics")
    fun getWorkerStatistics(@Query("fromDate") fromDate: String,
                            @Query("toDate") toDate: String) : Single<WorkerStatistics>


    @POST("worker/profile/passport/photos")
    fun sendAttachPhoto(@Body images: List<String>): Single<Response<Void>>


    /**
     * Same path as getUser, but this POST sends the device id update.
     */
    @POST("/user")
    fun updateDeviceId(@Body request: DeviceIdUpdateRequest) : Single<Response<Void>>
}
