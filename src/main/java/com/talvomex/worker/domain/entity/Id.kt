/*
 * Maps a Gson-serialized identifier built from shop, product, key and key extension strings, each
 * under its same-named JSON key.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class Id(
    @SerializedName("shopId") val shopId: String,
    @SerializedName("productId") val productId: String,
    @SerializedName("key") val key: String,
    @SerializedName("keyExtension") val keyExtension: String)
