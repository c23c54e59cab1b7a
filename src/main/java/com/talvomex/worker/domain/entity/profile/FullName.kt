/*
 * Splits a person's name into nullable first, last and middle parts, each mapped by Gson from its
 * own JSON key.
 */
package com.talvomex.worker.domain.entity.profile

import com.google.gson.annotations.SerializedName

data class FullName(
    @SerializedName("firstName")
    val firstName: String?,

    @SerializedName("lastName")
    val lastName: String?,

    @SerializedName("middleName")
    val middleName: String?
)
