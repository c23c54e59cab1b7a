/*
 * Follows a worker who both packs and delivers through order o-3001. The first test moves through
 * the screens, from riding to the shop to the packing list. The second test posts the packing and
 * payment actions to the server and then opens the order at the ride to the client. Each step is
 * checked against the delivery status and, for packing, against the packingStatus nested in
 * statusState.
 */
package com.talvomex.worker.hybrid

import android.view.View
import com.talvomex.worker.R
import com.talvomex.worker.courier.OrderHubTestBase
import com.talvomex.worker.ui.pack.hybrid_start_to_client.HybridStartToClientFragment
import com.talvomex.worker.ui.pack.hybrid_start_to_shop.HybridStartToShopFragment
import com.talvomex.worker.ui.pack.pack_order_execute.PackExecuteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** H1–H3: a worker who packs and delivers rides to the shop, packs there, and after payment goes to the client. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HybridFlowTest : OrderHubTestBase() {

    @Test
    fun rideToShopThenStartPackingOpensTheItemList() {
        loginAs("hybrid", "hybrid123")
        val a = openOrder("o-3001") { step(it) is HybridStartToShopFragment && shows(it, "Пятёрочка Арбат") }
        click(a, R.id.btnToShop)
        // The start-pack button becomes visible after the ride is confirmed, which signals that
        // the status change has reached the screen.
        waitUntil { step(a)!!.requireView().findViewById<View>(R.id.btnStartPack).visibility == View.VISIBLE }
        assertEquals("InWayToShop", deliveryStatus("o-3001"))
        click(a, R.id.btnStartPack)
        waitUntil { step(a) is PackExecuteFragment }
        assertEquals("ArrivedToShop", deliveryStatus("o-3001"))
        // Starting to pack changes two statuses at once: the delivery status moves to
        // ArrivedToShop and the nested packing status to Packing.
        assertEquals("Packing", order("o-3001").getAsJsonObject("statusState")["packingStatus"].asString)
    }

    @Test
    fun paidOrderOpensTheRideToTheClientWithTheReceiptRule() {
        loginAs("hybrid", "hybrid123")
        act("o-3001", "CourierConfirmed")
        act("o-3001", "CourierArrivedToShop")
        // Three payload shapes are packed: a plain item, a weighed item with one refined weight,
        // and a mixed item with a refined weight for each piece.
        pack("{\"productId\":\"p-milk\"}")
        pack("{\"productId\":\"p-apple\",\"weightRefinement\":0.8}")
        pack("{\"productId\":\"p-tomato\",\"mixedWeightRefinement\":[0.3,0.3]}")
        act("o-3001", "PackingCompleted")
        // Payment is posted with a receipt QR payload. The screen that follows must show the
        // agent-scheme receipt rule and the client's address.
        api("POST", "worker/orders/o-3001/action", "{\"action\":\"PaidCompleted\",\"payload\":{\"qrCode\":\"t=20300120T1900&s=500.00\"}}")
        val a = openOrder("o-3001") { step(it) is HybridStartToClientFragment }
        assertTrue(shows(a, "Агентская схема: выдайте клиенту чек партнёра"))
        assertTrue(shows(a, "Москва, Композиторская ул., 17"))
    }

    private fun pack(payload: String) =
        api("POST", "worker/orders/o-3001/action", "{\"action\":\"PackProduct\",\"payload\":$payload}")
}
