/*
 * Passport fields are nullable strings, but photos is a non-null mutable list. As a plain class
 * rather than a data class, it compares by reference and has no copy().
 */
package com.talvomex.worker.domain.entity.profile

import com.google.gson.annotations.SerializedName

class Passport(
    @SerializedName("number")
    val number: String?,

    @SerializedName("series")
    val series: String?,

    @SerializedName("givenBy")
    val givenBy: String?,

    @SerializedName("givenDate")
    val givenDate: String?,

    @SerializedName("divisionCode")
    val divisionCode: String?,

    @SerializedName("registrationAddress")
    val registrationAddress: String?,

    @SerializedName("photos")
    val photos: MutableList<String>
) {
    companion object {
        /**
         * Each call creates its own new empty photo list.
         */
        fun empty() = Passport(null, null, null, null, null, null, mutableListOf())
    }
}
