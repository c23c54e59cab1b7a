/*
 * Reads HTTP error response bodies either as raw text or as parsed JSON, and defines string error
 * codes, one of which tags bodies that fail to parse.
 */
@file:JvmName("FailureKt")

package com.talvomex.worker.data.exceptions

import com.google.gson.Gson
import okhttp3.ResponseBody

/**
 * Reads the whole body as text and closes the reader, so the same body cannot be read a second
 * time.
 */
fun decodeError409toRaw(responseBody: ResponseBody): String {
    return responseBody.byteStream().bufferedReader().use { it.readText() }
}


fun decodeError40XtoObject(responseBody: ResponseBody?): HttpErrorBody {
    val jsonText = responseBody?.byteStream()?.bufferedReader()?.use { it.readText() }

    return try {
        // Gson maps the JSON fields onto HttpErrorBody; any Throwable here selects the fallback
        // below, whose fixed message is used only when the text is null.
        Gson().fromJson(jsonText, HttpErrorBody::class.java)

    } catch (t: Throwable) {
        // Unparseable body: report it as an invalid_grant error carrying the raw text
        HttpErrorBody(
            httpErrorBodyMessage = HttpErrorBodyMessage(
                code = INVALID_GRANT,
                message = jsonText ?: "Упал парсер, смотри логи"
            )
        )
    }
}

val INVALID_GRANT = "invalid_grant"
val ORDER_ACTION_NOT_PERMITTED_FOR_CURRENT_STATE =  "OrderActionNotPermittedForCurrentState"
val ORDER_FINISHED_ACTION_ERROR =  "FinishedOrderActionError"
