/*
 * Payload kinds; Gson matches each JSON value to a constant's SerializedName, so "DeliveryStatus"
 * becomes DELIVERY_STATUS.
 */
package com.talvomex.worker.domain.entity.chat

import com.google.gson.annotations.SerializedName

enum class PayloadType {
    @SerializedName("Text")
    TEXT,
    @SerializedName("Image")
    IMAGE,
    @SerializedName("DeliveryStatus")
    DELIVERY_STATUS,
    @SerializedName("PackingStatus")
    PACKING_STATUS,
    @SerializedName("AssignWorker")
    ASSIGN_WORKER
}
