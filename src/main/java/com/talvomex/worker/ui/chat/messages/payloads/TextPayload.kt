/*
 * Holds the body of a plain text chat message.
 */
package com.talvomex.worker.ui.chat.messages.payloads

data class TextPayload(val message: String) : Payload
