/*
 * Builds a Gson login body with snake-case keys for client id, grant type, username and password.
 * Client id and grant type come first and have defaults, so callers must name username and
 * password to skip them.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class LoginRequest(
        @SerializedName("client_id") val clientId: String = "YOUR_CLIENT_ID",
        @SerializedName("grant_type") val grantType: String = "password",
        @SerializedName("username") val username: String,
        @SerializedName("password") val password: String)
