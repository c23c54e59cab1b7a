/*
 * Groups a list of short order records under one shop, mapped from JSON by Gson.
 */
package com.talvomex.worker.domain.entity.order_list

import com.talvomex.worker.domain.entity.OrderShop
import com.talvomex.worker.domain.entity.ShortOrderInfo
import com.google.gson.annotations.SerializedName

/**
 * Being an OrderListRV lets a chain appear in one order list alongside DeliveryOrder entries.
 */
data class ChainOrder(
    @SerializedName("id")
    val id: String,
    @SerializedName("shop")
    val shop: OrderShop,
    @SerializedName("orders")
    val orders: List<ShortOrderInfo>
) : OrderListRV
