package com.talvomex.worker.utils.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

abstract class ConversationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // These keys must match the extra names the sender uses.
        val orderId = intent.getStringExtra("order_id")
        val messageId = intent.getStringExtra("chatMessageId")
        // Any other action is ignored.
        when (intent.action) {
            NEW_MESSAGE_BROADCAST -> onConversationUpdated(orderId, messageId)
        }
    }

    companion object {
        const val NEW_MESSAGE_BROADCAST = "com.talvomex.chat.new_msg"

        /**
         * Register with this filter so that only NEW_MESSAGE_BROADCAST reaches onReceive.
         */
        fun getFilter(): IntentFilter {
            return IntentFilter().apply {
                addAction(NEW_MESSAGE_BROADCAST)
            }
        }
    }

    /**
     * Fired when a new message from a specific conversation is received.
     *
     * @param [messageId] message ID received in a message
     */
    abstract fun onConversationUpdated(orderId: String, messageId: String)
}
