/*
 * Declares the form-encoded token calls: a password login and a refresh-token exchange. Both post
 * to GET_TOKEN_URL unless another URL is passed, and both parse the reply into LoginResponse.
 */
package com.talvomex.worker.data.api

import com.talvomex.worker.data.dto.LoginResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthApi {

    @FormUrlEncoded
    @POST
    fun login(
        @Url url: String = GET_TOKEN_URL,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String,
        @Field("username") userName: String,
        @Field("password") password: String
    ): Single<LoginResponse>

    @FormUrlEncoded
    @POST
    fun refreshToken(
        @Url url: String = GET_TOKEN_URL,
        @Field("grant_type") grant_type: String,
        @Field("client_id") client_id: String,
        @Field("refresh_token") refresh_token: String
    ): Single<LoginResponse>

    companion object {
        // Reads the token URL from the "worker.id.url" system property, falling back to the
        // built-in default when the property is unset.
        @JvmField val GET_TOKEN_URL: String = System.getProperty("worker.id.url", "https://id.service.example/connect/token")
    }
}
