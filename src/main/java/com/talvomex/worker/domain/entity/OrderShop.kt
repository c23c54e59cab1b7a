/*
 * Describes a shop attached to an order as Gson reads it, each JSON key binding to the same-named
 * non-null String field.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class OrderShop(
        @field:SerializedName("id") val id : String,
        @field:SerializedName("groupId") val groupId : String,
        @field:SerializedName("photo") val photo : String,
        @field:SerializedName("name") val name : String,
        @field:SerializedName("address") val address : String
)
