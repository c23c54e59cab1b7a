package com.talvomex.worker.pack

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.talvomex.worker.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talvomex.worker.SessionTestBase
import com.talvomex.worker.ui.pack.WorkerActivity
import com.talvomex.worker.utils.camera.CameraSourcePreview
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A packer signed in, an order opened in the order hub, scans shown to its cameras, and what the server holds. */
abstract class PackTestBase : SessionTestBase() {

    fun signIn(login: String, password: String) {
        loginAs(login, password)
        // The splash screen, which the tests skip, fetches the remote config.
        val config = FirebaseRemoteConfig.getInstance()
        val fetch = config.fetch(0)
        waitUntil { fetch.isComplete }
        config.activateFetched()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    fun openOrder(orderId: String, shown: (WorkerActivity) -> Boolean = { step(it) != null }): WorkerActivity {
        val a = launch(WorkerActivity::class.java, WorkerActivity.prepareIntent(app, orderId)).get()
        waitUntil { shown(a) }
        return a
    }

    fun step(a: WorkerActivity): Fragment? = a.supportFragmentManager.findFragmentById(R.id.pickupContainer)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun order(id: String): JsonObject =
        server.state().getAsJsonArray("orders").map { it.asJsonObject }.first { it["id"].asString == id }

    fun item(orderId: String, productId: String): JsonObject =
        order(orderId).getAsJsonArray("items").map { it.asJsonObject }.first { it["id"].asString == productId }

    fun packingStatus(orderId: String): String = order(orderId).getAsJsonObject("statusState")["packingStatus"].asString

    /** Shows the scanner's camera a printed code (an EAN-13 of 12 digits gets its check digit from zxing). */
    fun scan(screen: View, code: String, format: BarcodeFormat = BarcodeFormat.EAN_13) {
        val m = MultiFormatWriter().encode(code, format, 600, if (format == BarcodeFormat.QR_CODE) 400 else 200)
        val px = IntArray(m.width * m.height) { if (m.get(it % m.width, it / m.width)) Color.BLACK else Color.WHITE }
        val bmp = Bitmap.createBitmap(px, m.width, m.height, Bitmap.Config.ARGB_8888)
        screen.findViewById<CameraSourcePreview>(R.id.preview).cameraSource!!.deliverBitmap(bmp)
    }

    /** Hands the activity [s], started for a result, back to [a] with what it set. */
    fun returnResult(a: Activity, s: Activity) = receive(a, shadowOf(s).resultCode, shadowOf(s).resultIntent)

    /** Answers the activity [a] started last for a result. */
    fun receive(a: Activity, code: Int, data: Intent?) =
        shadowOf(a).receiveResult(generateSequence { shadowOf(a).nextStartedActivityForResult?.intent }.last(), code, data)

    /** A list row's title starts with the product's name (weight or volume may follow). */
    fun listed(list: View?, name: String) = list != null && texts(list).any { it.startsWith(name) }
}
