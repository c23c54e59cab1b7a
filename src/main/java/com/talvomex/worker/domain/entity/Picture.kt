/*
 * Three string fields, each read by Gson from the JSON key of the same name.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class Picture(
    @SerializedName(value = "s")
    val s: String,
    @SerializedName(value = "m")
    val m: String,
    @SerializedName(value = "l")
    val l: String
)
