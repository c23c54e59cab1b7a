/*
 * Holds the full image address and an optional thumbnail address.
 */
package com.talvomex.worker.ui.chat.messages.payloads

data class ImagePayload(val imageUrl:String, val thumbnailUrl: String) : Payload
