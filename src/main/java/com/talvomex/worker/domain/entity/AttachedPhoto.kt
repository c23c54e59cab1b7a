/*
 * Photo path with a mutable selection flag, read from "photo" and "selected".
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class AttachedPhoto(
    @SerializedName("photo")
    val path: String,
    @SerializedName("selected")
    var isSelected: Boolean
)
