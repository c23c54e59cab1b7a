/*
 * Answers every broadcast it receives by calling CourierPostLocationService.retry with the
 * context, ignoring the intent and its action.
 */
package com.talvomex.worker.data.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class RestartServiceReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) = CourierPostLocationService.retry(context)

}
