/*
 * Holds one loyalty card entry, which Gson maps from the JSON fields shopGroupId, name and value.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class LoyaltyCard(
    @SerializedName("shopGroupId")
    val shopGroupId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
