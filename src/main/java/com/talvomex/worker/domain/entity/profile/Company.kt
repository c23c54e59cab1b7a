/*
 * Company record with id, name, contact person and phone, plus a string-keyed map of offer URLs;
 * Gson fills each nullable field.
 */
package com.talvomex.worker.domain.entity.profile

import com.google.gson.annotations.SerializedName

data class Company(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("contactPerson")
    val contactPerson: String?,

    @SerializedName("phoneNumber")
    val phoneNumber: String?,

    @SerializedName("offerUrls")
    val offerUrls: Map<String, String>?
)
