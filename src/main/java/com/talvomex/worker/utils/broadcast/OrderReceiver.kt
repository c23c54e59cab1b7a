package com.talvomex.worker.utils.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

abstract class OrderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val orderId = intent.getStringExtra("order_id")
        // Actions outside the filter are ignored.
        when (intent.action) {
            ETA_UPDATED_BROADCAST -> {
                val distance = intent.getStringExtra("distance")
                val duration = intent.getStringExtra("duration")
                // Duration is passed before distance, which is the reverse of the order they are
                // read in.
                onEtaUpdated(orderId, duration, distance)
            }
            // A rejection needs only order_id; it reads no ETA extras.
            ORDER_REJECTED_BROADCAST -> onOrderRejected(orderId)
        }
    }

    companion object {
        const val ETA_UPDATED_BROADCAST = "com.talvomex.order.eta"
        const val ORDER_REJECTED_BROADCAST = "com.talvomex.order.rejected"

        /**
         * Each action handled in onReceive must be added here, or its branch never runs.
         */
        fun getFilter(): IntentFilter {
            return IntentFilter().apply {
                addAction(ETA_UPDATED_BROADCAST)
                addAction(ORDER_REJECTED_BROADCAST)
            }
        }
    }

    /**
     * Fired when there is another ETA and distance to the user available.
     *
     * @param [orderId] to identify order and not receive ETA to other worker orders
     * @param [duration] to display in the app
     * @param [distance] to display in the app
     */
    abstract fun onEtaUpdated(orderId: String, duration: String, distance: String)

    /**
     * Fired when an order is rejected.
     *
     * @param [orderId] ID of the rejected order
     */
    abstract fun onOrderRejected(orderId: String)
}
