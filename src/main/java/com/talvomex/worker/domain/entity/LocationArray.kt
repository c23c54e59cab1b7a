/*
 * Carries a coordinates list of strings alongside separate Float longitude and latitude values,
 * all read by Gson.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class LocationArray(
    @SerializedName("coordinates") val coordinates: List<String>,
    @SerializedName("longitude") val longitude: Float,
    @SerializedName("latitude") val latitude: Float
)
