/*
 * Holds one chat message mapped from JSON by Gson, where the author property holds only the
 * authorId string, not a ChatAuthor.
 */
package com.talvomex.worker.domain.entity.chat

import com.google.gson.annotations.SerializedName

data class ChatMessage(
        @SerializedName("id") val id: String,
        @SerializedName("date") val date: String,
        @SerializedName("authorId") val author: String,
        @SerializedName("category") val category: Boolean,
        @SerializedName("status") val status: String,
        @SerializedName("payload") val payload: ChatMessagePayload
)
