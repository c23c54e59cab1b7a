/*
 * Turns Firebase data messages into local notifications, broadcasts or a location-service restart
 * for the worker app. Each message arrives at onMessageReceived, which sets up the notification
 * and local broadcast managers and passes the payload to handlePushByType. That method picks a
 * handler by the value under the event key. Simple handlers only build a title, text and id that
 * the courier or packer builders post. Chat, cancel and chain handlers first check which activity
 * is in the foreground: if the matching screen is showing, they send a local broadcast instead of
 * a notification.
 */
package com.talvomex.worker.data.push

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talvomex.worker.R
import com.talvomex.worker.data.service.CourierPostLocationService
import com.talvomex.worker.ui.chat.ChatActivity
import com.talvomex.worker.ui.complete.CompletingOrderActivity
import com.talvomex.worker.ui.delivery.DeliveryActivity
import com.talvomex.worker.ui.pack.WorkerActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class MessagingService : FirebaseMessagingService() {
    private val primaryColor = "#1EC1B6"
    /**
     * Resolved once per service instance and attached as the sound of every notification that
     * buildNotification creates.
     */
    private val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    /**
     * Both managers are assigned at the start of onMessageReceived, so any handler reached by
     * another path would read them before assignment and throw.
     */
    private lateinit var notificationManager: NotificationManager
    private lateinit var broadcastManager: LocalBroadcastManager

    companion object {
        /**
         * These KEY_ names are read from the incoming data map; several are reused as extra names
         * in outgoing intents.
         */
        const val KEY_ORDER_ID = "orderId"
        const val KEY_ORDER_NUMBER = "orderNumber"
        const val KEY_MESSAGE_ID = "chatMessageId"
        const val KEY_DURATION = "duration"
        const val KEY_DISTANCE = "distance"
        const val KEY_ACTION = "action"
        const val KEY_EVENT = "event"

        /**
         * Values of the event entry that handlePushByType matches; a value not listed here is
         * ignored.
         */
        const val ETA_EVENT = "eta"
        const val DELIVERY_CONFIRMED = "delivery_confirmed"
        const val DELIVERY_REJECTED = "delivery_rejected"
        const val DELIVERY_CANCELED = "delivery_canceled"
        const val DELIVERY_ORDER_READY = "delivery_order_ready"
        const val DELIVERY_ASSIGNED = "delivery_assigned"
        const val RESTART_SERVICE_LOCATION = "restart_service_location"
        const val PACK_REPLACE_PRODUCT = "replace_product"
        const val PACK_CANCELED = "pack_canceled"
        const val PACK_COURIER_ARRIVAL_IN_SHOP = "courier_arrival_in_shop"
        const val PACK_NEW_ORDER = "new_pack"
        const val CHAT_USER_NEW_MSG = "user_chat_newmsg"
        const val ORDER_CANCELED = "order_canceled"
        /**
         * Extra name used in every outgoing intent bundle for the order id, while KEY_ORDER_ID is
         * the name read from the incoming payload.
         */
        const val ORDER_ID = "order_id"
        const val CHAIN_ORDER_PAID = "chain_order_paid"

        const val CHAIN_ORDER_GIVEN_TO_COURIER = "order_given_to_courier"

        const val ACTION_REPLACE = "replace"
        const val ACTION_REMOVE = "remove"

        const val PRIMARY_COLOR = "#1EC1B6"

        //notification ids
        private const val DELIVERY_CONFIRMED_NOTIFICATION_ID = 545
        /**
         * Each event kind posts under its own fixed id, so a second push of the same kind replaces
         * the earlier notification instead of stacking.
         */
        private const val DELIVERY_REJECTED_NOTIFICATION_ID = 546
        private const val DELIVERY_ASSIGNED_NOTIFICATION_ID = 547
        private const val DELIVERY_CANCELLED_NOTIFICATION_ID = 548
        private const val DELIVERY_ORDER_READY__NOTIFICATION_ID = 549
        private const val CLIENT_ACCEPTED_PRODUCT_REPLACEMENT_NOTIFICATION_ID = 550
        private const val CLIENT_DELETED_PRODUCT_NOTIFICATION_ID = 551
        private const val COURIER_ARRIVAL_IN_SHOP_NOTIFICATION_ID = 552
        private const val CANCELED_ORDER_PACK_NOTIFICATION_ID = 553
        private const val PACK_NEW_ORDER_NOTIFICATION_ID = 554
        private const val NEW_MESSAGE_NOTIFICATION_ID = 555
        private const val ORDER_REJECTED_NOTIFICATION_ID = 556
        /**
         * Shared by handleOrderGivenToCourier and handleOrderWasPaid, so a notification from one
         * replaces one from the other.
         */
        private const val ORDER_CHAIN_READY_NOTIFICATION_ID = 557
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Assigned here rather than at construction so both managers exist before any handler
        // runs; every handler depends on this order.
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        broadcastManager = LocalBroadcastManager.getInstance(this)
        val data = remoteMessage.data
        Timber.d(remoteMessage.data.toString())
        // Logs every key and value pair of the payload before dispatch.
        for (key in data.keys) {
            Timber.d("key = $key\nvalue = ${data[key]}")
        }
        handlePushByType(data)
    }

    /**
     * With no event entry in the map nothing happens; with an unknown event value the when has no
     * matching branch and the message is dropped.
     */
    private fun handlePushByType(mapData: Map<String, String>) {
        // Map keys are unique, so this sequence yields at most one element and the body runs once
        // or not at all.
        mapData.keys.asSequence().filter { it == KEY_EVENT }.forEach {
            Timber.i("handle push by type: ${mapData[it]}")
            when {
                mapData[it] == DELIVERY_CONFIRMED -> buildCourierNotification(
                    handleDeliveryConfirmed(mapData)
                )
                mapData[it] == DELIVERY_REJECTED -> buildCourierNotification(
                    handleDeliveryRejected(mapData)
                )
                mapData[it] == DELIVERY_ASSIGNED -> buildCourierNotification(
                    handleDeliveryAssigned(mapData)
                )
                mapData[it] == DELIVERY_CANCELED -> buildCourierNotification(
                    handleDeliveryCanceled(mapData)
                )
                mapData[it] == DELIVERY_ORDER_READY -> buildCourierNotification(
                    handleDeliveryOrderReady(mapData)
                )
                // Besides the notification, this case sends a system-wide broadcast carrying the
                // order id, not one through the local manager.
                mapData[it] == PACK_REPLACE_PRODUCT -> {
                    buildPackerNotification(handleReplaceProduct(mapData))
                    sendBroadcast("com.talvomex.push.recieved", mapData[KEY_ORDER_ID])
                }
                mapData[it] == PACK_COURIER_ARRIVAL_IN_SHOP -> buildPackerNotification(
                    handleCourierArrivalInShop(mapData)
                )
                mapData[it] == PACK_CANCELED -> buildPackerNotification(
                    handleCancelOrderPack(mapData)
                )
                mapData[it] == PACK_NEW_ORDER -> buildPackerNotification(
                    handlePackNewOrder(mapData)
                )
                // Cases from here on call handlers that decide for themselves whether to
                // broadcast, notify or restart the location service.
                mapData[it] == CHAT_USER_NEW_MSG -> handleNewMessageByOrder(mapData)
                mapData[it] == ETA_EVENT -> handleEtaEvent(mapData)
                mapData[it] == ORDER_CANCELED -> handleOrderCanceled(mapData)
                mapData[it] == RESTART_SERVICE_LOCATION -> restartLocationService()
                mapData[it] == CHAIN_ORDER_GIVEN_TO_COURIER -> handleOrderGivenToCourier(mapData)
                mapData[it] == CHAIN_ORDER_PAID -> handleOrderWasPaid(mapData)
            }
        }
    }

    private fun handleOrderGivenToCourier(mapData: Map<String, String>) {
        // A null foreground activity becomes the string "null", which contains no class name, so
        // the notification branch is taken.
        val activityName = getForegroundActivity().toString()
        // Matching is a substring test on the activity's string form against the class's simple
        // name.
        if (activityName.contains(WorkerActivity::class.java.simpleName)) {
            val intent = Intent()
            // The broadcast carries no extras, so receivers only learn that chain data changed.
            intent.action = "com.talvomex.push.chain_update"
            broadcastManager.sendBroadcast(intent)
        } else {
            val orderNumber = mapData[KEY_ORDER_NUMBER]
            val dataNotification = DataNotification(
                "Заказ № $orderNumber готов",
                "Заберите заказ у сборщика",
                ORDER_CHAIN_READY_NOTIFICATION_ID
            )
            val builder = buildNotification(dataNotification)
                .setSmallIcon(R.drawable.ic_push_packer)
            notificationManager.notify(dataNotification.notificationId, builder.build())
        }
    }

    /**
     * Unlike handleOrderGivenToCourier, this always sends the chain-update broadcast and always
     * posts the notification, whatever screen is showing.
     */
    private fun handleOrderWasPaid(mapData: Map<String, String>) {
        val intent = Intent()
        intent.action = "com.talvomex.push.chain_update"
        broadcastManager.sendBroadcast(intent)
        val orderNumber = mapData[KEY_ORDER_NUMBER]
        val dataNotification = DataNotification(
            "Заказ № $orderNumber готов",
            "Заберите заказ у сборщика",
            ORDER_CHAIN_READY_NOTIFICATION_ID
        )
        val builder = buildNotification(dataNotification)
            .setSmallIcon(R.drawable.ic_push_packer)
        notificationManager.notify(dataNotification.notificationId, builder.build())
    }

    /**
     * Stops the location service at once and starts it again on a separate thread, so the message
     * callback is not blocked for the delay.
     */
    private fun restartLocationService() {
        CourierPostLocationService.stop(this)
        Thread {
            try {
                // The delay is 3000 milliseconds; an interrupt or a failure to start is caught and
                // logged, and the service then stays stopped.
                Thread.sleep(3000)
                CourierPostLocationService.start(this)
            } catch (e: Exception) {
                Timber.e(e, "restart location service: ${e.localizedMessage}")
            }
        }.start()
    }

    /**
     * The order number is put into the text as it arrives; for "123" the text ends in "№ 123", and
     * with the key missing it ends in "№ null".
     */
    private fun handleDeliveryConfirmed(mapData: Map<String, String>): DataNotification {
        val orderNumber = mapData[KEY_ORDER_NUMBER]
        return DataNotification(
            "Вас выбрали исполнителем",
            "Заказ № $orderNumber",
            DELIVERY_CONFIRMED_NOTIFICATION_ID
        )
    }

    private fun handleDeliveryRejected(mapData: Map<String, String>): DataNotification {
        val orderNumber = mapData[KEY_ORDER_NUMBER]
        return DataNotification(
            "Заказ достался другому",
            "Заказ № $orderNumber",
            DELIVERY_REJECTED_NOTIFICATION_ID
        )
    }

    private fun handleDeliveryAssigned(mapData: Map<String, String>): DataNotification {
        val orderNumber = mapData[KEY_ORDER_NUMBER]
        return DataNotification(
            "Вам назначен заказ",
            "Заказ № $orderNumber",
            DELIVERY_ASSIGNED_NOTIFICATION_ID
        )
    }

    private fun handleDeliveryCanceled(mapData: Map<String, String>): DataNotification {
        val orderNumber = mapData[KEY_ORDER_NUMBER]
        return DataNotification(
            "Заказ отменён",
            "Заказ № $orderNumber",
            DELIVERY_CANCELLED_NOTIFICATION_ID
        )
    }

    private fun handleDeliveryOrderReady(mapData: Map<String, String>): DataNotification {
        val orderNumber = mapData[KEY_ORDER_NUMBER]
        return DataNotification(
            "Заказ собран и готов к выдаче",
            "Заказ № $orderNumber",
            DELIVERY_ORDER_READY__NOTIFICATION_ID
        )
    }

    /**
     * Runs only for PACK_REPLACE_PRODUCT; the notification it returns is posted by
     * buildPackerNotification.
     */
    private fun handleReplaceProduct(mapData: Map<String, String>): DataNotification {
        val orderNumber = mapData[KEY_ORDER_NUMBER]
        // Only the exact action "replace" gives the accepted notification; any other value,
        // including a missing action, gives the deleted-product notification with its own id.
        return if (mapData[KEY_ACTION] == ACTION_REPLACE) {
            DataNotification(
                "Клиент подтвердил замену товара",
                "Заказ № $orderNumber",
                CLIENT_ACCEPTED_PRODUCT_REPLACEMENT_NOTIFICATION_ID
            )
        } else {
            DataNotification(
                "Клиент решил удалить товар",
                "Заказ № $orderNumber",
                CLIENT_DELETED_PRODUCT_NOTIFICATION_ID
            )
        }
    }

    private fun handleCourierArrivalInShop(mapData: Map<String, String>): DataNotification {
        val orderNumber = mapData[KEY_ORDER_NUMBER]
        return DataNotification(
            "Курьер прибыл в магазин",
            "Заказ № $orderNumber",
            COURIER_ARRIVAL_IN_SHOP_NOTIFICATION_ID
        )
    }

    private fun handleCancelOrderPack(mapData: Map<String, String>): DataNotification {
        val orderNumber = mapData[KEY_ORDER_NUMBER]
        return DataNotification(
            "Клиент отменил заказ",
            "Заказ № $orderNumber",
            CANCELED_ORDER_PACK_NOTIFICATION_ID
        )
    }

    private fun handlePackNewOrder(mapData: Map<String, String>): DataNotification {
        val orderNumber = mapData[KEY_ORDER_NUMBER]
        return DataNotification(
            "Пришёл новый заказ",
            "Заказ № $orderNumber",
            PACK_NEW_ORDER_NOTIFICATION_ID
        )
    }

    /**
     * Three screens take the local broadcast: DeliveryActivity, WorkerActivity and
     * CompletingOrderActivity. From any other screen, or with no resumed activity, the user gets a
     * notification with the order number.
     */
    private fun handleOrderCanceled(mapData: Map<String, String>) {
        val activityName = getForegroundActivity().toString()
        val orderId = mapData[KEY_ORDER_ID]
        when {
            activityName.contains(DeliveryActivity::class.java.simpleName) ||
                    activityName.contains(WorkerActivity::class.java.simpleName) ||
                    activityName.contains(CompletingOrderActivity::class.java.simpleName) ->
                sendLocalBroadcast("com.talvomex.order.rejected", orderId)
            else -> {
                val orderNumber = mapData[KEY_ORDER_NUMBER]
                val dataNotification = DataNotification(
                    "Заказ отменен",
                    "Заказ №" + orderNumber + " был отменен",
                    ORDER_REJECTED_NOTIFICATION_ID
                )
                val builder = buildNotification(dataNotification)
                    .setSmallIcon(R.drawable.ic_push_packer)
                notificationManager.notify(dataNotification.notificationId, builder.build())
            }
        }
    }

    /**
     * If ChatActivity is in front, it gets the order and message ids by local broadcast. Otherwise
     * a notification opens ChatActivity with the order id.
     */
    private fun handleNewMessageByOrder(mapData: Map<String, String>) {
        val activityName = getForegroundActivity().toString()
        val orderNumber = mapData[KEY_ORDER_NUMBER]
        val orderId = mapData[KEY_ORDER_ID]
        val messageId = mapData[KEY_MESSAGE_ID]
        // Only the simple name is compared, so any activity whose string form contains
        // "ChatActivity" counts as the chat screen.
        if (activityName.contains(ChatActivity::class.java.simpleName)) {
            sendLocalBroadcast("com.talvomex.chat.new_msg", orderId, messageId)
        } else {
            val notifyIntent = Intent(this, ChatActivity::class.java)
            val bundle = Bundle()
            // Only the order id goes into the chat screen's extras; the message id and order
            // number are not passed on.
            bundle.putString(ORDER_ID, orderId)
            notifyIntent.putExtras(bundle)
            // Request code 0 with FLAG_UPDATE_CURRENT means each new chat notification overwrites
            // the extras of the same pending intent, and FLAG_ONE_SHOT lets it fire only once.
            val notifyPendingIntent = PendingIntent.getActivity(
                this,
                0,
                notifyIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val notification = DataNotification(
                "Новое сообщение",
                "Заказ № $orderNumber",
                NEW_MESSAGE_NOTIFICATION_ID
            )
            // This looks up the notification manager again instead of using the field set in
            // onMessageReceived.
            val builder = buildNotification(notification)
                .setSmallIcon(R.drawable.ic_push_new_msg)
                .setContentIntent(notifyPendingIntent)
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(
                notification.notificationId,
                builder.build()
            )
        }
    }

    /**
     * Goes through the local manager to OrderReceiver: its ETA action, the id under ORDER_ID.
     */
    private fun handleEtaEvent(data: Map<String, String>) {
        val orderId = data[KEY_ORDER_ID]
        val orderNumber = data[KEY_ORDER_NUMBER]
        val duration = data[KEY_DURATION]
        val distance = data[KEY_DISTANCE]
        val intent = Intent()
        val bundle = Bundle()
        // Extras use ORDER_ID for the id but keep KEY_ORDER_NUMBER, KEY_DURATION and KEY_DISTANCE
        // as names; missing values are stored as null strings.
        bundle.putString(ORDER_ID, orderId)
        bundle.putString(KEY_ORDER_NUMBER, orderNumber)
        bundle.putString(KEY_DURATION, duration)
        bundle.putString(KEY_DISTANCE, distance)
        intent.putExtras(bundle)
        intent.action = "com.talvomex.order.eta"
        Timber.d("handling eta updated event: orderId: $orderId\norder number: $orderNumber\nduration: $duration")
        broadcastManager.sendBroadcast(intent)
    }

    /**
     * The courier and packer builders differ only in the small icon; both post under the id
     * carried in the DataNotification.
     */
    private fun buildCourierNotification(dataNotification: DataNotification) {
        val builder = buildNotification(dataNotification)
            .setSmallIcon(R.drawable.ic_deliveries)
        notificationManager.notify(dataNotification.notificationId, builder.build())
    }

    private fun buildPackerNotification(dataNotification: DataNotification) {
        val builder = buildNotification(dataNotification)
            .setSmallIcon(R.drawable.ic_push_packer)
        notificationManager.notify(dataNotification.notificationId, builder.build())
    }

    /**
     * All notifications share one channel, the primary colour, the default sound and auto-cancel
     * on tap; callers add the icon and, for chat, a content intent.
     */
    private fun buildNotification(
        dataNotification: DataNotification
    ): NotificationCompat.Builder {
        // The channel is created or refreshed on every build; on versions before O the empty id is
        // passed in its place.
        return NotificationCompat.Builder(this, createNotificationChannel())
            .setColor(Color.parseColor(primaryColor))
            .setContentTitle(dataNotification.contentTitle)
            .setContentText(dataNotification.contentText)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
    }

    /**
     * This private overload resolves to Context.sendBroadcast(Intent), so the intent leaves the
     * process instead of going through the local manager.
     */
    private fun sendBroadcast(intentAction: String, orderId: String?) {
        Timber.d("sendBroadcast: $intentAction $orderId")
        sendBroadcast(buildIntent(intentAction, orderId))
    }

    /**
     * messageId defaults to an empty string, so receivers of non-chat broadcasts find an empty
     * message id rather than no extra.
     */
    private fun sendLocalBroadcast(intentAction: String, orderId: String?, messageId: String? = "") {
        Timber.d("sending local broadcast: $intentAction $orderId message_id: $messageId")
        broadcastManager.sendBroadcast(buildIntent(intentAction, orderId, messageId))
    }

    /**
     * Both extras are always written, so a receiver can read ORDER_ID and KEY_MESSAGE_ID on every
     * intent built here, whether or not they hold values.
     */
    private fun buildIntent(intentAction: String, orderId: String?, messageId: String? = ""): Intent {
        val intent = Intent()
        intent.action = intentAction
        val bundle = Bundle()
        bundle.putString(ORDER_ID, orderId)
        bundle.putString(KEY_MESSAGE_ID, messageId)
        intent.putExtras(bundle)
        return intent
    }

    // Finds the resumed activity by reading ActivityThread's internal records via reflection
    private fun getForegroundActivity(): Activity? {
        // Any class, method or field lookup failure below is not caught here and propagates out of
        // the calling handler and onMessageReceived.
        val activityThreadClass = Class.forName("android.app.ActivityThread")
        val activityThread =
            activityThreadClass.getMethod("currentActivityThread").invoke(null)
        val activitiesField = activityThreadClass.getDeclaredField("mActivities")
        activitiesField.isAccessible = true
        val activities = activitiesField.get(activityThread) as Map<*, *>
        // The map's iteration order decides which record wins if more than one is not paused; the
        // first such record is returned.
        for (activityRecord in activities.values) {
            val activityRecordClass: Class<*> = activityRecord!!.javaClass
            val pausedField = activityRecordClass.getDeclaredField("paused")
            pausedField.isAccessible = true
            if (!pausedField.getBoolean(activityRecord)) {
                val activityField = activityRecordClass.getDeclaredField("activity")
                activityField.isAccessible = true
                // The cast fails if the record's activity field is null.
                return activityField[activityRecord] as Activity
            }
        }
        // Null means no record was found with paused set to false; callers then take their
        // notification branch.
        return null
    }

    /**
     * Returns the channel id that NotificationCompat.Builder needs; on API 26 and above the
     * channel is registered before the id is returned.
     */
    private fun createNotificationChannel(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "worker_" + "push"
            val channelName = "Worker " + "Push"
            // High importance lets these notifications show as heads-up; the system keeps the
            // importance first set for an existing channel id.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(channelId, channelName, importance)
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val service =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            service.createNotificationChannel(notificationChannel)
            return channelId
        }
        // Below API 26 channels do not exist, and NotificationCompat ignores the channel id, so an
        // empty string is enough here.
        return ""
    }
}
