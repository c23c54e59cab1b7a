/*
 * Pairs a product id with a list of float weight refinements, as an ActionPayload subtype.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class MixedProduct(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("mixedWeightRefinement")
    val mixedWeightRefinement: List<Float>
) : ActionPayload()
