/*
 * Gson request for a slice of orders: take and skip must be given, while location and movingType
 * default to null when omitted.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class OrdersRequest (
        @field:SerializedName("location") val location : LocationArray? = null,
        @field:SerializedName("take") val take : Int,
        @field:SerializedName("skip") val skip : Int,
        @field:SerializedName("movingType") val movingType : MovingType? = null
)
