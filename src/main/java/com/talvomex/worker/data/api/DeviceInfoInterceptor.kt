/*
 * Adds a User-Agent header to every outgoing request. The header is built from the device
 * manufacturer, model, Android release, a Build.VERSION_CODES field name and a fixed app tag.
 */
package com.talvomex.worker.data.api

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

class DeviceInfoInterceptor : Interceptor {

    companion object {
        private const val HEADER_USER_AGENT = "User-Agent"
    }

    override fun intercept(chain: Interceptor.Chain): Response = chain.run {
        val request = request()

        val deviceInfo = Build.MANUFACTURER + " " + Build.MODEL + "; " +
                Build.VERSION.RELEASE + " " + Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT].name + ";worker-1.30.163"

        // Requests are immutable, so the interceptor copies the existing headers, builds a new
        // request from them and passes it down the chain.
        val newHeaders = request.headers().newBuilder()
        newHeaders.add(HEADER_USER_AGENT, deviceInfo)

        proceed(
            request.newBuilder()
                .removeHeader(HEADER_USER_AGENT)
                .headers(newHeaders.build())
                .build()
        )
    }
}
