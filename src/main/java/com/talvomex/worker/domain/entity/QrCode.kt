/*
 * ActionPayload subclass carrying one QR code string, mapped by Gson from the qrCode key.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

class QrCode(
    @SerializedName("qrCode")
    val qrCode: String
): ActionPayload()
