/*
 * Runs a foreground Android service that posts the courier's current location through the injected
 * interactor and shows each outcome in one ongoing notification. Start, stop and retry intents
 * arrive through onStartCommand. Start and retry call trySendWorkerLocation, which subscribes on
 * the io scheduler and handles results on the main thread. A success re-arms a one-shot timer that
 * shows a lost-connection warning if no later success arrives. Failures are counted, and every
 * fourth counted failure shows a network error with a retry action that broadcasts to
 * RestartServiceReceiver. The companion helpers send an intent only after asking ActivityManager
 * whether the service is running.
 */
package com.talvomex.worker.data.service

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.talvomex.worker.R
import com.talvomex.worker.domain.interactor.PostCourierLocationInteractor

import dagger.android.DaggerService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import timber.log.Timber

class CourierPostLocationService : DaggerService() {

    @Inject
    lateinit var interactor: PostCourierLocationInteractor

    /**
     * Holds the pending lost-connection task. Each successful send replaces it, and onDestroy
     * cancels it.
     */
    internal var timer: Timer? = null
    /**
     * Set by the timer thread once the lost-connection warning is shown. While it is true,
     * sendNetworkError stays silent so that warning is not overwritten. The next success resets it
     * to false.
     */
    internal var timerWorked = false
    /**
     * Counts failed sends. A success does not reset it; only showing the network error sets it
     * back to zero.
     */
    private var attemptsNumber: Int = 0
    private val maxAttemptsNumber = 3

    /**
     * Starts as an already-disposed Disposable, so the isDisposed checks work before the first
     * subscription without a null check.
     */
    private var disposable: Disposable = Disposables.disposed()

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {

        // Ends any in-flight send before handling the action, so at most one subscription is live
        // and a retry replaces an earlier request.
        if (!disposable.isDisposed) {
            disposable.dispose()
        }

        if (intent.action == START_FOREGROUND_SERVICE) {
            Timber.d("Starting post courier location service...")
            trySendWorkerLocation()
            // The subscription delivers on the main thread only after this method returns, so this
            // default notification is posted before any success or error update replaces it under
            // the same id.
            startForeground(NOTIFICATION_ID, defaultNotification())
        } else if (intent.action == STOP_FOREGROUND_SERVICE) {
            Timber.d("Stopping post courier location service...")
            disposable.dispose()
            // Removes the notification. stopSelf with startId stops the service only if no newer
            // start request has arrived, and onDestroy then cancels the timer.
            stopForeground(true)
            stopSelf(startId)
        } else if (intent.action == RESTART_SEND) {
            Timber.d("Retrying post courier location ...")
            updateNotificationRetry()
            trySendWorkerLocation()
        }

        // If the system kills the service, it is not recreated; a new start call is needed.
        return Service.START_NOT_STICKY
    }

    private fun trySendWorkerLocation() {
        // retry resubscribes up to ATTEMPTS_NUMBER (3) more times on an error, so an error reaches
        // the handler after at most 4 tries. A false result is not an error, so it is not retried,
        // but both paths are counted the same way.
        disposable = interactor.postCurrentLocation()
            .retry(ATTEMPTS_NUMBER)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ success ->
                if (success) {
                    successSend()
                    //restart timer each success send
                    timer?.cancel()
                    timer = Timer()
                    timerWorked = false
                    // Fires once after TIMER_DELAY on the Timer's own thread, not the main thread.
                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            errorSend(LOST_CONNECTION_TITLE, CHECK_GPS_SETTINGS)
                            timerWorked = true
                        }
                    }, TIMER_DELAY)
                } else {
                    checkAttemptsNumberAndShowError()
                }
            }, { e ->
                checkAttemptsNumberAndShowError()
            })
    }

    private fun checkAttemptsNumberAndShowError() {
        // Example: failures one to three raise the count to 3 with no notice. The fourth makes it
        // 4, which is greater than 3, so the count resets to 0 and the error is shown.
        attemptsNumber++
        if (attemptsNumber > maxAttemptsNumber) {
            attemptsNumber = 0
            sendNetworkError()
        }
    }

    private fun sendNetworkError() {
        // Builds a two-line hint: the last success time on the first line, then the latitude and
        // longitude taken from the interactor.
        if (!timerWorked) {
            val sb = StringBuilder()
            sb.append(LAST_TIME).append(' ')
            sb.append(interactor.getTimeLastSuccessSending())
                .append('\n')
            with(sb) {
                append(LAT)
                append(' ')
                append(interactor.getLatLon().latitude)
                append(' ')
                append(LON)
                append(' ')
                append(interactor.getLatLon().longitude)
            }
            errorSend(CHECK_NETWORK_CONNECTION, sb.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposing and cancelling here keeps a late result or timer tick from updating the
        // notification after the service is gone.
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
        timer?.cancel()
        timer = null
    }

    internal fun successSend() {
        // Reads values the interactor holds after a successful post; this method does not compute
        // them.
        val time = interactor.getTimeLastSuccessSending()
        val lat = interactor.getLatLon().latitude
        val lon = interactor.getLatLon().longitude
        updateNotificationSuccess(time, lat, lon)
    }

    internal fun errorSend(status: String, hint: String) {
        updateNotificationError(status, hint)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun defaultNotification(): Notification {

        // Uses the same content as updateNotificationRetry, but is built for startForeground and
        // not posted through updateNotification.
        val notificationBuilder = NotificationCompat.Builder(this, createDefaultNotificationChannel())
            .setSmallIcon(R.drawable.ic_autorenew_black_24dp)
            .setOngoing(true)
            .setContentTitle(LAST_TIME + interactor.getTimeLastSuccessSending())
            .setContentText(SENDING)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        return notificationBuilder.build()
    }

    private fun updateNotificationSuccess(time: String, lat: String, lon: String) {
        val notificationBuilder = NotificationCompat.Builder(this, createDefaultNotificationChannel())
            .setSmallIcon(R.drawable.ic_map_black_24dp)
            .setOngoing(true)
            .setContentTitle("$SUCCESS_SEND$time")
            .setContentText("$LAT$lat$LON$lon")
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        updateNotification(notificationBuilder)
    }

    private fun updateNotificationRetry() {
        val notificationBuilder = NotificationCompat.Builder(this, createDefaultNotificationChannel())
            .setSmallIcon(R.drawable.ic_autorenew_black_24dp)
            .setOngoing(true)
            .setContentTitle(LAST_TIME + interactor.getTimeLastSuccessSending())
            .setContentText(SENDING)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        updateNotification(notificationBuilder)
    }

    private fun updateNotificationError(status: String, hint: String) {

        // Errors use the high-importance channel and add sound, vibration and a Retry action,
        // while the success and retry updates stay on the low-importance channel.
        val notificationBuilder = NotificationCompat.Builder(this, createHighPriorityNotificationChannel())
            .setSmallIcon(R.drawable.ic_warning_black_24dp)
            .setOngoing(true)
            .setContentTitle(status)
            .setContentText(hint)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setVibrate(longArrayOf(1000))
            .addAction(R.drawable.ic_replay_black_24dp, RETRY, getAction())

        updateNotification(notificationBuilder)
    }

    private fun updateNotification(builder: NotificationCompat.Builder) {
        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reuses the id passed to startForeground, so each update replaces the foreground
        // notification instead of adding a new one.
        mNotificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    private fun getAction(): PendingIntent {
        val intent = Intent(this, RestartServiceReceiver::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls share one PendingIntent
        // instead of creating new ones.
        return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Notification channels are only created on Android O and above.
     */
    private fun createDefaultNotificationChannel(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "worker_service"
            val channelName = "Worker Service"
            val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

            val notificationService = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Runs on every notification update. Creating a channel with an id that already exists
            // does not reset the importance the user has set.
            notificationService.createNotificationChannel(notificationChannel)
            return channelId
        }
        return ""
    }

    private fun createHighPriorityNotificationChannel(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "worker_service_high"
            val channelName = "Worker Service High"
            val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.lightColor = Color.BLUE
            // Public lockscreen visibility lets the error show its full text on the lockscreen,
            // unlike the private default channel.
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            val notificationService = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationService.createNotificationChannel(notificationChannel)
            return channelId
        }
        return ""
    }

    companion object {

        const val ATTEMPTS_NUMBER = 3L
        const val NOTIFICATION_ID = 113
        const val START_FOREGROUND_SERVICE = "start_service"
        const val STOP_FOREGROUND_SERVICE = "stop_service"
        const val RESTART_SEND = "restart_send"
        /**
         * 12 × 60 × 1000 = 720000 ms, the delay before the lost-connection warning.
         */
        const val TIMER_DELAY = 12L * 60 * 1000

        const val LAT = "Lat: "
        const val LON = ", Lon: "
        const val SUCCESS_SEND = "Отправлено: "
        const val CHECK_GPS_SETTINGS = "Проверьте настройки GPS и подключение к сети"
        const val CHECK_NETWORK_CONNECTION = "ПРОВЕРЬТЕ ПОДКЛЮЧЕНИЕ К СЕТИ ИНТЕРНЕТ"
        const val LAST_TIME = "Последний раз: "
        const val SENDING = "Отправка данных..."
        const val RETRY = "Повторить"
        const val LOST_CONNECTION_TITLE = "Последние 12 минут мы не получали ваши координаты"

        /**
         * Each helper sends its action through startService, which onStartCommand then dispatches.
         * Start is skipped if the service already runs; stop and retry are skipped if it does not.
         */
        fun start(context: Context) {
            if (!isRunning(context)) {
                val action = START_FOREGROUND_SERVICE
                Intent(context, CourierPostLocationService::class.java).also {
                    it.action = action
                    context.startService(it)
                }
            }
        }

        fun stop(context: Context) {
            if (isRunning(context)) {
                val action = STOP_FOREGROUND_SERVICE
                Intent(context, CourierPostLocationService::class.java).also {
                    it.action = action
                    context.startService(it)
                }
            }
        }

        fun retry(context: Context) {
            if (isRunning(context)) {
                val action = RESTART_SEND
                Intent(context, CourierPostLocationService::class.java).also {
                    it.action = action
                    context.startService(it)
                }
            }
        }

        fun isRunning(context: Context): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // getRunningServices still reports the caller's own services on newer Android
            // versions, which is enough for this class-name match.
            return manager.getRunningServices(Integer.MAX_VALUE)
                .any { it.service.className == CourierPostLocationService::class.java.name }
        }
    }
}
