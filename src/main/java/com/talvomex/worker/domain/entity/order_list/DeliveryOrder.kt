/*
 * Describes a delivery order in which five fields come from JSON under their @SerializedName keys.
 * The @Expose fields carry no custom key, so Gson uses their property names.
 */
package com.talvomex.worker.domain.entity.order_list

import com.talvomex.worker.domain.entity.OrderShop
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * The five overridden properties come from OrderItem. arrivalTimeSorting is a Joda DateTime kept
 * beside the string arrivalTime, and DateTime values compare in time order.
 */
data class DeliveryOrder(
    @SerializedName("id")
    override val id: String,
    @SerializedName("arrivalTime")
    override val arrivalTime: String,
    @SerializedName("shop")
    override val shop: OrderShop,
    @SerializedName("address")
    override val address: String,
    @SerializedName("number")
    override val number: String,
    @Expose
    override val orderType: String,
    @Expose
    val state: String,
    @Expose
    val arrivalTimeSorting: DateTime,
    @Expose
    val isHybridDelivery: Boolean
) : OrderItem(), OrderListRV
