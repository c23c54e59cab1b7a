/*
 * Gson maps the JSON "error" object into the nested message holder.
 */
package com.talvomex.worker.data.exceptions

import com.google.gson.annotations.SerializedName

data class HttpErrorBody(
    @SerializedName("error")
    val httpErrorBodyMessage: HttpErrorBodyMessage
)
