/*
 * Tests replace an absent item, starting from the absent action on its row, which for milk on
 * o-1001 opens ScanerForReplaceItemActivity. A replacement is found by scanning, by typing a
 * barcode or from the catalog. offerKefirForMilk runs the whole offer through to the server and
 * hands the scanner's result back to the hub. The checks then read the item's replacements and
 * reason from the server, the order of the catalog, the waiting-replacements sheet and the
 * scanner's recommendation.
 */
package com.talvomex.worker.pack

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.ui.pack.WorkerActivity
import com.talvomex.worker.ui.pack.remove_item.RemoveItemActivity
import com.talvomex.worker.ui.pack.scaner_for_replace_item.ScanerForReplaceItemActivity
import com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog.CatalogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** F11–F15: an absent item is replaced (barcode or catalog) or removed with photo proof. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h2000dp")
class ReplacementTest : PackTestBase() {

    @Test
    fun scannedReplacementIsSentWithTheReason() {
        offerKefirForMilk()
        val milk = item("o-1001", "p-milk")
        // Kefir is stored as the first replacement, with the default reason.
        assertEquals("p-kefir", milk.getAsJsonArray("replacements")[0].asJsonObject["id"].asString)
        assertEquals("Нет в наличии", milk.getAsJsonObject("replacementReason")["clientMessage"].asString)
    }

    @Test
    fun typedReplacementBarcodeIsLookedUpLikeAScan() {
        val (_, s) = replacing("o-1001", "Молоко 3,2% 1 л")
        s.findViewById<View>(R.id.btnManualBarcode).performClick()
        val typed = dialog()!!
        // A typed barcode is resolved to kefir just as a scanned one is.
        typed.findViewById<EditText>(R.id.etValue).setText("4607055000021")
        typed.findViewById<View>(R.id.btnConfirm).performClick()
        waitUntil { dialogShows("Кефир 1% 900 мл") }
        // The typing dialog closes once the lookup runs.
        assertFalse(typed.isShowing)
    }

    @Test
    fun unknownReplacementBarcodeIsReportedNotFound() {
        val (_, s) = replacing("o-1001", "Молоко 3,2% 1 л")
        // This code matches no product, so nothing is sent and milk stays New.
        scan(s.window.decorView, "460000000000")
        waitUntil { dialogShows("Товар для замены не найден") }
        assertEquals("New", item("o-1001", "p-milk")["status"].asString)
    }

    @Test
    fun catalogOffersCountItemsOfTheSameCategoryCheapestFirst() {
        val (_, s) = replacing("o-1001", "Молоко 3,2% 1 л")
        s.findViewById<View>(R.id.btnChooseFromCatalog).performClick()
        val c = started(CatalogActivity::class.java)
        // Caviar is listed last, so waiting for it means the list has filled.
        waitUntil { listed(c.findViewById(R.id.mRecyclerView), "Икра лососёвая 120 г") }
        val seed = listOf("Молоко 3,2% 1 л", "Кефир 1% 900 мл", "Хлеб Бородинский 400 г", "Вода питьевая 1,5 л", "Икра лососёвая 120 г",
            "Сок яблочный 1 л", "Яблоки Гала, кг", "Груши Конференция, кг", "Сыр Российский, кг", "Томаты, шт (на вес)", "Огурцы, шт (на вес)")
        // Row texts are mapped to seed names by prefix, and rows matching no name are dropped. The
        // expected order is kefir, milk, then caviar.
        assertEquals(listOf("Кефир 1% 900 мл", "Молоко 3,2% 1 л", "Икра лососёвая 120 г"),
            texts(c.findViewById(R.id.mRecyclerView)).mapNotNull { t -> seed.firstOrNull { t.startsWith(it) } })
    }

    @Test
    fun waitingListShowsTheOfferUntilTheClientAnswers() {
        val a = offerKefirForMilk()
        tapWaitingReplacements(a)
        // The sheet is the latest dialog that holds a recycler.
        waitUntil { sheet() != null }
        val rows = sheet()!!.findViewById<RecyclerView>(R.id.recycler)
        waitUntil { listed(rows, "Молоко 3,2% 1 л") && listed(rows, "Кефир 1% 900 мл") }
        // While the client has not answered, the accept icon stays hidden.
        assertTrue(rows.findViewById<View>(R.id.imAccept).visibility != View.VISIBLE)
        sheet()!!.dismiss()
        // The client accepts the offer on the server.
        server.answerReplacement("o-1001", "p-milk", true)
        tapWaitingReplacements(a)
        // After the answer the waiting-replacements button hides, so no sheet opens.
        waitUntil { a.findViewById<View>(R.id.btnShowReplacementList)?.visibility != View.VISIBLE }
        assertEquals(null, sheet())
    }

    @Test
    fun scannerHintsAProductOfTheSameCategory() {
        val (_, s) = replacing("o-1001", "Молоко 3,2% 1 л")
        // The hint appears only after the product loads, and it names kefir for milk.
        waitUntil { s.findViewById<View>(R.id.clRecommendation).visibility == View.VISIBLE }
        assertEquals("Кефир 1% 900 мл", s.findViewById<TextView>(R.id.tvRecommendation).text.toString())
    }

    /** F13 on o-1001: kefir offered for the absent milk, sent, and the scanner's result handed back. */
    private fun offerKefirForMilk(): WorkerActivity {
        val (a, s) = replacing("o-1001", "Молоко 3,2% 1 л")
        scan(s.window.decorView, "4607055000021")
        waitUntil { dialogShows("Кефир 1% 900 мл") }
        // The first positive answer confirms the found product, and the second accepts the
        // quantity dialog's count.
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { dialog()?.findViewById<View>(R.id.tvCount) != null }
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        // Kefir joins the scanner's list of offered replacements.
        waitUntil { listed(s.findViewById(R.id.mRecyclerView), "Кефир 1% 900 мл") }
        // "Done" asks for confirmation before anything is sent.
        s.findViewById<View>(R.id.btnDone).performClick()
        waitUntil { dialog()?.findViewById<View>(R.id.btnConfirm) != null }
        dialog()!!.findViewById<View>(R.id.btnConfirm).performClick()
        // The success dialog's title comes from the app's own string resource.
        waitUntil { dialogShows(s.getString(R.string.send_replace_success_title)) }
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { s.isFinishing }
        // Once the scanner closes, its result is handed to the hub.
        returnResult(a, s)
        return a
    }

    private fun tapWaitingReplacements(a: WorkerActivity) {
        // The button only appears once the hub knows an offer is pending.
        waitUntil { a.findViewById<View>(R.id.btnShowReplacementList)?.visibility == View.VISIBLE }
        a.findViewById<View>(R.id.btnShowReplacementList).performClick()
    }

    private fun sheet(): android.app.Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.recycler) != null }

    /** Packing started on [orderId]; the "absent" action of the row [name]. */
    private fun absent(orderId: String, name: String): WorkerActivity {
        val a = packing(orderId, name)
        row(a, name).findViewById<View>(R.id.rlAbcent).performClick()
        return a
    }

    private fun replacing(orderId: String, name: String): Pair<WorkerActivity, ScanerForReplaceItemActivity> {
        val a = absent(orderId, name)
        val s = started(ScanerForReplaceItemActivity::class.java)
        // The test waits until the scanner shows the absent product's name.
        waitUntil { shows(s, name) }
        return a to s
    }

}
