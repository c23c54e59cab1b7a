/*
 * Describes a chat author as Gson reads it from JSON, with every field, including birth date and
 * photo, held as a plain string.
 */
package com.talvomex.worker.domain.entity.chat

import com.google.gson.annotations.SerializedName

data class ChatAuthor(
    @SerializedName("name") val name: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("email") val email: String,
    @SerializedName("birthDate") val birthDate: String,
    @SerializedName("id") val id: String,
    @SerializedName("photo") val photo: String
)
