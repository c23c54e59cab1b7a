package com.talvomex.worker

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talvomex.worker.ui.login.LoginActivity
import com.talvomex.worker.ui.pack.WorkerActivity
import com.talvomex.worker.ui.splash.SplashScreenActivity
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A worker's session as the app makes it: login through the login screen, then the screens it starts. */
abstract class SessionTestBase : AppTestBase() {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    val prefs get() = app.getSharedPreferences("LAMA_WORKER_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    fun loginScreen(): LoginActivity = launch(LoginActivity::class.java).get()

    /** Types the credentials and taps "log in"; returns once the login screen has started the next one (or [done]). */
    fun login(a: LoginActivity, login: String, password: String, done: () -> Boolean = { a.isFinishing }) {
        a.findViewById<EditText>(R.id.editTextEmail).setText(login)
        a.findViewById<EditText>(R.id.editTextPassword).setText(password)
        waitUntil { a.findViewById<View>(R.id.buttonLogin).isEnabled }
        a.findViewById<View>(R.id.buttonLogin).performClick()
        waitUntil(done = done)
    }

    fun loginAs(login: String, password: String) {
        val screen = launch(LoginActivity::class.java)
        login(screen.get(), login, password)
        screen.pause().stop().destroy()
        val next = shadowOf(app).nextStartedActivity
        check(next?.component?.className == SplashScreenActivity::class.java.name) { "login did not go on: $next ${ShadowToast.getTextOfLatestToast()}" }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** The next activity the app starts, set up from the app's own intent. */
    fun <T : Activity> started(cls: Class<T>): T = startedController(cls).get()

    fun <T : Activity> startedController(cls: Class<T>): ActivityController<T> {
        var next: Intent? = null
        runCatching { waitUntil { next = shadowOf(app).nextStartedActivity; next != null } }
            .onFailure { throw IllegalStateException("${cls.simpleName} not started; last toast: " + ShadowToast.getTextOfLatestToast()) }
        check(next!!.component?.className == cls.name) { "started ${next!!.component}" }
        return Robolectric.buildActivity(cls, next).setup()
    }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun shows(a: Activity, text: String) = texts(a.window.decorView).any { it.contains(text) }

    fun toastShown(text: String) = ShadowToast.showedToast(text)

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogShows(text: String) = dialog()?.window?.decorView?.let { d -> texts(d).any { it.contains(text) } } == true

    fun clickDialog(button: Int) {
        (dialog() as AlertDialog).getButton(button).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Taps the row of a list that shows [text]. */
    fun clickRow(list: RecyclerView, text: String) {
        (0 until list.childCount).map { list.getChildAt(it) }.first { r -> texts(r).any { it.contains(text) } }.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The device's position as Android's location service reports it (GPS), repeated until [done]. */
    fun locateUntil(lat: Double, lng: Double, done: () -> Boolean) {
        val lm = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis(); accuracy = 5f }
        waitUntil { lm.simulateLocation(fix); done() }
    }

    fun worker(id: String): JsonObject =
        server.state().getAsJsonArray("workers").map { it.asJsonObject }.first { it["id"].asString == id }

    /** A request to the stand-in server with the app's stored token, as another client of the service would change its state. */
    fun api(method: String, path: String, json: String? = null): JsonObject? {
        val body = json?.let { RequestBody.create(MediaType.parse("application/json"), it) }
        val req = Request.Builder().url(server.baseUrl() + path.trimStart('/'))
            .header("Authorization", "Bearer " + prefs.getString("auth_token_pref", ""))
            .method(method, body ?: if (method == "POST") RequestBody.create(null, ByteArray(0)) else null).build()
        val text = OkHttpClient().newCall(req).execute().use { check(it.isSuccessful) { "HTTP ${it.code()}" }; it.body()!!.string() }
        return if (text.isEmpty()) null else JsonParser().parse(text).asJsonObject
    }

    /** The order hub (WorkerActivity) opened on an order, once [shown] holds. */
    fun openOrder(orderId: String, shown: (WorkerActivity) -> Boolean = { step(it) != null }): WorkerActivity {
        val a = launch(WorkerActivity::class.java, WorkerActivity.prepareIntent(app, orderId)).get()
        waitUntil { shown(a) }
        return a
    }

    fun step(a: WorkerActivity): Fragment? = a.supportFragmentManager.findFragmentById(R.id.pickupContainer)

    fun order(id: String): JsonObject =
        server.state().getAsJsonArray("orders").map { it.asJsonObject }.first { it["id"].asString == id }

    /** Hands the activity [s], started for a result, back to [a] with what it set. */
    fun returnResult(a: Activity, s: Activity) = receive(a, shadowOf(s).resultCode, shadowOf(s).resultIntent)

    /** Answers the activity started last for a result (Robolectric lists the newest first) with [code] and [data]. */
    fun receive(a: Activity, code: Int, data: Intent?) =
        shadowOf(a).callOnActivityResult(shadowOf(a).nextStartedActivityForResult.requestCode, code, data)
}
