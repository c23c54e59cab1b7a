package com.talvomex.worker.complete

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.talvomex.worker.R
import com.talvomex.worker.courier.OrderHubTestBase
import com.talvomex.worker.ui.complete.CompletingOrderActivity
import com.talvomex.worker.ui.complete.complete_order_accomplishment.CompleteOrderAccomplishmentFragment
import com.talvomex.worker.ui.complete.complete_order_confirm_code.CompleteOrderConfirmCodeFragment
import com.talvomex.worker.ui.complete.complete_order_first_order.CompleteOrderFirstOrderFragment
import com.talvomex.worker.ui.complete.complete_order_info.CompleteOrderInfoFragment
import com.talvomex.worker.ui.complete.complete_order_recipient_info.CompleteOrderRecipientInfoFragment
import com.talvomex.worker.ui.complete.qr_scanner.CompleteOrderQrScannerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** K1–K7: completing an order at the client's door (legacy CompletingOrderActivity) and its screens. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CompletingOrderTest : OrderHubTestBase() {

    @Test
    fun orderAtTheDoorShowsTheRecipient() {
        val a = atDoor()
        assertTrue(shows(a, "Москва, ул. Алабяна, 13"))
        assertTrue(shows(a, "2001"))
    }

    @Test
    fun clientsFirstOrderIsAnnouncedBeforeTheOrderInfo() {
        loginAs("courier", "courier123")
        here(55.80, 37.50)
        val a = launch(CompletingOrderActivity::class.java, CompletingOrderActivity.startIntent(app, "o-1001", "1001")).get()
        waitUntil { screen(a) is CompleteOrderFirstOrderFragment }
        a.findViewById<View>(R.id.btnOk).performClick()
        waitUntil { screen(a) is CompleteOrderInfoFragment && shows(a, "Ольга Иванова") }
    }

    @Test
    fun typedCodeCompletesTheOrderAndShowsItsTotal() {
        val a = codeScreen()
        val send = a.findViewById<View>(R.id.buttonSend)
        a.findViewById<EditText>(R.id.editConfirm).setText("4321")
        waitUntil { true }
        assertFalse(send.isEnabled)
        a.findViewById<EditText>(R.id.editConfirm).setText("1234")
        waitUntil { send.isEnabled }
        send.performClick()
        waitUntil { screen(a) is CompleteOrderAccomplishmentFragment && shows(a, "329.7") }
        assertEquals("Done", deliveryStatus("o-2001"))
    }

    @Test
    fun recipientWithoutPhoneIsAskedForTheirDocument() {
        val a = scanner()
        a.findViewById<View>(R.id.btnNoPhone).performClick()
        waitUntil { screen(a) is CompleteOrderRecipientInfoFragment }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.editDocumentNumber).visibility)
    }

    private fun atDoor(): CompletingOrderActivity {
        loginAs("courier", "courier123")
        here(55.80, 37.50)
        for (action in listOf("CourierConfirmed", "CourierArrivedToShop", "Pickup", "GoToCustomer", "CourierArrivedToCustomer")) act("o-2001", action)
        val a = launch(CompletingOrderActivity::class.java, CompletingOrderActivity.startIntent(app, "o-2001", "1234")).get()
        waitUntil { screen(a) is CompleteOrderInfoFragment && shows(a, "Наталья Белова") }
        return a
    }

    private fun scanner(): CompletingOrderActivity {
        val a = atDoor()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        a.findViewById<View>(R.id.btnScanQRCode).performClick()
        waitUntil { screen(a) is CompleteOrderQrScannerFragment }
        return a
    }

    private fun codeScreen(): CompletingOrderActivity {
        val a = scanner()
        a.findViewById<View>(R.id.btnInsertKey).performClick()
        waitUntil { screen(a) is CompleteOrderConfirmCodeFragment }
        return a
    }

    private fun screen(a: CompletingOrderActivity): Fragment? = a.supportFragmentManager.findFragmentById(R.id.completingOrderContainer)
}
