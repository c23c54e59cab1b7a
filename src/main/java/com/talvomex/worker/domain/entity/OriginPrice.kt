/*
 * Four Float amounts read by Gson (items, delivery, discount and total), with no relation between
 * them enforced here.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class OriginPrice(
        @SerializedName("items") val items: Float,
        @SerializedName("delivery") val delivery: Float,
        @SerializedName("discount") val discount: Float,
        @SerializedName("total") val total: Float
)
