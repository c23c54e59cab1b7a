/*
 * Gson body naming an action string plus an optional, nullable payload object.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class OrderUpdateRequest(
        @field:SerializedName("action") val action: String,
        @field:SerializedName("payload") val payload: ActionPayload?
)
