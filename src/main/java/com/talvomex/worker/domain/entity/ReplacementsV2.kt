/*
 * Action payload linking one productId to its replacement products; replacementReason defaults to
 * null, so payloads built without it carry no reason.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class ReplacementsV2(
    @SerializedName("productId") val productId: String,
    @SerializedName("replacements") val replacements: List<ReplacementProduct>,
    @SerializedName("replacementReason") val replacementReason: ReplacementReason? = null,
) : ActionPayload()
