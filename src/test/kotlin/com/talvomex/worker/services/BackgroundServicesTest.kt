/*
 * Checks work that runs outside any screen: the courier location service, the FCM token service,
 * the upload of removal photos and the cleanup of old photo proof data. Services are started by
 * building them with Robolectric from the intent the app queued or from a hand-built intent.
 * WorkManager constraints are met by faking a validated network and a battery broadcast. Photo
 * proof rows are seeded and read through a second Room instance on the app's own database file,
 * and server effects are read back from the stub server's worker and order JSON.
 */
package com.talvomex.worker.services

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.talvomex.worker.R
import com.talvomex.worker.courier.OrderHubTestBase
import com.talvomex.worker.data.persistence.database.RoomAppDatabase
import com.talvomex.worker.data.persistence.database.dao.PhotoProofDao
import com.talvomex.worker.data.persistence.database.entities.PhotoProofEntity
import com.talvomex.worker.data.persistence.database.entities.PhotoProofProductEntity
import com.talvomex.worker.data.push.SendFcmIdService
import com.talvomex.worker.data.service.CourierPostLocationService
import com.talvomex.worker.ui.main.MainActivity
import com.talvomex.worker.ui.pack.pack_order_execute.PackExecuteFragment
import com.talvomex.worker.ui.pack.remove_item.RemoveItemActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/** P1, P6, P7, P8: location posting, the token a push hands over, removal photos uploaded, expired photo data cleared. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BackgroundServicesTest : OrderHubTestBase() {

    @Test
    fun startedLocationServicePostsTheCouriersPosition() {
        loginAs("courier", "courier123")
        // start only queues a service intent. The test takes that intent and runs the service
        // lifecycle itself, so the service receives exactly what the app would send it.
        CourierPostLocationService.start(app)
        val intent = shadowOf(app).nextStartedService
        Robolectric.buildService(CourierPostLocationService::class.java, intent).create().startCommand(0, 1)
        // A fix is fed until the server has stored a location for this courier. The first stored
        // entry must carry the same coordinates, within 1e-6.
        locateUntil(55.7601, 37.6008) { worker("w-courier-1").has("locations") }
        val posted = worker("w-courier-1").getAsJsonArray("locations").first().asJsonObject
        assertEquals(55.7601, posted["latitude"].asDouble, 1e-6)
        assertEquals(37.6008, posted["longitude"].asDouble, 1e-6)
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Once a post has gone out, the service's foreground notification title changes to one
        // starting with the sent-at prefix.
        waitUntil { shadowOf(nm).getNotification(CourierPostLocationService.NOTIFICATION_ID)?.extras?.getCharSequence("android.title")?.startsWith("Отправлено: ") == true }
    }

    @Test
    fun startedTokenServiceKeepsTheTokenItIsSent() {
        // The action string and the fcmToken extra are what the service reads. The token then has
        // to be kept under shared_pref_fcm_key.
        val intent = Intent(app, SendFcmIdService::class.java).setAction("com.talvomex.worker.action.sendfcmtoken").putExtra("fcmToken", "fcm-token-7")
        Robolectric.buildService(SendFcmIdService::class.java, intent).create().startCommand(0, 1)
        assertEquals("fcm-token-7", fcmPrefs().getString("shared_pref_fcm_key", null))
    }

    /** The order's item list shows one row on Robolectric's default 470dp-high screen; a phone's is taller. */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    fun removalPhotoIsUploadedInTheBackground() {
        // The network is faked first so that the upload work, which needs a connection, is not
        // held back.
        connected()
        loginAs("packer", "packer123")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // A product removed earlier, after its photos were all taken off again: nothing to upload for it.
        photoDb { it.insertProduct(PhotoProofProductEntity("o-1001p-milk", "o-1001", "p-milk", isRemoved = true, creationDate = System.currentTimeMillis())) }
        val a = openOrder("o-1002")
        a.findViewById<View>(R.id.btnStartPickup).performClick()
        // The loop waits until the execute step is shown and the water item's row has been laid
        // out in the unpacked list.
        waitUntil { frame(); step(a) is PackExecuteFragment && water(a.findViewById(R.id.rvUnpackedItems)) }
        val rv = a.findViewById<RecyclerView>(R.id.rvUnpackedItems)
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { water(it) }
            .findViewById<View>(R.id.rlAbcent).performClick()
        val r = started(RemoveItemActivity::class.java)
        waitUntil { frame(); shows(r, "Нет в наличии") }
        // Only visible photo slots count, because the images list can hold hidden templates with
        // the same id.
        firstShown(r.findViewById(R.id.rvImages), R.id.rlImgPhoto).performClick()
        // The newest file in Pictures is the one the camera tap just created. A small JPEG is
        // written into it before the OK result is delivered.
        app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.maxByOrNull { it.lastModified() }!!
            .outputStream().use { android.graphics.Bitmap.createBitmap(32, 32, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(r).receiveResult(shadowOf(r).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        waitUntil { r.findViewById<View>(R.id.btnRemoveProduct).visibility == View.VISIBLE }
        r.findViewById<View>(R.id.btnRemoveProduct).performClick()
        // Waits for the background upload. Because the milk row seeded above has no photos, only
        // the water item's single proof reaches the server.
        waitUntil { water().has("photoProofs") }
        assertEquals(1, water().getAsJsonArray("photoProofs").size())
    }

    @Test
    fun expiredPhotoDataIsClearedAndFreshKept() {
        loginAs("packer", "packer123")
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val old = File(dir, "old.jpg").apply { writeBytes(ByteArray(16)) }
        val fresh = File(dir, "fresh.jpg").apply { writeBytes(ByteArray(16)) }
        photoDb { dao ->
            val now = System.currentTimeMillis()
            // The milk data was created 25 hours ago (25 × 3,600,000 = 90,000,000 ms) and the
            // bread data 1 hour ago. The cleanup must remove the first and keep the second.
            dao.insertPhotoAndProduct(listOf(PhotoProofEntity(old.path, "r1", "o-1001p-milk")), PhotoProofProductEntity("o-1001p-milk", "o-1001", "p-milk", creationDate = now - 25 * 3600_000L))
            dao.insertPhotoAndProduct(listOf(PhotoProofEntity(fresh.path, "r1", "o-1001p-bread")), PhotoProofProductEntity("o-1001p-bread", "o-1001", "p-bread", creationDate = now - 3600_000L))
        }
        // 80 percent keeps the battery above low, so battery-gated cleanup work can run once
        // MainActivity starts.
        batteryAt(80)
        launch(MainActivity::class.java)
        waitUntil { !old.exists() }
        assertTrue(fresh.exists())
        photoDb { dao ->
            assertEquals(0, dao.getPhotoByProduct("o-1001p-milk").size)
            assertEquals(listOf(fresh.path), dao.getPhotoByProduct("o-1001p-bread").map { it.path })
        }
    }

    /** The phone's battery as Android reports it (a sticky broadcast WorkManager reads for "battery not low"). */
    private fun batteryAt(percent: Int) {
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
            .putExtra(BatteryManager.EXTRA_LEVEL, percent).putExtra(BatteryManager.EXTRA_SCALE, 100))
    }

    /** The app's Room database file, opened beside the app's own instance. */
    private fun photoDb(use: (PhotoProofDao) -> Unit) {
        // This opens the same database name as the app. allowMainThreadQueries lets the test read
        // and write inline, and the instance is closed even if the block throws.
        val db = Room.databaseBuilder(app, RoomAppDatabase::class.java, RoomAppDatabase.DB_NAME).allowMainThreadQueries().build()
        try { use(db.photoProofDao) } finally { db.close() }
    }

    /** The item's row title also gives its weight ("Вода питьевая 1,5 л, 4.5 кг"). */
    private fun water(v: View) = texts(v).any { it.startsWith("Вода питьевая 1,5 л") }

    /**
     * The water item inside order o-1002 as the stub server holds it. first throws if no such item
     * exists.
     */
    private fun water() = order("o-1002").getAsJsonArray("items").map { it.asJsonObject }.first { it["id"].asString == "p-water" }

    /** A phone on a working network: WorkManager runs CONNECTED work only once the active network is validated. */
    private fun connected() {
        // Both INTERNET and VALIDATED are set on the current active network, since a network
        // without validation does not count as connected.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * The preference file the token service writes to, read back under the key checked above.
     */
    private fun fcmPrefs() = app.getSharedPreferences("FCM_SHARED_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * Depth-first search of the view tree for views with the given id that are shown on screen. It
     * returns the first in tree order, and throws if none match.
     */
    private fun firstShown(root: View, id: Int): View {
        fun all(v: View): List<View> = (if (v.id == id && v.isShown) listOf(v) else emptyList()) +
            if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        return all(root).first()
    }
}
