/*
 * Follows a courier's order in WorkerActivity from the ride to the shop through to pickup. It
 * mixes this session's taps with server-side actions: act() sends them for the courier, and
 * actAs() sends them from a packer's own login. Each test first moves its orders to the needed
 * state over HTTP, then opens the activity and waits for the expected step before clicking.
 * Outcomes are read back as delivery statuses. openChain() opens chain ch-1, and row() finds a
 * chain order's row by its text.
 */
package com.talvomex.worker.courier

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.ui.pack.WorkerActivity
import com.talvomex.worker.ui.pack.courier_start_shop.CourierStartToShopFragment
import com.talvomex.worker.ui.pack.courier_take_chain.CourierTakeChainFragment
import com.talvomex.worker.ui.pack.courier_take_order.CourierTakeOrderFragment
import com.talvomex.worker.ui.pack.hybrid_start_to_client.HybridStartToClientFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** G1–G7: the courier rides to the shop (map, route), arrives, takes the order from the packer, alone or in a chain. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CourierFlowTest : OrderHubTestBase() {

    @Test
    fun mapShowsTheShopMeAndTheRouteBetween() {
        loginAs("courier", "courier123")
        val a = openOrder("o-2001") { step(it) is CourierStartToShopFragment }
        val map = mapOf(step(a)!!)
        // The shop marker appears some time after the map is handed over, so its title is polled
        // before its position is checked to 5 decimals.
        waitUntil { map.markers.any { it.title == "Магазин" } }
        assertTrue(at(map.markers.first { it.title == "Магазин" }.position, 55.805, 37.515))
        click(a, R.id.btnStartToShop)
        waitUntil { step(a)!!.requireView().findViewById<View>(R.id.btnShowMe).visibility == View.VISIBLE }
        click(a, R.id.btnShowMe)
        // The fix at 55.79, 37.53 is given until both the "Я" marker and at least one polyline
        // exist.
        locateUntil(55.79, 37.53) { map.markers.any { it.title == "Я" } && map.polylines.isNotEmpty() }
        assertTrue(at(map.markers.first { it.title == "Я" }.position, 55.79, 37.53))
        // The newest polyline is the route: its first point is the courier at 55.79, 37.53 and its
        // last is the shop at 55.805, 37.515.
        val route = map.polylines.last().points
        assertTrue(at(route.first(), 55.79, 37.53) && at(route.last(), 55.805, 37.515))
    }

    @Test
    fun rideToShopThenArrivedOpensTakingFromThePacker() {
        loginAs("courier", "courier123")
        val a = openOrder("o-2001") { step(it) is CourierStartToShopFragment }
        click(a, R.id.btnStartToShop)
        // The wait needs both the server status InWayToShop and the order number on screen.
        waitUntil { deliveryStatus("o-2001") == "InWayToShop" && shows(a, "2001") }
        click(a, R.id.btnArrivedToShop)
        waitUntil { step(a) is CourierTakeOrderFragment && shows(a, "Мария Соколова") }
        assertEquals("ArrivedToShop", deliveryStatus("o-2001"))
        assertTrue(shows(a, "Заказ собран"))
    }

    @Test
    fun takingFromThePackerOpensTheRideToTheClient() {
        loginAs("courier", "courier123")
        // These two actions put o-2001 at ArrivedToShop before launch, so the activity opens on
        // the take-order step.
        act("o-2001", "CourierConfirmed")
        act("o-2001", "CourierArrivedToShop")
        val a = openOrder("o-2001") { step(it) is CourierTakeOrderFragment && shows(it, "Заказ собран") }
        click(a, R.id.btnPickupOrder)
        waitUntil { step(a) is HybridStartToClientFragment }
        assertEquals("PickedUp", deliveryStatus("o-2001"))
    }

    @Test
    fun takingAnOrderStillBeingPackedIsRefused() {
        loginAs("courier", "courier123")
        act("o-2003", "CourierConfirmed")
        act("o-2003", "CourierArrivedToShop")
        // o-2003 is still being packed, so its step shows "Заказ не готов". Pickup then fails with
        // a toast and the status stays ArrivedToShop.
        val a = openOrder("o-2003") { step(it) is CourierTakeOrderFragment && shows(it, "Заказ не готов") }
        click(a, R.id.btnPickupOrder)
        waitUntil { toastShown("Заказ находится в неподходящем состоянии, сборщик должен собрать и оплатить заказ") }
        assertEquals("ArrivedToShop", deliveryStatus("o-2003"))
        assertTrue(step(a) is CourierTakeOrderFragment)
    }

    @Test
    fun inAChainTheCourierTakesTheOrderThePackerHandedOver() {
        loginAs("courier", "courier123")
        act("o-2002", "CourierConfirmed")
        act("o-2002", "CourierArrivedToShop")
        // The handover comes from packer2's own token via actAs, not from the courier's session.
        actAs("packer2", "packer123", "o-2002", "GaveToCourier")
        val a = openChain("o-2002")
        assertEquals("Заказов в цепочке: 2", step(a)!!.requireView().findViewById<Toolbar>(R.id.toolbar).title)
        row(a, "Заказ № 2002").findViewById<View>(R.id.btnTakeOrder).performClick()
        // frame() idles the main looper for 20 ms on each round while the toast is awaited.
        waitUntil { frame(); toastShown("Заказ успешно передан") }
        assertEquals("PickedUp", deliveryStatus("o-2002"))
        // Taking one chain order leaves the other order, o-2003, at ArrivedToShop.
        assertEquals("ArrivedToShop", deliveryStatus("o-2003"))
    }

    @Test
    fun whenTheWholeChainIsTakenTheFirstOrderGoesToItsClient() {
        loginAs("courier", "courier123")
        act("o-2002", "CourierConfirmed")
        act("o-2002", "CourierArrivedToShop")
        // The packer first finishes o-2003: the pear is weighed with weightRefinement 0.5, packing
        // is completed and the payment carries a QR code. The loop then hands over and picks up
        // both orders.
        actAs("packer2", "packer123", "o-2003", "PackProduct", "{\"productId\":\"p-pear\",\"weightRefinement\":0.5}")
        actAs("packer2", "packer123", "o-2003", "PackingCompleted")
        actAs("packer2", "packer123", "o-2003", "PaidCompleted", "{\"qrCode\":\"t=20300120T1300&s=159.45\"}")
        for (id in listOf("o-2002", "o-2003")) {
            actAs("packer2", "packer123", id, "GaveToCourier")
            act(id, "Pickup")
        }
        val a = openChain("o-2002")
        row(a, "Заказ № 2002").findViewById<View>(R.id.btnStartToClient).performClick()
        waitUntil { step(a) is HybridStartToClientFragment }
        // Only the order that was started moves to Delivering; o-2003 stays PickedUp.
        assertEquals("Delivering", deliveryStatus("o-2002"))
        assertEquals("PickedUp", deliveryStatus("o-2003"))
    }

    private fun openChain(orderId: String): WorkerActivity {
        // With CHAIN_ID set to "ch-1", the test expects the chain step, CourierTakeChainFragment,
        // instead of a single order's step.
        val intent = WorkerActivity.prepareIntent(app, orderId).putExtra(WorkerActivity.CHAIN_ID, "ch-1")
        val a = launch(WorkerActivity::class.java, intent).get()
        // Rows are laid out on a later frame, so frame() is called on each round until the chain
        // list has children.
        waitUntil { frame(); step(a) is CourierTakeChainFragment && list(a).childCount > 0 }
        return a
    }

    private fun list(a: WorkerActivity): RecyclerView = step(a)!!.requireView().findViewById(R.id.chainList)

    private fun row(a: WorkerActivity, text: String): View {
        val l = list(a)
        // Only the laid-out children are searched, so a row outside the visible area is not found
        // and first() throws.
        return (0 until l.childCount).map { l.getChildAt(it) }.first { r -> texts(r).any { it.contains(text) } }
    }
}
