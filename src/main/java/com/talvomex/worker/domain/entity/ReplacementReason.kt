/*
 * Gson-mapped pair of a client-facing message and an optional packer comment.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class ReplacementReason(
    @SerializedName("clientMessage") val clientMessage: String,
    @SerializedName("packerComment") val packerComment: String?,
)
