/*
 * Gson-mapped chat participant; roles arrives as a JSON array of strings, kept in order.
 */
package com.talvomex.worker.domain.entity.chat

import com.google.gson.annotations.SerializedName

data class ChatParticipient(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("roles")
    val roles: List<String>
)
