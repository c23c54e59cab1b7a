/*
 * Gson-mapped shop record with id, group id, name and address, all declared non-null.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class CurrentShop(
    @SerializedName("id")
    val id: String,
    @SerializedName("groupId")
    val groupId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String
)
