/*
 * Holds a compact order summary that Gson fills from JSON, using the key named in each
 * SerializedName annotation rather than the property name.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON key deliveryType lands in the property type; courier id, packer id and interval
 * duration may be null, and times stay raw strings.
 */
data class ShortOrderInfo(
    @SerializedName("id")
    val id: String,

    @SerializedName("number")
    val number: String,

    @SerializedName("deliveryType")
    val type: String,

    @SerializedName("arrivalTime")
    val arrivalTime: String,

    @SerializedName("address")
    val address: String,

    @SerializedName("created")
    val created: String,

    @SerializedName("statusState")
    val statusState: StatusState,

    @SerializedName("shop")
    val shop: OrderShop,

    @SerializedName("courierId")
    val courierId: String?,

    @SerializedName("packerId")
    val packerId: String?,

    @SerializedName("intervalDuration")
    val intervalDuration: String?
    )
