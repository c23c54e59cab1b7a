package com.talvomex.worker.pack

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.talvomex.worker.R
import com.talvomex.worker.SessionTestBase
import com.talvomex.worker.ui.pack.WorkerActivity
import com.talvomex.worker.ui.pack.pack_order_execute.PackExecuteFragment
import com.talvomex.worker.ui.splash.SplashScreenActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A packer signed in, an order opened in the order hub, and what the server holds. */
abstract class PackTestBase : SessionTestBase() {

    /**
     * Logged in, then through the splash screen (which fetches and activates the remote config) until it routes on;
     * the splash screen then goes behind the screen it started. Returns that screen's intent.
     */
    fun signIn(login: String, password: String): Intent {
        loginAs(login, password)
        val splash = launch(SplashScreenActivity::class.java)
        var next: Intent? = null
        waitUntil { next = nextStarted(); next != null }
        splash.pause().stop()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        return next!!
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun item(orderId: String, productId: String): JsonObject =
        order(orderId).getAsJsonArray("items").map { it.asJsonObject }.first { it["id"].asString == productId }

    fun packingStatus(orderId: String): String = order(orderId).getAsJsonObject("statusState")["packingStatus"].asString

    /** [orderId] opened as its packer's, packing started, once the list shows [name]. */
    fun packing(orderId: String = "o-1001", name: String = "Молоко 3,2% 1 л"): WorkerActivity {
        signIn("packer", "packer123")
        val a = openOrder(orderId)
        a.findViewById<View>(R.id.btnStartPickup).performClick()
        waitUntil { step(a) is PackExecuteFragment && listed(a.findViewById(R.id.rvUnpackedItems), name) }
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
