/*
 * Carries the full set of profile fields as a ProfileUpdateRequest subtype; any field left unset
 * is sent as an empty string.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class FullProfileUpdateRequest(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("phone")
    val phone: String = "",
    @SerializedName("birthDate")
    val birthDate: String = "",
) : ProfileUpdateRequest()
