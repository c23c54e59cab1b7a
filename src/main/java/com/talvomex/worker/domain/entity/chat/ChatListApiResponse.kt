/*
 * Holds one chat list entry mapped from JSON by Gson, carrying only the latest message instead of
 * the full history.
 */
package com.talvomex.worker.domain.entity.chat

import com.google.gson.annotations.SerializedName

/**
 * The messages property holds a single message read from the lastMessage key.
 */
data class ChatListApiResponse(
        @SerializedName("id") val id : String,
        @SerializedName("created") val created: String,
        @SerializedName("order") val orderInfo: ChatOrderInfo,
        @SerializedName("status") val status : String,
        @SerializedName("unread") val unread : Int,
        @SerializedName("lastMessage") val messages: ChatMessage,
        @SerializedName("operatorId") val operatorId : String,
        @SerializedName("party") val participients: List<ChatParticipient>
)
