/*
 * Robolectric tests drive a packer through packing orders o-1001 and o-5101 and check both the
 * hub's screens and the server's item records. Most tests start from packing(), which signs in,
 * opens the order and presses start. Items are scanned in ScanerForQtyOrWeightItemActivity, whose
 * result has to be handed back to the hub before the hub asks about quantities. Mixed per-unit
 * items use ScanerForMixedFragment inside the hub instead. The private helpers build on one
 * another: openScanner taps a row, scanned adds the scan and the result handoff, packMilk adds the
 * full-quantity confirmation, and packDone takes o-5101 to its done step.
 */
package com.talvomex.worker.pack

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.talvomex.worker.R
import com.talvomex.worker.ui.pack.WorkerActivity
import com.talvomex.worker.ui.pack.pack_order_done.PackDoneFragment
import com.talvomex.worker.ui.pack.pack_order_execute.PackExecuteFragment
import com.talvomex.worker.ui.pack.pack_order_payment.PackPaymentFragment
import com.talvomex.worker.ui.pack.scaner_for_mixed.ScanerForMixedFragment
import com.talvomex.worker.ui.pack.scaner_for_one_product.ScanerForQtyOrWeightItemActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** F1–F9, F21, F22, Q1, Q3: start packing, scan and pack items, finish and go to the cashbox. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h2000dp")
class PackingTest : PackTestBase() {

    @Test
    fun startPackingOpensTheItemList() {
        signIn("packer", "packer123")
        val a = openOrder("o-1001")
        a.findViewById<View>(R.id.btnStartPickup).performClick()
        // The header counts packed items against the order's four, so it reads 0 before anything
        // is scanned.
        waitUntil { step(a) is PackExecuteFragment && shows(a, "Собрано 0 из 4") }
        // Starting packing also moves the server's packingStatus to Packing, which is read from
        // the server's order rather than from the screen.
        assertEquals("Packing", packingStatus("o-1001"))
        assertTrue(listShows(a, "Молоко 3,2% 1 л") && listShows(a, "Томаты, шт (на вес)"))
    }

    @Test
    fun searchNarrowsTheList() {
        val a = packing()
        // etSearch is only available after the toolbar's search action runs;
        // performIdentifierAction triggers it the way a tap on the menu item would.
        a.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.search, 0)
        a.findViewById<EditText>(R.id.etSearch).setText("хлеб")
        // Waiting for milk to drop out shows the filter has run. The lowercase query still keeps
        // the capitalised bread title, so matching ignores case.
        waitUntil { !listShows(a, "Молоко 3,2% 1 л") }
        assertTrue(listShows(a, "Хлеб Бородинский 400 г"))
    }

    @Test
    fun scannerRefusesABarcodeTheItemDoesNotHold() {
        val a = packing()
        val scanner = openScanner(a, "Молоко 3,2% 1 л")
        // This is the code the replacement tests resolve to kefir, so it does not belong to milk.
        scan(scanner.window.decorView, "4607055000021")
        waitUntil { dialogShows("Неверный штрихкод") }
        // The error dialog also quotes the refused code.
        assertTrue(dialogShows("4607055000021"))
        // The scanner stays open so the packer can scan again.
        assertFalse(scanner.isFinishing)
    }

    @Test
    fun secondBarcodeOfAnItemIsAccepted() {
        val a = packing()
        val scanner = openScanner(a, "Хлеб Бородинский 400 г")
        // Bread accepts this code as well, and the scanner closes itself with RESULT_OK.
        scan(scanner.window.decorView, "4607055000045")
        waitUntil { scanner.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
    }

    @Test
    fun heavierWeightIsOfferedToTheClient() {
        val a = packing()
        val scanner = openScanner(a, "Яблоки Гала, кг")
        // This weight code carries more than the ordered weight, and the app reports it as 1.4 kg.
        scan(scanner.window.decorView, "210000101400")
        waitUntil { dialogShows("Вес товара (1.4 кг) больше заказанного") }
        // Confirming sends an offer to the client instead of packing the item.
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { dialogShows("Запрос отправлен") }
        val it = item("o-1001", "p-apple")
        // While the client decides, the apple is NotAvailable and the heavier weight is stored as
        // its first replacement.
        assertEquals("NotAvailable", it["status"].asString)
        assertEquals(1.4, it.getAsJsonArray("replacements")[0].asJsonObject["weight"].asDouble, 0.001)
    }

    @Test
    fun mixedItemIsPackedUnitByUnit() {
        val a = packing()
        // A mixed item's row opens a fragment inside the hub, not the separate item scanner.
        row(a, "Томаты, шт (на вес)").findViewById<View>(R.id.rlProduct).performClick()
        waitUntil { step(a) is ScanerForMixedFragment }
        // Each code stands for one tomato. The server ends up with 3 units totalling 0.89 kg.
        for (code in listOf("210000400280", "210000400310", "210000400300")) {
            scan(step(a)!!.requireView(), code)
            // Every scan raises a dialog that must be confirmed before the next code is scanned.
            waitUntil { dialog() != null }
            clickDialog(DialogInterface.BUTTON_POSITIVE)
        }
        // After the third unit the fragment reports everything collected, and confirming sends the
        // data.
        waitUntil { dialogShows("Все товары собраны") }
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { dialogShows("Данные отправлены") }
        val it = item("o-1001", "p-tomato")
        assertEquals("Packed", it["status"].asString)
        assertEquals(3, it["packedQty"].asInt)
        assertEquals(0.89, it["packedWeight"].asDouble, 0.001)
    }

    @Test
    fun mixedItemWeighedByHandIsPackedWithTheTypedWeights() {
        val a = packing()
        row(a, TOMATO).findViewById<View>(R.id.rlProduct).performClick()
        waitUntil { step(a) is ScanerForMixedFragment }
        // Manual input skips scanning. Its prompt returns the packer to the list, where the
        // quantity dialog offers 3 уп.
        step(a)!!.requireView().findViewById<View>(R.id.btnManualInput).performClick()
        assertTrue(dialogShows("Ручной ввод"))
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { step(a) is PackExecuteFragment && dialogShows("$TOMATO: нужное количество") }
        assertTrue(dialogShows("3 уп."))
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        // The weights dialog builds one EditText per unit in llContaner, so three units give three
        // fields.
        waitUntil { dialog()?.findViewById<View>(R.id.llContaner) != null }
        val fields = dialog()!!.findViewById<LinearLayout>(R.id.llContaner)
        assertEquals(3, fields.childCount)
        // 0.28 + 0.31 + 0.3 = 0.89, the same total the scanned variant produces.
        listOf("0.28", "0.31", "0.3").forEachIndexed { i, w -> (fields.getChildAt(i) as EditText).setText(w) }
        dialog()!!.findViewById<View>(R.id.btnYes).performClick()
        waitUntil { item("o-1001", "p-tomato")["status"].asString == "Packed" }
        assertEquals(3, item("o-1001", "p-tomato")["packedQty"].asInt)
        assertEquals(0.89, item("o-1001", "p-tomato")["packedWeight"].asDouble, 0.001)
        // Once packed, the tomatoes leave the list of unpacked items.
        assertFalse(listShows(a, TOMATO))
    }

    @Test
    fun scannedQuantityItemIsPackedInFull() {
        val a = packing()
        scanned(a, MILK, "4607055000014")
        // The hub asks about quantity only after the scanner's result reaches it. The full count
        // of 2 шт. is offered first.
        waitUntil { dialogShows("$MILK: нужное количество") }
        assertTrue(dialogShows("2 шт."))
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { item("o-1001", "p-milk")["status"].asString == "Packed" }
        assertEquals(2, item("o-1001", "p-milk")["packedQty"].asInt)
        // One of the four items is now packed.
        assertTrue(shows(a, "Собрано 1 из 4"))
        assertFalse(listShows(a, MILK))
    }

    @Test
    fun manualInputThenNotAllSendsThePartialQuantity() {
        val a = packing()
        val s = openScanner(a, MILK)
        s.findViewById<View>(R.id.btnManualInput).performClick()
        assertTrue(dialogShows("Ручной ввод"))
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        // Choosing manual input closes the scanner at once, but its result still has to be passed
        // to the hub.
        assertTrue(s.isFinishing)
        returnResult(a, s)
        waitUntil { dialogShows("$MILK: нужное количество") }
        // The negative answer means not everything was collected. The dialog that follows shows 1
        // шт., and that is the quantity sent.
        clickDialog(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(dialogShows("1 шт."))
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { item("o-1001", "p-milk")["status"].asString == "Packed" }
        assertEquals(1, item("o-1001", "p-milk")["packedQty"].asInt)
    }

    @Test
    fun weightFromTheBarcodeIsConfirmedAndSent() {
        val a = packing()
        scanned(a, "Яблоки Гала, кг", "210000101150")
        // A weighed item opens a dialog whose kilogram field is prefilled from the scanned code.
        // The asserted text keeps a leading zero, "01.15", while the weight sent is 1.15.
        waitUntil { dialog()?.findViewById<EditText>(R.id.etUserInputKG) != null }
        assertEquals("01.15", dialog()!!.findViewById<EditText>(R.id.etUserInputKG).text.toString())
        dialog()!!.findViewById<View>(R.id.btnOk).performClick()
        waitUntil { item("o-1001", "p-apple")["status"].asString == "Packed" }
        assertEquals(1.15, item("o-1001", "p-apple")["packedWeight"].asDouble, 0.001)
        assertTrue(shows(a, "Собрано 1 из 4"))
    }

    @Test
    fun packingACancelledOrderEndsWithANotice() {
        val a = packing()
        // The order is cancelled on the server after packing has started, so the app only learns
        // of it when it sends the packed milk.
        server.cancelOrder("o-1001")
        packMilk(a)
        waitUntil { dialogShows("Заказ отменён клиентом") }
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        // Confirming the notice closes the hub.
        assertTrue(a.isFinishing)
    }

    @Test
    fun unfinishedListCannotBeCompleted() {
        val a = packing()
        // Finishing with items still unpacked only raises a toast and leaves the list in place.
        a.findViewById<View>(R.id.btnPackDone).performClick()
        assertEquals("Собраны не все товары", toast())
        assertTrue(step(a) is PackExecuteFragment)
    }

    @Test
    fun packedOrderGoesToTheCashbox() {
        // packDone leaves o-5101 on its done step.
        val a = packDone()
        goToCashbox(a)
        waitUntil { step(a) is PackPaymentFragment }
        // Reaching the payment step leaves the server status at Packed, since nothing has been
        // paid yet.
        assertEquals("Packed", packingStatus("o-5101"))
    }

    @Test
    fun productNeedingActionSendsBackToPacking() {
        val a = packDone()
        // The same packer offers a replacement from another device meanwhile.
        api("POST", "worker/orders/o-5101/action",
            """{"action":"ProductNotAvailable","payload":{"productId":"p-milk","replacements":[{"id":"p-kefir","qty":2}]}}""")
        // The offer made from outside means one item now needs action, so the app refuses to go on
        // to payment.
        goToCashbox(a)
        waitUntil { dialogShows("Какой то из продуктов требует действий") }
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        // Back on the list, only 1 of 2 counts as packed, because milk now waits on the
        // replacement, and the server status returns to Packing.
        waitUntil { step(a) is PackExecuteFragment && shows(a, "Собрано 1 из 2") }
        assertEquals("Packing", packingStatus("o-5101"))
    }

    @Test
    fun packedItemStaysPackedWhenTheOrderIsOpenedAgain() {
        // Milk is packed on o-1001 through the first hub.
        packMilk(packing())
        waitUntil { item("o-1001", "p-milk")["status"].asString == "Packed" }
        // A second openOrder brings up a fresh hub. Its condition waits for the list to load
        // before the counts are checked.
        val a = openOrder("o-1001") { step(it) is PackExecuteFragment && listShows(it, "Хлеб Бородинский 400 г") }
        assertTrue(shows(a, "Собрано 1 из 4"))
        assertFalse(listShows(a, MILK))
        // Milk now appears in the packed list rather than the unpacked one.
        assertTrue(listShows(a, MILK, R.id.rvPackedItems))
    }

    /** o-5101 (bread already packed): its milk scanned and packed, then "finish packing". */
    private fun packDone(): WorkerActivity {
        signIn("packer", "packer123")
        // The condition waits for milk to be listed so that packMilk can find its row.
        val a = openOrder("o-5101") { step(it) is PackExecuteFragment && listShows(it, MILK) }
        packMilk(a)
        // The server must record milk as Packed before "finish" is pressed. Otherwise the finish
        // check would still see it unpacked and only toast, as in unfinishedListCannotBeCompleted.
        waitUntil { item("o-5101", "p-milk")["status"].asString == "Packed" }
        a.findViewById<View>(R.id.btnPackDone).performClick()
        waitUntil { step(a) is PackDoneFragment && shows(a, "Заказ № 5101 собран") }
        return a
    }

    private fun goToCashbox(a: WorkerActivity) {
        // The cashbox button first asks for a check, and the dialog is already up when the
        // assertion runs. The positive answer goes on.
        a.findViewById<View>(R.id.btnGoToCashbox).performClick()
        assertTrue(dialogShows("Перед оплатой проверьте, что все товары собраны"))
        clickDialog(DialogInterface.BUTTON_POSITIVE)
    }

    /** The row [name] scanned with [code] in the item scanner, whose result goes back to the hub. */
    private fun scanned(a: WorkerActivity, name: String, code: String) {
        val s = openScanner(a, name)
        scan(s.window.decorView, code)
        waitUntil { s.isFinishing }
        // The hub only reacts once returnResult hands it the closed scanner's result.
        returnResult(a, s)
    }

    /** Milk scanned and its full quantity confirmed. */
    private fun packMilk(a: WorkerActivity) {
        scanned(a, MILK, "4607055000014")
        waitUntil { dialogShows("$MILK: нужное количество") }
        // The positive answer confirms the full ordered quantity.
        clickDialog(DialogInterface.BUTTON_POSITIVE)
    }

    /**
     * By default this looks in the unpacked list; pass rvPackedItems to look in the packed one.
     */
    private fun listShows(a: Activity, name: String, list: Int = R.id.rvUnpackedItems) =
        listed(a.findViewById(list), name)

    private fun openScanner(a: WorkerActivity, name: String): ScanerForQtyOrWeightItemActivity {
        row(a, name).findViewById<View>(R.id.rlProduct).performClick()
        val s = started(ScanerForQtyOrWeightItemActivity::class.java)
        // The title is matched by its start because a weight or volume may follow the name, as in
        // listed().
        assertTrue(s.findViewById<TextView>(R.id.tvProductTitle).text.startsWith(name))
        return s
    }

    private companion object {
        /**
         * MILK is the same name that packing() waits for by default.
         */
        const val MILK = "Молоко 3,2% 1 л"
        const val TOMATO = "Томаты, шт (на вес)"
    }
}
