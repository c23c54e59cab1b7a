/*
 * Gson-mapped worker profile holding contact data, photo, gender code, documents, bank details,
 * courier and company data, full name and offer-signature flag. Only documents and bankDetails are
 * declared non-nullable; every other field may be null.
 */
package com.talvomex.worker.domain.entity.profile

import com.google.gson.annotations.SerializedName

data class WorkerProfile(
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("photoUri")
    val photoUri: String?,
    @SerializedName("gender")
    val gender: Int?,
    @SerializedName("documents")
    val documents: Documents,
    @SerializedName("bankDetails")
    val bankDetails: BankDetails,
    @SerializedName("courier")
    val courier: Courier?,
    @SerializedName("fullName")
    val fullName: FullName?,
    @SerializedName("isWorkerOfferSigned")
    val isWorkerOfferSigned: Boolean?,
    @SerializedName("company")
    val company: Company?,
    @SerializedName("name")
    val name: String?
)
