/*
 * Gson-mapped user record; only id is non-null, while name, email and phone may be missing.
 */
package com.talvomex.worker.data.dto

import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?
)
