/*
 * Gson-mapped action payload pairing a product id with a float weight refinement.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

class PackWeightProduct(
        @SerializedName("productId") val productId: String,
        @SerializedName("weightRefinement") val weightRefinement: Float
) : ActionPayload()
