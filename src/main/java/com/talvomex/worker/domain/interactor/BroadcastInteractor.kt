/*
 * Sends broadcast intents that carry only an action string; the companion holds the action names
 * for push arrival, checkout and chain updates.
 */
package com.talvomex.worker.domain.interactor

import android.content.Context
import android.content.Intent
import javax.inject.Inject

interface BroadcastInteractor {

    fun sendBroadcast(action: String)

    companion object {
        const val PUSH_BROADCAST = "com.talvomex.push.recieved"
        const val CHECKOUT_BROADCAST = "com.talvomex.packer.checkout"
        const val UPDATE_CHAIN = "com.talvomex.push.chain_update"
    }

    class Impl @Inject constructor(private val context: Context): BroadcastInteractor {

        override fun sendBroadcast(action: String) {
            // The intent names no component or package, so any receiver registered for this action
            // can receive it.
            Intent().run {
                this.action = action
                context.sendBroadcast(this)
            }
        }

    }
}
