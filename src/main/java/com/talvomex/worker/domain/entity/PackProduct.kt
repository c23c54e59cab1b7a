/*
 * Gson-mapped action payload with a product id and a nullable quantity.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

class PackProduct(
        @SerializedName("productId") val productId: String,
        @SerializedName("qty") val qty: Int?
) : ActionPayload()
