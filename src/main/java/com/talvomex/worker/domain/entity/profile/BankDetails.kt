/*
 * Holds a profile's bank and card details. Every field is a nullable string that Gson maps from
 * the JSON key of the same name.
 */
package com.talvomex.worker.domain.entity.profile

import com.google.gson.annotations.SerializedName

data class BankDetails(
    @SerializedName("bankInn")
    val bankInn: String?,

    @SerializedName("bankName")
    val bankName: String?,

    @SerializedName("bikNumber")
    val bikNumber: String?,

    @SerializedName("settlementAccount")
    val settlementAccount: String?,

    @SerializedName("correspondentAccount")
    val correspondentAccount: String?,

    @SerializedName("cardNumber")
    val cardNumber: String?
) {
    companion object {
        /**
         * Builds an instance with all six fields set to null.
         */
        fun empty() = BankDetails(null, null, null, null, null, null)
    }
}
