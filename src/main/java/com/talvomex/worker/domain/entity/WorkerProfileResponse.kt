/*
 * Holds a worker's profile as Gson reads it from JSON, each property bound to the key in its
 * @SerializedName; the shop, order, car, photo, rating and employment fields are nullable.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; keys missing from the
 * JSON leave phone, name and id empty and currentShopId empty rather than null.
 */
data class WorkerProfileResponse(
    @SerializedName("currentShopId") val currentShopId: String? = "",
    @SerializedName("carBrand") val carBrand: String? = null,
    @SerializedName("employmentType") val employmentType: EmploymentType? = null,
    @SerializedName("pic") val pic: String? = null,
    @SerializedName("carNumber") val carNumber: String? = null,
    @SerializedName("lastSeen") val lastSeen: String? = null,
    @SerializedName("rate") val rate: String? = null,
    @SerializedName("phone") val phone: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("currentOrderId") val currentOrderId: String? = null,
    @SerializedName("movingType") val movingType: MovingType? = null,
    @SerializedName("id") val id: String = "",
)
