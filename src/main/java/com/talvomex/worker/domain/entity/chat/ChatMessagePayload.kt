/*
 * Gson-mapped chat message payload whose type resolves through PayloadType's serialized names.
 */
package com.talvomex.worker.domain.entity.chat

import com.google.gson.annotations.SerializedName

data class ChatMessagePayload(
    @SerializedName("type")
    val type: PayloadType,
    @SerializedName("status")
    val status: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("url")
    val url: String
)
