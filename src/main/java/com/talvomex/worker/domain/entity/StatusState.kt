/*
 * Groups an order's overall, packing and delivery statuses, each of which Gson reads from its own
 * JSON key.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class StatusState(

    @SerializedName("orderStatus")
    val orderStatus: GlobalOrderStatus,

    @SerializedName("packingStatus")
    val packingStatus: PackingStatus,

    @SerializedName("deliveryStatus")
    val deliveryStatus: DeliveryStatus

)
