/*
 * Describes a worker read by Gson; only id is non-null, while picture, name and phone may be null.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class  Worker(
    @SerializedName("id")
    val id: String,

    @SerializedName("pic")
    val pic: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("phone")
    val phone: String?
)
