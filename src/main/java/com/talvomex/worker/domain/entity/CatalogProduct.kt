/*
 * Gson-parsed catalog product; it implements java.io.Serializable, so each field type must
 * serialize too.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CatalogProduct(
    @SerializedName("id") val id: String,
    @SerializedName("shopId") val groupId: String,
    @SerializedName("shopGroupId") val shopGroupId: String,
    @SerializedName("name") val name: String,
    @SerializedName("pic") val photo: String,
    @SerializedName("barCode") val barCode: String,
    @SerializedName("description") val description: String,
    @SerializedName("volume") val volume: Float,
    @SerializedName("weight") val weight: Float,
    @SerializedName("package") val _package: String,
    @SerializedName("price") val price: Float,
) : Serializable
