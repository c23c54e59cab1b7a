/*
 * Holds one chain entry read by Gson: an id, its shop and the short info of its orders.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class ChainsApiResponseItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("shop")
    val shop: OrderShop,
    @SerializedName("orders")
    val orders: List<ShortOrderInfo>
)
