/*
 * Gson-mapped login reply with access and refresh tokens from snake_case JSON keys.
 */
package com.talvomex.worker.data.dto

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String
)
