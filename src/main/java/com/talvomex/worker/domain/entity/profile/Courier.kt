/*
 * Courier's car brand, car number and moving type, all nullable strings that Gson binds to keys of
 * the same name.
 */
package com.talvomex.worker.domain.entity.profile

import com.google.gson.annotations.SerializedName

data class Courier(
    @SerializedName("carBrand")
    val carBrand: String?,

    @SerializedName("carNumber")
    val carNumber: String?,

    @SerializedName("movingType")
    val movingType: String?
)
