/*
 * Makes Retrofit yield null for an empty response body instead of failing to parse it. Non-empty
 * bodies are handed to the next converter registered after this factory.
 */
package com.talvomex.worker.data.api

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class NullOnEmptyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(type: Type,
                                       annotations: Array<Annotation>,
                                       retrofit: Retrofit): Converter<ResponseBody, *> =
        object : Converter<ResponseBody, Any?> {
            override fun convert(body: ResponseBody): Any? {
                val jackson = retrofit.nextResponseBodyConverter<Any>(
                    this@NullOnEmptyConverterFactory, type, annotations)
                // A contentLength of -1 (length unknown) is not 0, so such bodies still go to the
                // delegate converter.
                return if (body.contentLength() != 0L) jackson.convert(body) else null
            }
        }
}
