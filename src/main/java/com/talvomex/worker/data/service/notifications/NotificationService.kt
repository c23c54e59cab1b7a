/*
 * A started service that shows one warning notification while GPS is off or power saving is on,
 * driven entirely by start and stop intents. start sends a stop intent and then a start intent
 * carrying the receiver's extra. onStartCommand maps that extra to a title and message and calls
 * startForeground with the fixed NOTIFICATION_ID, so a new state replaces the old notification.
 * The stop action removes the notification and stops the service. Notifications use a
 * high-importance channel that is created on Android O and later.
 */
package com.talvomex.worker.data.service.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.talvomex.worker.R

import dagger.android.DaggerService

class NotificationService : DaggerService() {

    companion object {
        const val START_NOTIFICATION_SERVICE = "start_notification_service"
        const val STOP_NOTIFICATION_SERVICE = "stop_notification_service"

        const val ENERGY_SAVE_MODE_TITLE = "Вы включили режим энергосбережения"
        const val ENERGY_SAVE_MODE_MESSAGE = "Вам не будут поступать заказы.Для продолжения работы отключите энергосбережение."

        const val GPS_DISABLED_TITLE = "Вы отключили GPS"
        const val GPS_DISABLED_MESSAGE =
            "Мы не видим вас на карте и не можем назначать заказы. Для продолжения работы включите GPS"

        const val FULL_SHUTDOWN_MODE_TITLE = "ОТКЛЮЧЕН GPS И ВКЛЮЧЕН РЕЖИМ ЭНЕРГОСБЕРЕЖЕНИЯ"
        const val FULL_SHUTDOWN_MODE_MESSAGE = "Мы не видим вас на карте и не можем назначать заказы."

        const val EXTRA_BROADCAST_NAME = "extra_broadcast_name"
        /**
         * Shared by every startForeground call, so at most one warning is shown at a time.
         */
        const val NOTIFICATION_ID = 941
        fun start(context: Context, extra: String) {
            // The stop intent is sent first so the previous foreground state is cleared before the
            // new one is posted.
            stop(context)
            val intent = Intent(context, NotificationService::class.java).apply {
                action = START_NOTIFICATION_SERVICE
                putExtra(EXTRA_BROADCAST_NAME, extra)
            }
            context.startService(intent)
        }

        fun stop(context: Context) {
            val intent = Intent(context, NotificationService::class.java).apply {
                action = STOP_NOTIFICATION_SERVICE
            }
            // Stopping also goes through startService, so a service that isn't running is created
            // just to handle the stop action.
            context.startService(intent)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extra = intent?.getStringExtra(EXTRA_BROADCAST_NAME)
        when {
            intent?.action == START_NOTIFICATION_SERVICE -> {
                // A start intent without the extra posts nothing.
                if (extra != null) {
                    when (extra) {
                        GpsLocationReceiver.EXTRA_CHANGE_GPS_LOCATION_STATE -> {
                            startForeground(NOTIFICATION_ID, getGpsNotification())
                        }
                        GpsLocationReceiver.EXTRA_POWER_SAVE_MODE -> {
                            startForeground(NOTIFICATION_ID, getPowerSaveModeNotification())
                        }
                        else -> {
                            // Any other extra, including the combined power-save-and-GPS one, gets
                            // the full-shutdown message.
                            startForeground(NOTIFICATION_ID, getFullNotification())
                        }
                    }
                }
            }
            intent?.action == STOP_NOTIFICATION_SERVICE -> {
                // true removes the notification. stopSelf(startId) stops the service only if no
                // later start request has arrived, so a start queued right behind this stop keeps
                // it alive.
                stopForeground(true)
                stopSelf(startId)
                return START_NOT_STICKY
            }
        }
        // Not sticky: if the system kills the service, it is not recreated until a new intent
        // arrives.
        return START_NOT_STICKY
    }

    private fun getPowerSaveModeNotification(): Notification {
        return getNotification(ENERGY_SAVE_MODE_TITLE, ENERGY_SAVE_MODE_MESSAGE)
    }

    private fun getGpsNotification(): Notification {
        return getNotification(GPS_DISABLED_TITLE, GPS_DISABLED_MESSAGE)
    }

    private fun getFullNotification(): Notification {
        return getNotification(FULL_SHUTDOWN_MODE_TITLE, FULL_SHUTDOWN_MODE_MESSAGE)
    }

    private fun getNotification(title: String, message: String): Notification {
        // The channel is created again on every build. Re-creating an existing channel id does not
        // change its importance. Before Android O the returned id is not used.
        val NOTIFICATION_CHANNEL_ID = createHighPriorityNotificationChannel()

        return NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_warning_black_24dp)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setVibrate(LongArray(1) { 1000L })
            .build()
    }

    private fun createHighPriorityNotificationChannel(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "notification_service_high",
                "Notification Service High", NotificationManager.IMPORTANCE_HIGH
            )

            notificationChannel.lightColor = Color.BLUE
            // Public visibility shows the full title and text on the lock screen.
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            val manager = (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            manager.createNotificationChannel(notificationChannel)
            "notification_service_high"
        } else {
            ""
        }
    }
}
