/*
 * Watches every HTTP response for a token error and, on an invalid grant, stops the location
 * service and sends the user to the login screen. The response is always returned to the caller
 * unchanged. A shared flag, guarded by a lock on the interceptor, is set after a redirect so that
 * further 401s are not decoded again until some other status clears it.
 */
package com.talvomex.worker.data.api

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.talvomex.worker.data.exceptions.INVALID_GRANT
import com.talvomex.worker.data.exceptions.decodeError40XtoObject
import com.talvomex.worker.data.service.CourierPostLocationService
import com.talvomex.worker.ui.login.LoginActivity
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor(val context: Context) : Interceptor{

    /**
     * Set after an invalid-grant redirect, and cleared by any status other than 401 or by a
     * 400/401 whose error code is not an invalid grant.
     */
    private var needToLogin = false


    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)

        synchronized<Unit>(this) {
        if(response.code() == 400 || (response.code() == 401 && !needToLogin)){

            // peekBody copies the body without consuming it, so the caller can still read the
            // original response.
            val tokenErrorResponce = decodeError40XtoObject(response.peekBody(Long.MAX_VALUE))

            if(tokenErrorResponce?.httpErrorBodyMessage?.code == INVALID_GRANT){
                needToLogin = true

                val mainHandler = Handler(Looper.getMainLooper())
                // Switches to the main thread because intercept runs on OkHttp's worker threads.
                mainHandler.post {
                    //  stop location service
                    CourierPostLocationService.stop(context)

                    val intent = LoginActivity.startIntent(context=context,showMessage = true)

                    // NEW_TASK lets the activity start from a non-activity context, and CLEAR_TASK
                    // removes the existing back stack.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    context.startActivity(intent)
                }

            }else{
                needToLogin = false
            }

        }else if(response.code() != 401){
            needToLogin = false
        }
        }

        return response
    }
}
