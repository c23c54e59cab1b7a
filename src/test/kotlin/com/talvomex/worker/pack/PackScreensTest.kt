/*
 * Tests screens reached while packing, on a tall screen configuration so the list rows the tests
 * touch are laid out. Tests open order o-1003 at its payment step or use the base's packing
 * helper, then tap a view. They check either the dialog content or the target and extras of the
 * intent that was started.
 */
package com.talvomex.worker.pack

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.ui.common.barcode_generator.BarCodeGeneratorActivity
import com.talvomex.worker.ui.main.MainActivity
import com.talvomex.worker.ui.pack.WorkerActivity
import com.talvomex.worker.ui.pack.pack_order_payment.PackPaymentFragment
import com.talvomex.worker.ui.product_card.ProductCardActivity
import com.talvomex.worker.ui.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** F3, F20, F23, F24: the order info card, the product card from a picture, the products list and the group's loyalty card. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h2000dp")
class PackScreensTest : PackTestBase() {

    @Test
    fun infoCardShowsClientOptionAndCommentsWithoutArrivalTime() {
        val a = packing()
        // The info icon on the first unpacked row opens the order info card.
        a.findViewById<RecyclerView>(R.id.rvUnpackedItems).getChildAt(0).findViewById<View>(R.id.imgInfo).performClick()
        // The dialog fragment is found by its tag, and the test waits until its dialog is showing.
        waitUntil { (a.supportFragmentManager.findFragmentByTag("PackOrderInfoFragment") as? DialogFragment)?.dialog?.isShowing == true }
        val card = (a.supportFragmentManager.findFragmentByTag("PackOrderInfoFragment") as DialogFragment).dialog!!.window!!.decorView
        assertEquals("Заменить товар", card.findViewById<TextView>(R.id.tvCustomerOptions).text.toString())
        assertEquals("Положить пакет", card.findViewById<TextView>(R.id.tvOrderComment).text.toString())
        assertEquals("Позвонить за 10 минут", card.findViewById<TextView>(R.id.tvDeliveryComment).text.toString())
        // The arrival time line is hidden on this card.
        assertEquals(View.GONE, card.findViewById<View>(R.id.tvArrivalTime).visibility)
    }

    @Test
    fun itemPictureOpensItsProductCard() {
        val a = packing()
        val milk = row(a, "Молоко 3,2% 1 л")
        // count walks the sequence until nextStarted returns null, which drains every started
        // intent, so the next one read comes from the picture tap.
        generateSequence { nextStarted() }.count()
        milk.findViewById<View>(R.id.imProductPicture).performClick()
        val next = nextStarted()!!
        assertEquals(ProductCardActivity::class.java.name, next.component!!.className)
        assertEquals("p-milk", next.getStringExtra(ProductCardActivity.PRODUCT_ID))
    }

    @Test
    fun productListMenuShowsTheOrderItems() {
        signIn("packer2", "packer123")
        val a = payment()
        a.findViewById<Toolbar>(R.id.toolBar).menu.performIdentifierAction(R.id.product_list, 0)
        // The dialog's list holds exactly two items.
        waitUntil { dialog()?.findViewById<RecyclerView>(R.id.packedItemsRecycler)?.childCount == 2 }
        assertTrue(dialogShows("Молоко 3,2% 1 л") && dialogShows("Кефир 1% 900 мл"))
    }

    @Test
    fun groupLoyaltyCardOpensAsBarcode() {
        signIn("packer2", "packer123")
        // The splash screen loads the shop groups and their cards.
        launch(SplashScreenActivity::class.java)
        // Waiting for the main screen means the splash screen has finished its loading before the
        // payment step opens.
        waitUntil { nextStarted()?.component?.className == MainActivity::class.java.name }
        val a = payment()
        val card = step(a)!!.requireView().findViewById<View>(R.id.btnCorpCardMetro)
        // The group's card button must be visible at the payment step.
        assertEquals(View.VISIBLE, card.visibility)
        // Started intents are drained here, so the intent read after the click comes from the card
        // button.
        generateSequence { nextStarted() }.count()
        card.performClick()
        val next = nextStarted()!!
        assertEquals(BarCodeGeneratorActivity::class.java.name, next.component!!.className)
        // The card's number and its EAN_13 format are passed to the barcode screen.
        assertEquals("5100000654321", next.getStringExtra(BarCodeGeneratorActivity.BARCODE_CODE_VALUE))
        assertEquals("EAN_13", next.getStringExtra(BarCodeGeneratorActivity.BARCODE_FORMAT))
    }

    /** o-1003 (packer2's) open at payment. */
    private fun payment(): WorkerActivity = openOrder("o-1003") { step(it) is PackPaymentFragment }
}
