/*
 * Chat message shaped for display, carrying a UI Payload rather than the Gson-mapped one.
 */
package com.talvomex.worker.domain.entity.chat

import com.talvomex.worker.ui.chat.messages.payloads.Payload

data class ChatMessagePresentationModel(
    val id: String,
    val date: String,
    val fromMe: Boolean,
    val payload: Payload,
    val failedToSend: Boolean = false,
    val authorId: String
)
