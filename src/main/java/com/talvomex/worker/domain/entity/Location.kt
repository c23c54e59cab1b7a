/*
 * Holds a longitude and latitude pair as Float values, each read by Gson from its same-named key.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("longitude") val longitude: Float,
    @SerializedName("latitude") val latitude: Float
)
