/*
 * Holds one id, name and value read by Gson, typed as an ItemPropertyRV subclass.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class ItemProperty(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String
) : ItemPropertyRV()
