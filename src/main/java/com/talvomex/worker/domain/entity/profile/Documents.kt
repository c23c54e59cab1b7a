/*
 * Groups a passport with optional SNILS and INN strings; only passport is declared non-null.
 */
package com.talvomex.worker.domain.entity.profile

import com.google.gson.annotations.SerializedName

data class Documents(
    @SerializedName("passport")
    val passport: Passport,

    @SerializedName("snils")
    val snils: String?,

    @SerializedName("inn")
    val inn: String?
) {
    companion object {
        /**
         * Nests Passport.empty(), so the passport is present but blank.
         */
        fun empty() = Documents(Passport.empty(), null, null)
    }
}
