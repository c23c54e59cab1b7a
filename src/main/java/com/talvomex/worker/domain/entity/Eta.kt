/*
 * Holds travel distance and duration, both kept as unparsed strings.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class Eta(
    @SerializedName("distanse") val distanse: String,
    @SerializedName("duration") val duration: String
)
