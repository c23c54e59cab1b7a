package com.talvomex.worker.pack

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.talvomex.worker.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talvomex.worker.SessionTestBase
import com.talvomex.worker.ui.pack.WorkerActivity
import com.talvomex.worker.ui.pack.pack_order_execute.PackExecuteFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A packer signed in, an order opened in the order hub, and what the server holds. */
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
