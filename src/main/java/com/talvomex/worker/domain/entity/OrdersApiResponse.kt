/*
 * Gson shape of an orders reply; the JSON key items maps to orders, beside n, skip and count.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class OrdersApiResponse(
        @field:SerializedName("n") val n: Int,
        @field:SerializedName("skip") val skip: Int,
        @field:SerializedName("count") val count: Int,
        @field:SerializedName("items") val orders: List<ShortOrderInfo>
)
