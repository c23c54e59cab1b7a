package com.talvomex.worker

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Looper
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.iid.FirebaseInstanceIdService
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.talvomex.worker.data.push.InstanceIdService
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.net.ServerSocket
import java.time.Duration

/** Starts the stand-in server from its seed before each test and points the app's hosts at it. */
@Config(shadows = [ScannerCamera::class, BlankPdfRenderer::class, BlankPdfPage::class])
abstract class AppTestBase {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        // Android starts the manifest's providers (WorkManager's initializer) before the app runs; Robolectric doesn't,
        // and keeps WorkManager's instance of the last test's app in its static fields.
        WorkManagerImpl::class.java.declaredFields.filter { it.type == WorkManagerImpl::class.java }
            .forEach { it.isAccessible = true; it.set(null, null) }
        // Its constraint trackers (network, battery) too: they'd keep listening to the last test's app.
        androidx.work.impl.constraints.trackers.Trackers::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // The local broadcast bus is static too: the last test's receivers (and their order hubs) would still hear broadcasts.
        androidx.localbroadcastmanager.content.LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // FileProvider caches its roots statically, so they'd point into the last test's external-files dir.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<String, Any>())
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.talvomex.worker.androidx-startup")
        // androidx.startup runs an initializer once per JVM: later tests' apps get what it does directly.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        runCatching { WorkManager.getInstance(app) }.onFailure { WorkManager.initialize(app, Configuration.Builder().build()) }
        app.registerActivityLifecycleCallbacks(pausedFlags)
        // Play Services hand a freshly installed app its push token by starting the token service, as here once per install.
        Robolectric.buildService(InstanceIdService::class.java, Intent(FirebaseInstanceIdService.INSTANCE_ID_EVENT)).create().startCommand(0, 1)
        // One port per JVM: the app keeps the hosts it read in static fields.
        val port = System.getProperty("worker.test.port") ?: ServerSocket(0).use { it.localPort.toString() }
        System.setProperty("worker.test.port", port)
        server = StubServer.start(port.toInt())
        System.setProperty("worker.api.url", server.baseUrl())
        System.setProperty("worker.id.url", server.baseUrl() + "connect/token")
        System.setProperty("worker.partner.url", server.baseUrl().trimEnd('/'))
        System.setProperty("worker.remoteconfig.url", server.baseUrl().trimEnd('/'))
        System.setProperty("worker.maps.url", server.baseUrl().trimEnd('/'))
        System.setProperty("worker.maps.key", "AIza-stand-in")
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Keeps each activity record's `paused` flag as Android's activity thread does (Robolectric leaves it false): paused
     * until resumed, paused again when paused, and once destroyed. The app's lookup of the screen in front reads it.
     */
    private val pausedFlags = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(a: Activity, state: Bundle?) = paused(a, true)
        override fun onActivityResumed(a: Activity) = paused(a, false)
        override fun onActivityPaused(a: Activity) = paused(a, true)
        override fun onActivityDestroyed(a: Activity) = paused(a, true)
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}

        private fun paused(a: Activity, paused: Boolean) {
            val thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null)
            val records = thread.javaClass.getDeclaredField("mActivities").apply { isAccessible = true }.get(thread) as Map<*, *>
            for (r in records.values.filterNotNull()) {
                fun field(name: String) = r.javaClass.getDeclaredField(name).apply { isAccessible = true }
                if (field("activity").get(r) === a) field("paused").setBoolean(r, paused)
            }
        }
    }

    /** Runs the main looper a frame at a time until [done] holds; the app's requests run on Rx's io threads. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: android.content.Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup()

    /** Shows the camera of the scanner in [screen] a printed [code] in the next preview frame it asks for. */
    fun scan(screen: View, code: String, format: BarcodeFormat = BarcodeFormat.EAN_13) {
        val surface = surface(screen)!!
        waitUntil {
            val camera = ScannerCamera.last?.takeIf { it.previewsOn(surface) }
            if (camera == null) surfaceReady(surface)
            camera?.show(code, format) == true
        }
    }

    /** The preview's surface is there, as a window tells it (Robolectric's windows make none). */
    private fun surfaceReady(v: View) {
        if (v is SurfaceView) shadowOf(v).fakeSurfaceHolder.let { h -> h.callbacks.toList().forEach { it.surfaceCreated(h) } }
        if (v is TextureView) {
            if (v.surfaceTexture == null) v.setSurfaceTexture(SurfaceTexture(0))
            v.surfaceTextureListener?.onSurfaceTextureAvailable(v.surfaceTexture!!, v.width, v.height)
        }
    }

    private fun surface(v: View): View? = when (v) {
        is SurfaceView, is TextureView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { surface(v.getChildAt(it)) }
        else -> null
    }

    companion object {
        /** The text of the barcode or QR code a picture shows, as a reader reads it. */
        fun read(b: Bitmap): String {
            val px = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
            return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(b.width, b.height, px)))).text
        }

        /** Every shown text of a view tree, in order. */
        fun texts(v: View): List<String> = when {
            v.visibility != View.VISIBLE -> emptyList()
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            v is TextView && v.text.isNotEmpty() -> listOf(v.text.toString())
            v is TextView && !v.hint.isNullOrEmpty() -> listOf(v.hint.toString())
            else -> emptyList()
        }
    }
}
