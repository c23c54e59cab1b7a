/*
 * Same fields and keys as Price but a separate type, so values must be copied between the two
 * explicitly.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class PriceDetailsResponse(
        @SerializedName(value = "items") val items: Float,
        @SerializedName(value = "delivery") val delivery: Float,
        @SerializedName(value = "discount") val discount: Float,
        @SerializedName(value = "total") val total: Float
)
