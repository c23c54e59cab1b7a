package com.talvomex.worker.pack

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.talvomex.worker.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talvomex.worker.SessionTestBase
import com.talvomex.worker.ui.pack.WorkerActivity
import com.talvomex.worker.ui.pack.pack_order_execute.PackExecuteFragment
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

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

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

    /** [orderId] opened as its packer's, packing started, once the list shows [name] and the screen is [ready]. */
    fun packing(orderId: String = "o-1001", name: String = "Молоко 3,2% 1 л", ready: (PackExecuteFragment) -> Boolean = { true }): WorkerActivity {
        signIn("packer", "packer123")
        val a = openOrder(orderId)
        a.findViewById<View>(R.id.btnStartPickup).performClick()
        waitUntil { (step(a) as? PackExecuteFragment)?.let(ready) == true && listed(a.findViewById(R.id.rvUnpackedItems), name) }
        return a
    }

    /** The row of the product [name] in the list of items still to pack. */
    fun row(a: Activity, name: String): View {
        val rv = a.findViewById<RecyclerView>(R.id.rvUnpackedItems)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { listed(it, name) }
    }

    /** A list row's title starts with the product's name (weight or volume may follow). */
    fun listed(list: View?, name: String) = list != null && texts(list).any { it.startsWith(name) }
}
