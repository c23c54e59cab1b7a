/*
 * Request body with one text field, serialized by Gson as a JSON object.
 */
package com.talvomex.worker.domain.entity.chat

import com.google.gson.annotations.SerializedName

data class SendMessageRequest(
    @SerializedName("text") val text: String
)
