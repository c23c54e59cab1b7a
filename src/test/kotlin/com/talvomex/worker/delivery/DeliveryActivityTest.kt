/*
 * Drives the delivery screen under Robolectric on top of the order hub test base. Each test logs
 * in as the courier, fixes the device position and launches the screen for one order. It then
 * waits for the confirm button label or the toolbar title to reach the expected stage, and checks
 * the delivery status stored on the server. The map helper waits for the asynchronous map
 * callback. The ETA test hands a data push straight to the messaging service while the screen is
 * open.
 */
package com.talvomex.worker.delivery

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.firebase.messaging.RemoteMessage
import com.talvomex.worker.R
import com.talvomex.worker.courier.OrderHubTestBase
import com.talvomex.worker.data.push.MessagingService
import com.talvomex.worker.ui.complete.CompletingOrderActivity
import com.talvomex.worker.ui.delivery.DeliveryActivity
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J1 (legacy delivery screen: auction, stages, map) and P5 (an ETA push reaching the open order). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeliveryActivityTest : OrderHubTestBase() {

    @Test
    fun respondingToASearchingOrderAssignsTheCourier() {
        val a = delivery("o-1001")
        // Waiting on the label first means the order has loaded, so the click acts on the
        // searching stage.
        waitUntil { button(a).text == "Откликнуться" }
        button(a).performClick()
        waitUntil { button(a).text == "Еду в магазин" }
        // The assignment is checked on the stored order as well as on the label, so a change that
        // only touches the screen text fails here.
        assertEquals("w-courier-1", order("o-1001")["courierId"].asString)
        assertEquals("CourierAssigned", deliveryStatus("o-1001"))
    }

    @Test
    fun stagesAdvanceFromConfirmedToTheRouteToShop() {
        val a = delivery("o-2001")
        waitUntil { button(a).text == "Еду в магазин" }
        button(a).performClick()
        waitUntil { a.findViewById<Toolbar>(R.id.toolbar).title == "Маршрут в магазин" }
        assertEquals("InWayToShop", deliveryStatus("o-2001"))
        val map = map(a)
        // Both markers and at least one route line must exist once the route to the shop is shown.
        assertTrue(map.markers.any { it.title == "Я" } && map.markers.any { it.title == "Магазин" } && map.polylines.isNotEmpty())
        // Exactly one "Я" marker is allowed, so a stage change that adds the courier marker again
        // without clearing the old one fails.
        assertEquals(1, map.markers.count { it.title == "Я" })
    }

    @Test
    fun arrivalAtTheClientOpensTheCompletion() {
        loginAs("courier", "courier123")
        // These four actions run before the screen opens, so it starts at the route to the client.
        for (action in listOf("CourierConfirmed", "CourierArrivedToShop", "Pickup", "GoToCustomer")) act("o-2001", action)
        // The courier is already logged in above, so the helper must not log in again.
        val a = delivery("o-2001", login = false)
        // The screen may finish at once instead of showing the route, so the wait accepts either
        // outcome.
        waitUntil { a.findViewById<Toolbar>(R.id.toolbar).title == "Маршрут к клиенту" || a.isFinishing }
        button(a).performClick()
        waitUntil { a.isFinishing }
        assertEquals("ArrivedToCustomer", deliveryStatus("o-2001"))
        val next = nextStarted()!!
        assertEquals(CompletingOrderActivity::class.java.name, next.component!!.className)
        // The completion screen receives the client's confirmation code as an extra, and it must
        // match the order's seeded code.
        assertEquals("1234", next.getStringExtra("confirmation_code"))
    }

    @Test
    fun etaPushUpdatesTheOpenOrder() {
        val a = delivery("o-2001")
        waitUntil { button(a).text == "Еду в магазин" }
        val push = RemoteMessage.Builder("courier@fcm.googleapis.com")
            .setData(mapOf("event" to "eta", "orderId" to "o-2001", "orderNumber" to "2001", "duration" to "7200", "distance" to "12000")).build()
        // The expected clock time is computed both before and after the push, so crossing a minute
        // boundary still matches. For example, with a 7200 s duration at 10:59:59, either 12:59 or
        // 13:00 passes.
        val before = DateTime.now().plusSeconds(7200).toString("HH:mm")
        // The service is built, created and called directly, as if a push had arrived, with no
        // platform delivery involved.
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(push)
        val after = DateTime.now().plusSeconds(7200).toString("HH:mm")
        waitUntil { eta(a) == before || eta(a) == after }
    }

    private fun delivery(orderId: String, login: Boolean = true): DeliveryActivity {
        if (login) loginAs("courier", "courier123")
        // The position is set before launch so the screen can read it when it starts.
        here(55.79, 37.53)
        return launch(DeliveryActivity::class.java, DeliveryActivity.startIntent(app, orderId)).get()
    }

    private fun button(a: DeliveryActivity): Button = a.findViewById(R.id.confirmButton)

    private fun eta(a: DeliveryActivity) = a.findViewById<TextView>(R.id.textETA).text.toString()

    private fun map(a: DeliveryActivity): GoogleMap {
        var map: GoogleMap? = null
        // getMapAsync hands the map over in a callback, so the helper polls until it is set. The
        // !! below runs only after that wait succeeds.
        a.findViewById<MapView>(R.id.mapDelivery).getMapAsync { map = it }
        waitUntil { map != null }
        return map!!
    }
}
