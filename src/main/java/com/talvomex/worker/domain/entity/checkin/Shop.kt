/*
 * Describes one shop, read by Gson from JSON keys matching its property names, including its
 * distance, pin icon and location.
 */
package com.talvomex.worker.domain.entity.checkin

import com.talvomex.worker.domain.entity.Location
import com.talvomex.worker.ui.chekin.shop_adapter.CheckinRV
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so non-null properties such as location can still end up null
 * when a key is missing.
 */
data class Shop(
    @SerializedName("id")
    val id: String,
    @SerializedName("groupId")
    val groupId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("distance")
    val distance: Double,
    @SerializedName("pinIcon")
    val pinIcon: String,
    @SerializedName("isAgentScheme")
    val isAgentScheme: Boolean,
    @SerializedName("location")
    val location: Location
) : CheckinRV
