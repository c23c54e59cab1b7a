/*
 * Lists delivery statuses for Gson, where each constant's SerializedName sets the JSON string it
 * is read from and written as.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

enum class DeliveryStatus {
    @SerializedName("Pending")
    PENDING,

    @SerializedName("SearchingCourier")
    SEARCHING_COURIER,

    @SerializedName("CourierAssigned")
    COURIER_ASSIGNED,

    @SerializedName("InWayToShop")
    IN_WAY_TO_SHOP,

    @SerializedName("ArrivedToShop")
    ARRIVED_TO_SHOP,

    @SerializedName("Delivering")
    DELIVERING,

    /**
     * The JSON name says Customer while the constant says CONSUMER; Gson uses only the annotated
     * string.
     */
    @SerializedName("ArrivedToCustomer")
    ARRIVED_TO_CONSUMER,

    @SerializedName("Done")
    DONE,

    @SerializedName("Cancelled")
    CANCELLED,

    @SerializedName("PickedUp")
    PICKED_UP,
}
