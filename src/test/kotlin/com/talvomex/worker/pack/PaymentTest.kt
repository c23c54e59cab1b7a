package com.talvomex.worker.pack

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.google.zxing.BarcodeFormat
import com.talvomex.worker.R
import com.talvomex.worker.ui.pack.WorkerActivity
import com.talvomex.worker.ui.pack.pack_first_order.PackFirstOrderFragment
import com.talvomex.worker.ui.pack.pack_order_payment.PackPaymentFragment
import com.talvomex.worker.ui.pack.pack_transfer_to_courier.PackTransferToCourierFragment
import com.talvomex.worker.ui.pack.put_sample.PutSampleFragment
import com.talvomex.worker.ui.pack.scaner_for_qr_voucher.ScanerForQRFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** F27, F29, F31–F33: paying a packed order (Vkusvill QR, fiscal receipt), present and samples, handover. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h2000dp")
class PaymentTest : PackTestBase() {

    @Test
    fun handoverBeforeTheCourierArrivesIsRefused() {
        signIn("packer2", "packer123")
        val a = openOrder("o-1004") { step(it) is PackTransferToCourierFragment }
        a.findViewById<View>(R.id.btnTransferCourier).performClick()
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { toast() != null }
        assertEquals("Заказ находится в неподходящем состоянии, курьер должен находиться в магазине для передачи заказа.", toast())
        assertEquals("Paid", packingStatus("o-1004"))
        assertTrue(!a.isFinishing)
    }

}
