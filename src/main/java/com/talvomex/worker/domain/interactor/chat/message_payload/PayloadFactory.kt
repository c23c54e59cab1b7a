/*
 * Turns a chat message into the UI payload for its payload type, through a single static create
 * call, since the class cannot be instantiated.
 */
package com.talvomex.worker.domain.interactor.chat.message_payload

import com.talvomex.worker.domain.entity.chat.ChatMessage
import com.talvomex.worker.domain.entity.chat.PayloadType
import com.talvomex.worker.ui.chat.messages.payloads.ImagePayload
import com.talvomex.worker.ui.chat.messages.payloads.Payload
import com.talvomex.worker.ui.chat.messages.payloads.TextPayload

class PayloadFactory private constructor() {
    companion object {
        /**
         * TEXT carries the message text and IMAGE carries the URL; any other type falls back to a
         * TextPayload with the fixed text "status".
         */
        fun create(message: ChatMessage): Payload = when (message.payload.type) {
            PayloadType.TEXT -> TextPayload(message.payload.text)
            PayloadType.IMAGE -> ImagePayload(message.payload.url,"")
            else -> TextPayload("status")
        }
    }
}
