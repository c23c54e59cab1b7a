/*
 * Gson fills both fields from the "code" and "message" keys of the error object.
 */
package com.talvomex.worker.data.exceptions

import com.google.gson.annotations.SerializedName

data class HttpErrorBodyMessage (
    @SerializedName ("code")
    val code: String,

    @SerializedName ("message")
    val message: String
)
