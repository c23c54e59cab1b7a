/*
 * Order-list entry for a hybrid order. The shared OrderItem fields come from the JSON keys set by
 * SerializedName. The Expose fields add a global state, card-view text, a Joda DateTime for
 * sorting, and separate packing and delivery statuses.
 */
package com.talvomex.worker.domain.entity.order_list

import com.talvomex.worker.domain.entity.DeliveryStatus
import com.talvomex.worker.domain.entity.GlobalOrderStatus
import com.talvomex.worker.domain.entity.OrderShop
import com.talvomex.worker.domain.entity.PackingStatus
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Data-class equality covers all eleven properties, so two entries with equal ids but different
 * statuses are unequal.
 */
data class HybridOrder(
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
    val state: GlobalOrderStatus,
    @Expose
    val statusForCardView: String,
    @Expose
    val arrivalTimeSorting: DateTime,
    @Expose
    val packingStatus: PackingStatus,
    @Expose
    val deliveryStatus: DeliveryStatus

) : OrderItem(), OrderListRV
