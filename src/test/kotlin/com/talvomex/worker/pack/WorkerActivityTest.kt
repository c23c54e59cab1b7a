/*
 * Exercises the order hub, WorkerActivity, under Robolectric against the stub server that
 * PackTestBase provides. Each test signs in as a packer, opens an order by id and checks the step
 * fragment shown, the toasts, the back-press dialogs or the reaction to a push. Pushes are
 * delivered by building MessagingService and calling onMessageReceived directly, so they take the
 * same path as a real push. Sign-in has to come before openOrder, because the server decides from
 * the signed-in worker which step an order opens at.
 */
package com.talvomex.worker.pack

import android.content.DialogInterface
import android.view.View
import com.google.firebase.messaging.RemoteMessage
import com.talvomex.worker.R
import com.talvomex.worker.data.push.MessagingService
import com.talvomex.worker.ui.main.MainActivity
import com.talvomex.worker.ui.pack.no_valid_state_order.NoValidStateOrderFragment
import com.talvomex.worker.ui.pack.pack_order_payment.PackPaymentFragment
import com.talvomex.worker.ui.pack.pack_order_start.PackStartFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** E1–E5: the order hub loads an order, routes to its step, guards leaving and follows pushes. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WorkerActivityTest : PackTestBase() {

    @Test
    fun packerOpensAssignedOrderAtStartStep() {
        signIn("packer", "packer123")
        val a = openOrder("o-1001")
        assertTrue(step(a) is PackStartFragment)
        assertTrue(shows(a, "Заказ № 1001"))
    }

    @Test
    fun orderOfAnotherPackerIsReportedTaken() {
        signIn("packer", "packer123")
        // The lambda is the condition openOrder waits on. This order has no fragment step to wait
        // for, so the test waits for the toast instead.
        openOrder("o-1003") { toast() != null }
        assertEquals("Заказ забрал другой упаковщик", toast())
    }

    @Test
    fun unknownOrderOffersRetry() {
        signIn("packer", "packer123")
        val a = openOrder("o-9999") { toast() != null }
        assertEquals("Ошибка 404", toast())
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.btnRetry).visibility)
    }

    @Test
    fun backAsksToConfirmThenLeaves() {
        signIn("packer", "packer123")
        val a = openOrder("o-1001")
        a.onBackPressed()
        assertTrue(dialogShows("Вернуться к списку заказов?"))
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        assertTrue(a.isFinishing)
    }

    @Test
    fun packedOrderCannotBeLeftBeforePayment() {
        // This account's order o-1003 is already packed, so the hub opens it at the payment step
        // rather than at the start.
        signIn("packer2", "packer123")
        val a = openOrder("o-1003")
        assertTrue(step(a) is PackPaymentFragment)
        a.onBackPressed()
        assertTrue(dialogShows("Нельзя вернуться, пока заказ не оплачен"))
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        // The positive button on this dialog only dismisses it; the hub stays open.
        assertTrue(!a.isFinishing)
    }

    @Test
    fun cancelledOrderClosesTheHub() {
        // MainActivity is driven to stopped so that it sits in the background while the hub is in
        // front, as when a packer is working an order.
        launch(MainActivity::class.java, signIn("packer", "packer123")).pause().stop()
        val a = openOrder("o-1001")
        // A cancel push for a different order must not touch the open hub: no dialog appears and
        // the hub keeps running.
        cancelled("o-1002")
        waitUntil { true }
        assertTrue(dialog() == null && !a.isFinishing)
        cancelled("o-1001")
        waitUntil { dialogShows("Заказ отменён") }
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        assertTrue(a.isFinishing)
    }

    @Test
    fun replaceProductPushRefreshesTheOpenOrder() {
        signIn("packer", "packer123")
        val a = openOrder("o-1001")
        // The order is cancelled on the server before the push arrives, so the refresh the push
        // triggers reads the CANCELLED status and routes to NoValidStateOrderFragment.
        server.cancelOrder("o-1001")
        val push = RemoteMessage.Builder("worker@fcm").setData(mapOf("event" to "replace_product", "orderId" to "o-1001", "orderNumber" to "1001")).build()
        Robolectric.setupService(MessagingService::class.java).onMessageReceived(push)
        waitUntil { step(a) is NoValidStateOrderFragment }
        assertTrue(shows(a, "Общий статус: CANCELLED"))
        a.findViewById<View>(R.id.btn_toNextState).performClick()
        assertTrue(a.isFinishing)
    }

    /**
     * Builds an order_canceled push whose orderNumber is the id minus its two-character prefix,
     * for example o-1001 gives 1001.
     */
    private fun cancelled(orderId: String) = Robolectric.setupService(MessagingService::class.java).onMessageReceived(
        RemoteMessage.Builder("worker@fcm").setData(mapOf("event" to "order_canceled", "orderId" to orderId, "orderNumber" to orderId.drop(2))).build())
}
