/*
 * Latitude and longitude pair that Gson sends under JSON keys with the same names.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class CourierLocationRequest(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
)
