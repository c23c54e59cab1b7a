/*
 * Wraps a single courier job status that Gson reads from the JSON key status.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

class IsCourierOnlineResponce(
    @SerializedName("status") val courierJobStatus: CourierJobStatus)
