/*
 * Gson-mapped delivery details. Arrival, address, recipient phone, eta and location are non-null
 * types. Delivery type, interval, note, recipient name, entrance, floor, apartment and door phone
 * may be null. Gson fills fields by reflection, so a missing JSON key can still leave a non-null
 * property null.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class Delivery(
    @SerializedName("arrival") val arrival: String,
    @SerializedName("deliveryType") val deliveryType: String?,
    @SerializedName("intervalDuration") val intervalDuration: String?,
    @SerializedName("address") val address: String,
    @SerializedName("recipientName") val recipientName: String?,
    @SerializedName("recipientPhone") val recipientPhone: String,
    @SerializedName("note") val note: String?,
    @SerializedName("eta") val eta: Eta,
    @SerializedName("location") val location: Location,
    @SerializedName("entrance") val entrance: String?,
    @SerializedName("floor") val floor: String?,
    @SerializedName("apartment") val apartment: String?,
    @SerializedName("doorPhone") val doorPhone: String?
)
