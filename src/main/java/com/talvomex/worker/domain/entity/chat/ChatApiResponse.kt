/*
 * Holds one full chat as Gson maps it from JSON, with its order, participants and a message list
 * that may be absent, so it can be null.
 */
package com.talvomex.worker.domain.entity.chat

import com.google.gson.annotations.SerializedName

/**
 * Payload type names are plain strings, so any comparison against them is case-sensitive.
 */
const val IMAGE_PAYLOAD_TYPE = "Image"
const val TEXT_PAYLOAD_TYPE = "Text"

/**
 * Each JSON key is fixed by its annotation, so a property named differently, such as orderId,
 * still reads its own key.
 */
data class ChatApiResponse(
        @SerializedName("id") val id : String,
        @SerializedName("created") val created: String,
        @SerializedName("order") val orderId : ChatOrderInfo,
        @SerializedName("status") val status : String,
        @SerializedName("unread") val unread : Int,
        @SerializedName("messages") val messages: List<ChatMessage>?,
        @SerializedName("operatorId") val operatorId : String,
        @SerializedName("party") val participients: List<ChatParticipient>)
