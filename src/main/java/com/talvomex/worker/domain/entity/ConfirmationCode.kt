/*
 * Wraps a code as an ActionPayload, which Gson reads and writes under the key confirmationCode.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class ConfirmationCode(
    @SerializedName("confirmationCode")
    val code: String
) : ActionPayload()
