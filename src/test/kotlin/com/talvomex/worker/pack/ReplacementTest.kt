package com.talvomex.worker.pack

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.ui.pack.WorkerActivity
import com.talvomex.worker.ui.pack.pack_order_execute.PackExecuteFragment
import com.talvomex.worker.ui.pack.remove_item.RemoveItemActivity
import com.talvomex.worker.ui.pack.scaner_for_replace_item.ScanerForReplaceItemActivity
import com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog.CatalogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** F11–F15: an absent item is replaced (barcode or catalog) or removed with photo proof. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h2000dp")
class ReplacementTest : PackTestBase() {

    @Test
    fun scannedReplacementIsSentWithTheReason() {
        val (_, s) = replacing("o-1001", "Молоко 3,2% 1 л")
        scan(s.window.decorView, "4607055000021")
        waitUntil { dialogShows("Кефир 1% 900 мл") }
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { dialog()?.findViewById<View>(R.id.tvCount) != null }
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { listed(s.findViewById(R.id.mRecyclerView), "Кефир 1% 900 мл") }
        s.findViewById<View>(R.id.btnDone).performClick()
        waitUntil { dialog()?.findViewById<View>(R.id.btnConfirm) != null }
        dialog()!!.findViewById<View>(R.id.btnConfirm).performClick()
        waitUntil { item("o-1001", "p-milk")["status"].asString == "NotAvailable" }
        val milk = item("o-1001", "p-milk")
        assertEquals("p-kefir", milk.getAsJsonArray("replacements")[0].asJsonObject["id"].asString)
        assertEquals("Нет в наличии", milk.getAsJsonObject("replacementReason")["clientMessage"].asString)
    }

    @Test
    fun unknownReplacementBarcodeIsReportedNotFound() {
        val (_, s) = replacing("o-1001", "Молоко 3,2% 1 л")
        scan(s.window.decorView, "460000000000")
        waitUntil { dialogShows("Товар для замены не найден") }
        assertEquals("New", item("o-1001", "p-milk")["status"].asString)
    }

    @Test
    fun catalogOffersCountItemsOfTheSameCategoryCheapestFirst() {
        val (_, s) = replacing("o-1001", "Молоко 3,2% 1 л")
        s.findViewById<View>(R.id.btnChooseFromCatalog).performClick()
        val c = started(CatalogActivity::class.java)
        waitUntil { listed(c.findViewById(R.id.mRecyclerView), "Икра лососёвая 120 г") }
        val seed = listOf("Молоко 3,2% 1 л", "Кефир 1% 900 мл", "Хлеб Бородинский 400 г", "Вода питьевая 1,5 л", "Икра лососёвая 120 г",
            "Сок яблочный 1 л", "Яблоки Гала, кг", "Груши Конференция, кг", "Сыр Российский, кг", "Томаты, шт (на вес)", "Огурцы, шт (на вес)")
        assertEquals(listOf("Кефир 1% 900 мл", "Молоко 3,2% 1 л", "Икра лососёвая 120 г"),
            texts(c.findViewById(R.id.mRecyclerView)).mapNotNull { t -> seed.firstOrNull { t.startsWith(it) } })
    }

    /** Packing started on [orderId]; the "absent" action of the row [name]. */
    private fun absent(orderId: String, name: String): WorkerActivity {
        signIn("packer", "packer123")
        val a = openOrder(orderId)
        a.findViewById<View>(R.id.btnStartPickup).performClick()
        waitUntil { step(a) is PackExecuteFragment && listed(a.findViewById(R.id.rvUnpackedItems), name) }
        val rv = a.findViewById<RecyclerView>(R.id.rvUnpackedItems)
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { listed(it, name) }
            .findViewById<View>(R.id.rlAbcent).performClick()
        return a
    }

    private fun replacing(orderId: String, name: String): Pair<WorkerActivity, ScanerForReplaceItemActivity> {
        val a = absent(orderId, name)
        val s = started(ScanerForReplaceItemActivity::class.java)
        waitUntil { shows(s, name) }
        return a to s
    }

}
