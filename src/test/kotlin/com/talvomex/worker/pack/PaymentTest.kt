/*
 * Tests take a packed order from the payment step to the courier handover. Each test signs in as
 * the packer the order belongs to and opens it at the step its server state leads to. The amount
 * screen, partner QR or barcode screen and receipt scanner are fragments in the hub; view() and
 * text() search the current fragment's view rather than the whole activity. Effects are checked on
 * the order's packingStatus and fields and on the partner posts the server records. receiptScanner
 * reaches the receipt scanner by pressing "paid" once it is enabled.
 */
package com.talvomex.worker.pack

import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.talvomex.worker.R
import com.talvomex.worker.ui.common.qr_scaner.QrScanerActivity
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

/** F25–F29, F31–F33: paying a packed order (amount, Vkusvill QR, loyalty barcode, fiscal receipt), present and samples, handover. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h2000dp")
class PaymentTest : PackTestBase() {

    @Test
    fun paymentShowsTheAmountToPay() {
        val a = payment("o-5201")
        // The amount keeps its fractional part, 234.8.
        assertEquals("Сумма заказа: 234.8 руб.", text(a, R.id.tvPrice))
        // The "paid" button is enabled once the amount is shown.
        assertTrue(view(a, R.id.btnPaySuccess).isEnabled)
    }

    @Test
    fun freshMarketAmountIsWholeRoubles() {
        // This order's amount is shown as whole roubles, 2139, with no fraction.
        assertEquals("Сумма заказа: 2139 руб.", text(payment("o-5202"), R.id.tvPrice))
    }

    @Test
    fun vkusvillNewSchemeSendsTheScannedCodeToTheCashbox() {
        signIn("packer2", "packer123")
        // Under the new scheme the payment step opens the QR scanner by itself, with no tap.
        val a = openOrder("o-1003") { step(it) is PackPaymentFragment }
        val scanner = started(QrScanerActivity::class.java)
        scan(scanner.window.decorView, "7f3c9a2e-5201-4b1d-9c0e-2b6f1d0a5201", BarcodeFormat.QR_CODE)
        waitUntil { scanner.isFinishing }
        returnResult(a, scanner)
        waitUntil { dialogShows("Данные отправлены на кассу") }
        // The first partner post carries the scanned code in sGUID. sPARAMS packs the order's
        // Go-1003 code and another number into one brace string.
        val post = server.state().getAsJsonArray("partnerPosts")[0].asJsonObject
        assertEquals("7f3c9a2e-5201-4b1d-9c0e-2b6f1d0a5201", post["sGUID"].asString)
        assertEquals("{3,\"Go-1003\",\"5100000111111\"}", post["sPARAMS"].asString)
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        // After the packer confirms, the step moves on to the receipt scanner.
        waitUntil { step(a) is ScanerForQRFragment }
    }

    @Test
    fun vkusvillCancelledScanAsksToScanAgain() {
        signIn("packer2", "packer123")
        val a = openOrder("o-1003") { step(it) is PackPaymentFragment }
        started(QrScanerActivity::class.java)
        // A cancelled scan comes back with no data.
        receive(a, Activity.RESULT_CANCELED, null)
        waitUntil { dialogShows("Отсканируйте QR-код") }
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        // Confirming the prompt opens the scanner again.
        started(QrScanerActivity::class.java)
        // No post is sent for a cancelled scan.
        assertEquals(0, server.state().getAsJsonArray("partnerPosts").size())
    }

    @Test
    fun vkusvillOldSchemeShowsTheOrderQr() {
        // With the new-scheme flag off, this order goes through the old scheme, which shows a QR
        // instead of scanning one.
        server.remoteConfig("wrk_vkusvill_new_payment_enabled", "false")
        server.remoteConfig("wrk_vkusvill_new_payment_shops", "[\"shop-1\"]")
        signIn("packer2", "packer123")
        val a = openOrder("o-1003") { step(it) is PackPaymentFragment }
        // The QR bitmap is decoded back with read() and matches the caption under it.
        val qr = (step(a)!!.requireView().findViewById<ImageView>(R.id.imQrCode).drawable as BitmapDrawable).bitmap
        assertEquals("vkusvill;Go-1003;5100000111111", read(qr))
        assertEquals("vkusvill;Go-1003;5100000111111", text(a, R.id.tvQrCodeValue))
        // All started intents are drained, and none of them may be the QR scanner.
        assertTrue(generateSequence { nextStarted() }.none { it.component?.className == QrScanerActivity::class.java.name })
    }

    @Test
    fun pyaterochkaCardIsShownAsEan13() {
        signIn("packer5201", "packer123")
        val a = openOrder("o-5204") { step(it) is PackPaymentFragment }
        // This order's code is shown as text under an EAN-13 barcode view, while the QR image
        // stays hidden.
        assertEquals("2652015201002", text(a, R.id.tvQrCodeValue))
        assertEquals(View.GONE, view(a, R.id.imQrCode).visibility)
        assertEquals(View.VISIBLE, view(a, R.id.tvQrCodeEan13).visibility)
    }

    @Test
    fun receiptQrPaysThenPresentAndSamplesLeadToHandover() {
        val a = receiptScanner("o-5201")
        // The receipt QR is a query string with t, s and fn fields, scanned inside the fragment's
        // view.
        scan(step(a)!!.requireView(), "t=20300121T1500&s=234.80&fn=5201", BarcodeFormat.QR_CODE)
        waitUntil { step(a) is PackFirstOrderFragment }
        // A valid receipt pays the order, and the server stores the scanned text unchanged as
        // qrCode.
        assertEquals("Paid", packingStatus("o-5201"))
        assertEquals("t=20300121T1500&s=234.80&fn=5201", order("o-5201")["qrCode"].asString)
        // This is the client's second order, so the app asks for the present first.
        assertTrue(shows(a, "Второй заказ клиента") && shows(a, "Положите в заказ подарок за второй заказ"))
        view(a, R.id.btnPutPresent).performClick()
        // Putting the present is recorded as presentPut, and the sample step follows.
        waitUntil { step(a) is PutSampleFragment && shows(a, "Пробник чая") }
        assertTrue(order("o-5201")["presentPut"].asBoolean)
        view(a, R.id.btnPutSample).performClick()
        // Putting the sample leads on to the courier handover.
        waitUntil { step(a) is PackTransferToCourierFragment }
    }

    @Test
    fun qrThatIsNotAReceiptIsRefused() {
        val a = receiptScanner("o-5201")
        // A link is not a receipt. It is refused with the code quoted, the status stays Packed and
        // the scanner remains.
        scan(step(a)!!.requireView(), "https://check.example/5201", BarcodeFormat.QR_CODE)
        waitUntil { dialogShows("Неверный QR-код: https://check.example/5201") }
        assertEquals("Packed", packingStatus("o-5201"))
        assertTrue(step(a) is ScanerForQRFragment)
    }

    @Test
    fun agentSchemeReceiptSumIsConfirmedBeforePaying() {
        val a = receiptScanner("o-5204")
        scan(step(a)!!.requireView(), "t=20300121T1800&s=90.00&fn=5204", BarcodeFormat.QR_CODE)
        // For o-5204 the sum taken from the receipt's s field must be confirmed before the order
        // counts as paid.
        waitUntil { dialogShows("Сумма к оплате: 90.00 ₽. Верно?") }
        assertEquals("Packed", packingStatus("o-5204"))
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { step(a) is PackTransferToCourierFragment }
        assertEquals("Paid", packingStatus("o-5204"))
    }

    @Test
    fun orderIsHandedToTheArrivedCourier() {
        signIn("packer5201", "packer123")
        // The wait covers the courier's arrival and name, which load after the step appears.
        val a = openOrder("o-5203") { step(it) is PackTransferToCourierFragment && shows(it, "Курьер прибыл") }
        assertTrue(shows(a, "Тимур Галиев"))
        a.findViewById<View>(R.id.btnTransferCourier).performClick()
        // Handover needs confirmation, and on success the hub closes with status GivenToCourier.
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { a.isFinishing }
        assertEquals("GivenToCourier", packingStatus("o-5203"))
    }

    @Test
    fun handoverBeforeTheCourierArrivesIsRefused() {
        signIn("packer2", "packer123")
        // No courier has arrived for o-1004.
        val a = openOrder("o-1004") { step(it) is PackTransferToCourierFragment }
        a.findViewById<View>(R.id.btnTransferCourier).performClick()
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        // The server refuses the handover, so the toast explains why, the status stays Paid and
        // the hub stays open.
        waitUntil { toast() != null }
        assertEquals("Заказ находится в неподходящем состоянии, курьер должен находиться в магазине для передачи заказа.", toast())
        assertEquals("Paid", packingStatus("o-1004"))
        assertTrue(!a.isFinishing)
    }

    /** [orderId] open at payment as its packer, its amount loaded. */
    private fun payment(orderId: String): WorkerActivity {
        signIn("packer5201", "packer123")
        // The price view turning visible means the amount has loaded.
        return openOrder(orderId) { step(it) is PackPaymentFragment && view(it, R.id.tvPrice).visibility == View.VISIBLE }
    }

    /** [orderId] at payment, "paid" tapped: the receipt scanner is open. */
    private fun receiptScanner(orderId: String): WorkerActivity {
        signIn("packer5201", "packer123")
        val a = openOrder(orderId) { step(it) is PackPaymentFragment }
        // The "paid" button may still be disabled while the amount loads, so the test waits before
        // tapping it.
        waitUntil { view(a, R.id.btnPaySuccess).isEnabled }
        view(a, R.id.btnPaySuccess).performClick()
        waitUntil { step(a) is ScanerForQRFragment }
        return a
    }

    /**
     * step(a)!! fails the test if no fragment is current.
     */
    private fun view(a: WorkerActivity, id: Int): View = step(a)!!.requireView().findViewById(id)

    private fun text(a: WorkerActivity, id: Int) = (view(a, id) as TextView).text.toString()
}
