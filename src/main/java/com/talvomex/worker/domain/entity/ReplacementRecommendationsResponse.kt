/*
 * Gson-mapped response carrying a nullable list of recommendations read from JSON
 * "recommendations".
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class ReplacementRecommendationsResponse(
    @SerializedName("recommendations")
    val recommendations: List<String>?
)
