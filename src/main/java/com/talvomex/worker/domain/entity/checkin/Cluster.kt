/*
 * Holds a group with an id, a name and a list of strings under the "shops" key, mapped from JSON
 * by Gson.
 */
package com.talvomex.worker.domain.entity.checkin

import com.talvomex.worker.ui.chekin.shop_adapter.CheckinRV
import com.google.gson.annotations.SerializedName

/**
 * Implementing CheckinRV lets a cluster sit in the same check-in list as Shop items.
 */
data class Cluster(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("shops")
    val shops: List<String>
) : CheckinRV
