/*
 * A started, unbound service: an intent with the send-token action has its fcmToken extra saved
 * through FcmInteractor, which starts when subscribed; every start logs the interactor's token.
 */
package com.talvomex.worker.data.push

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.talvomex.worker.domain.interactor.FcmInteractor

import dagger.android.DaggerService

import javax.inject.Inject

import timber.log.Timber

class SendFcmIdService : DaggerService() {

    @Inject
    lateinit var interactor: FcmInteractor

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "com.talvomex.worker.action.sendfcmtoken") {
            Timber.d("Received Intent ")

            val fcmId = intent.getStringExtra("fcmToken")
            interactor.saveToken(fcmId).subscribe()
        }
        Timber.d("FCM: ${interactor.token}")
        // START_STICKY lets the system restart the service after a kill with a null intent, which
        // skips the save.
        return Service.START_STICKY
    }

}
