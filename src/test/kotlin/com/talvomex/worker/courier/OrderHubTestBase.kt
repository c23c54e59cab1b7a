package com.talvomex.worker.courier

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.gson.JsonParser
import com.talvomex.worker.R
import com.talvomex.worker.SessionTestBase
import com.talvomex.worker.ui.pack.WorkerActivity
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Shadows.shadowOf

/** A worker's order in the order hub (WorkerActivity), and the service's side of the order. */
abstract class OrderHubTestBase : SessionTestBase() {

    /** Lets a frame pass (lists lay out their rows on the next frame). */
    fun frame() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))

    /** The device's last known position (GPS), as the location service reports it. */
    fun here(lat: Double, lng: Double) {
        val lm = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
    }

    fun click(a: WorkerActivity, id: Int) {
        step(a)!!.requireView().findViewById<View>(id).performClick()
    }

    /** The map a map screen draws on (the MapView hands the same map to every caller). */
    fun mapOf(f: Fragment): GoogleMap {
        var map: GoogleMap? = null
        f.requireView().findViewById<MapView>(R.id.map).getMapAsync { map = it }
        waitUntil { map != null }
        return map!!
    }

    fun deliveryStatus(id: String): String = order(id).getAsJsonObject("statusState")["deliveryStatus"].asString

    /** An order action sent by another worker's app (e.g. the packer handing an order over). */
    fun actAs(login: String, password: String, orderId: String, action: String, payload: String = "null") {
        val http = OkHttpClient()
        val form = FormBody.Builder().add("client_id", "test").add("grant_type", "password")
            .add("username", login).add("password", password).build()
        val token = http.newCall(Request.Builder().url(server.baseUrl() + "connect/token").post(form).build()).execute()
            .use { JsonParser().parse(it.body()!!.string()).asJsonObject["access_token"].asString }
        val body = RequestBody.create(MediaType.parse("application/json"), "{\"action\":\"$action\",\"payload\":$payload}")
        http.newCall(Request.Builder().url(server.baseUrl() + "worker/orders/$orderId/action")
            .header("Authorization", "Bearer $token").post(body).build()).execute()
            .use { check(it.isSuccessful) { "$action: HTTP ${it.code()} ${it.body()!!.string()}" } }
    }

    /** The logged-in worker's own order action, as the app's server would have it from an earlier session. */
    fun act(orderId: String, action: String) {
        api("POST", "worker/orders/$orderId/action", "{\"action\":\"$action\"}")
    }

    /** Whether a map point is at [lat],[lng] (to the 5 decimals of Google's encoded polylines). */
    fun at(p: com.google.android.gms.maps.model.LatLng, lat: Double, lng: Double) =
        Math.abs(p.latitude - lat) < 1e-5 && Math.abs(p.longitude - lng) < 1e-5

    fun dialIntentNumber(): String? = shadowOf(app).nextStartedActivity?.data?.schemeSpecificPart
}
