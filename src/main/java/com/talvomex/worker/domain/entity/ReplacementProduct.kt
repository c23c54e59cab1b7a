/*
 * Replacement entry with a product id and optional weight and quantity. newWeight is mapped to the
 * JSON key weight.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class ReplacementProduct(
    @SerializedName("id") val id: String,
    @SerializedName("weight") val newWeight: Float?,
    @SerializedName("qty") val qty: Int?,
)
