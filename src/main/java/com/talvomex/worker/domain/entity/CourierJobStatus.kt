/*
 * Courier job states; Gson maps the JSON strings Online, Offline and WaitApprove to these
 * constants.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

enum class CourierJobStatus {
    @SerializedName("Online")
    ON_LINE,
    @SerializedName("Offline")
    OFF_LINE,
    @SerializedName("WaitApprove")
    WAIT_APPROVE,
}
