package com.talvomex.worker.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService
import com.talvomex.worker.courier.OrderHubTestBase
import com.talvomex.worker.data.push.InstanceIdService
import com.talvomex.worker.data.push.SendFcmIdService
import com.talvomex.worker.data.service.CourierPostLocationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** P1, P6 and the FCM token service: location posting, push token capture. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BackgroundServicesTest : OrderHubTestBase() {

    @Test
    fun startedLocationServicePostsTheCouriersPosition() {
        loginAs("courier", "courier123")
        CourierPostLocationService.start(app)
        val intent = shadowOf(app).nextStartedService
        Robolectric.buildService(CourierPostLocationService::class.java, intent).create().startCommand(0, 1)
        locateUntil(55.7601, 37.6008) { worker("w-courier-1").has("locations") }
        val posted = worker("w-courier-1").getAsJsonArray("locations").first().asJsonObject
        assertEquals(55.7601, posted["latitude"].asDouble, 1e-6)
        assertEquals(37.6008, posted["longitude"].asDouble, 1e-6)
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        waitUntil { shadowOf(nm).getNotification(CourierPostLocationService.NOTIFICATION_ID)?.extras?.getCharSequence("android.title")?.startsWith("Отправлено: ") == true }
    }

    @Test
    fun refreshedPushTokenIsKeptForRegistration() {
        Robolectric.buildService(InstanceIdService::class.java, Intent(FirebaseInstanceIdService.INSTANCE_ID_EVENT)).create().startCommand(0, 1)
        val token = FirebaseInstanceId.getInstance().token
        assertTrue(!token.isNullOrEmpty())
        assertEquals(token, fcmPrefs().getString("shared_pref_fcm_key", null))
    }

    @Test
    fun startedTokenServiceKeepsTheTokenItIsSent() {
        val intent = Intent(app, SendFcmIdService::class.java).setAction("com.talvomex.worker.action.sendfcmtoken").putExtra("fcmToken", "fcm-token-7")
        Robolectric.buildService(SendFcmIdService::class.java, intent).create().startCommand(0, 1)
        assertEquals("fcm-token-7", fcmPrefs().getString("shared_pref_fcm_key", null))
    }

    private fun fcmPrefs() = app.getSharedPreferences("FCM_SHARED_SHARED_PREFERENCES", Context.MODE_PRIVATE)
}
