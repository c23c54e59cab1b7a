/*
 * Exercises the handover steps of the hybrid order screen for order o-2001. Helpers push the order
 * forward with server actions before it is opened, so each test starts at a chosen step. Each test
 * then waits until the expected step fragment is current. Riding to the client and arriving both
 * pass through confirmation dialogs. The handover ends with either a typed code or a scanned QR
 * code, and the delivery status read back from the server shows whether it was accepted.
 */
package com.talvomex.worker.delivery

import android.Manifest
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.google.zxing.BarcodeFormat
import com.talvomex.worker.R
import com.talvomex.worker.courier.OrderHubTestBase
import com.talvomex.worker.ui.pack.WorkerActivity
import com.talvomex.worker.ui.pack.hybrid_confirmation_scaner.HybridConfirmationScanerFragment
import com.talvomex.worker.ui.pack.hybrid_manual_confirmation.HybridManualConfirmationFragment
import com.talvomex.worker.ui.pack.hybrid_order_done.HybridOrderDoneFragment
import com.talvomex.worker.ui.pack.hybrid_start_to_client.HybridStartToClientFragment
import com.talvomex.worker.ui.pack.hybrid_transfer_to_client.HybridTransferToClientFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** I1–I6: the courier rides to the client, arrives, and hands the order over against the client's code. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HandoverToClientTest : OrderHubTestBase() {

    @Test
    fun rideToTheClientThenArrive() {
        pickedUp()
        val a = openOrder("o-2001") { step(it) is HybridStartToClientFragment }
        // The start step shows the full delivery address, including the entrance.
        assertTrue(shows(a, "Москва, ул. Алабяна, 13, Подъезд: 1"))
        val map = mapOf(step(a)!!)
        waitUntil { map.markers.any { it.title == "Клиент" } }
        // The client marker's position is checked against the coordinates expected for this
        // address.
        assertTrue(at(map.markers.first { it.title == "Клиент" }.position, 55.8005, 37.5051))
        click(a, R.id.btnToClient)
        // The intercom notice appears after the ride button is tapped.
        waitUntil { dialogShows("Домофон не работает") }
        // The status is already Delivering before the notice is dismissed.
        assertEquals("Delivering", deliveryStatus("o-2001"))
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        click(a, R.id.btnArriveToClient)
        // Arrival must be confirmed in a dialog. Only after the positive button does the step
        // switch to the transfer fragment.
        waitUntil { dialogShows("Вы приехали к клиенту?") }
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { step(a) is HybridTransferToClientFragment }
        assertEquals("ArrivedToCustomer", deliveryStatus("o-2001"))
    }

    @Test
    fun handoverScreenShowsTheRecipientAndDialsThem() {
        val a = atClient()
        assertTrue(shows(a, "Наталья Белова"))
        click(a, R.id.btnCallToClient)
        // The call button must build a dial intent carrying the recipient's phone number.
        assertEquals("+79161234571", dialIntentNumber())
    }

    @Test
    fun clientsTypedCodeCompletesTheOrder() {
        val a = typeCode("1234")
        waitUntil { a.isFinishing }
        assertEquals("Done", deliveryStatus("o-2001"))
    }

    @Test
    fun wrongCodeIsRefusedAndNothingIsSent() {
        // A code other than the order's own. The toast, the still-open screen and the unchanged
        // status together show that the order was not completed.
        val a = typeCode("4321")
        waitUntil { toastShown("Неверный код") }
        assertFalse(a.isFinishing)
        assertEquals("ArrivedToCustomer", deliveryStatus("o-2001"))
    }

    @Test
    fun clientsScannedQrCompletesTheOrder() {
        val a = atClient()
        // Camera permission is granted before the tap so the scanner step can open.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        click(a, R.id.btnScanQRCode)
        waitUntil { step(a) is HybridConfirmationScanerFragment }
        // The QR code carries the same value as the typed-code test, so both routes accept the
        // same code.
        scan(step(a)!!.requireView(), "1234", BarcodeFormat.QR_CODE)
        waitUntil { a.isFinishing }
        assertEquals("Done", deliveryStatus("o-2001"))
    }

    @Test
    fun deliveredOrderOpensTheDoneScreen() {
        loginAs("courier", "courier123")
        // o-0901 is already delivered, so opening it goes straight to the done step.
        val a = openOrder("o-0901") { step(it) is HybridOrderDoneFragment }
        assertTrue(shows(a, "Сумма заказа: 89.9"))
        click(a, R.id.btnFinish)
        assertTrue(a.isFinishing)
    }

    private fun pickedUp() {
        loginAs("courier", "courier123")
        // These three actions, in this order, bring o-2001 to the picked-up state that the ride
        // test starts from.
        for (action in listOf("CourierConfirmed", "CourierArrivedToShop", "Pickup")) act("o-2001", action)
    }

    private fun atClient(): WorkerActivity {
        pickedUp()
        act("o-2001", "GoToCustomer")
        // Two more actions move the order from picked up to arrived at the customer.
        act("o-2001", "CourierArrivedToCustomer")
        return openOrder("o-2001") { step(it) is HybridTransferToClientFragment }
    }

    private fun typeCode(code: String): WorkerActivity {
        val a = atClient()
        click(a, R.id.btnInsertKey)
        waitUntil { step(a) is HybridManualConfirmationFragment }
        // The field belongs to the manual-entry step and can only be found after the wait above.
        step(a)!!.requireView().findViewById<EditText>(R.id.etConfirmCode).setText(code)
        click(a, R.id.btnSend)
        return a
    }
}
