/*
 * Carries only the device id, as a ProfileUpdateRequest subtype, under deviceId.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class DeviceIdUpdateRequest(
    @SerializedName("deviceId")
    val deviceId: String,
) : ProfileUpdateRequest()
