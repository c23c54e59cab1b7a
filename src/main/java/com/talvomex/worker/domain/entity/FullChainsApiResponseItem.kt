/*
 * Groups a list of order details under one shop and one id.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class FullChainsApiResponseItem(
    @SerializedName("id") val id: String,
    @SerializedName("shop") val shop: OrderShop,
    @SerializedName("orders") val orders: List<OrderDetailsResponse>
)
