/*
 * Gson-mapped order reference in chat, read from the JSON keys id and name.
 */
package com.talvomex.worker.domain.entity.chat

import com.google.gson.annotations.SerializedName

data class ChatOrderInfo(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
