/*
 * Four Float amounts read by Gson from same-named keys; total arrives as sent and is never
 * computed here.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class Price(
        @SerializedName(value = "items") val items: Float,
        @SerializedName(value = "delivery") val delivery: Float,
        @SerializedName(value = "discount") val discount: Float,
        @SerializedName(value = "total") val total: Float
)
