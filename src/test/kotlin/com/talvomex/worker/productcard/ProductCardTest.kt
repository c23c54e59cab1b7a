/*
 * Drives ProductCardActivity in its three modes: the description card, the inaccuracy report and
 * photo attachment. Each mode is started from an order opened as a packer, and that order supplies
 * the shop id. Photos are faked by intercepting the camera intent, writing a JPEG into the file
 * the app asked for and returning RESULT_OK. Reports are checked on the stub server's state as
 * JSON objects, by kind, ids and photo count. The after-test idle releases the app-wide click
 * lock, so that the next test's first tap is not swallowed.
 */
package com.talvomex.worker.productcard

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.talvomex.worker.R
import com.talvomex.worker.courier.OrderHubTestBase
import com.talvomex.worker.ui.pack.pack_order_start.PackStartFragment
import com.talvomex.worker.ui.product_card.ProductCardActivity
import com.talvomex.worker.ui.product_card.attach_photo.AttachPhotoFragment
import com.talvomex.worker.ui.product_card.description_inaccuracy.ProductCardDescriptionInaccuracyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** L1–L3: the packer's product card: description, a report on a wrong description or an unknown barcode, photos for a product. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProductCardTest : OrderHubTestBase() {

    /** The send buttons lock all clicks app-wide for 500 ms after a tap; let that pass before the next test. */
    @After
    fun releaseClickLock() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** The header alone fills Robolectric's default 470dp-high screen; a phone's is taller. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun cardShowsTheProductsDescription() {
        val a = card(ProductCardActivity.buildIntent(app, "p-milk"))
        // frame() runs inside the wait so that layout and drawing advance on each pass until the
        // category text is rendered.
        waitUntil { frame(); shows(a, "Молочные продукты") }
        assertTrue(shows(a, "Молоко 3,2% 1 л"))
    }

    /** In the start's graphics (AppStart), as a packer's run has them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun wrongPriceReportGoesWithTheCommentAndPhoto() {
        val a = card(ProductCardActivity.buildIntent(app, "p-milk"))
        a.findViewById<View>(R.id.btn_inaccuracy).performClick()
        waitUntil { fragment(a) is ProductCardDescriptionInaccuracyFragment }
        // The photo is attached before the reason is picked, and the photo list must show it
        // before the form is sent.
        takePhoto(a)
        waitUntil { a.findViewById<RecyclerView>(R.id.list_photos).adapter!!.itemCount == 1 }
        a.findViewById<RadioButton>(R.id.rb_wrong_price).performClick()
        a.findViewById<EditText>(R.id.edit_commentary).setText("На полке 79,90")
        a.findViewById<View>(R.id.button_send).performClick()
        waitUntil { reports().isNotEmpty() && dialog() != null }
        val r = reports().single()
        // The keys and expected values line up by position. A wrong-price reason is sent as type
        // InvalidPrice, together with the typed comment.
        assertEquals(listOf("product", "p-milk", "shop-1", "InvalidPrice", "На полке 79,90"),
            listOf("kind", "productId", "shopId", "type", "description").map { r[it].asString })
        assertEquals(1, r.getAsJsonArray("photos").size())
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        assertTrue(a.isFinishing)
    }

    @Test
    fun unknownBarcodeReportNamesTheBarcodeAndShop() {
        // An unknown barcode opens the inaccuracy form directly, with the comment field hidden.
        // The report carries the barcode and the shop instead of a product id.
        val a = card(ProductCardActivity.buildIntentForUnknownProduct(app, "4600000000017"))
        assertTrue(fragment(a) is ProductCardDescriptionInaccuracyFragment)
        assertEquals(View.GONE, a.findViewById<View>(R.id.edit_commentary).visibility)
        a.findViewById<View>(R.id.button_send).performClick()
        waitUntil { reports().isNotEmpty() }
        assertEquals(listOf("unknownProduct", "4600000000017", "shop-1"),
            listOf("kind", "barCode", "shopId").map { reports().single()[it].asString })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun attachedPhotosBecomeTheProductsPictures() {
        val a = card(ProductCardActivity.buildIntentForAttachedPhoto(app, "p-juice"))
        assertTrue(fragment(a) is AttachPhotoFragment)
        repeat(3) { takePhoto(a) }
        val list = a.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil { list.adapter!!.itemCount == 3 }
        // Two quick taps on the same remove icon take out only one photo, so three photos become
        // two, not one.
        list.getChildAt(0).findViewById<View>(R.id.imRemove).apply { performClick(); performClick() }
        waitUntil { list.adapter!!.itemCount == 2 }
        a.findViewById<View>(R.id.button_send).performClick()
        waitUntil { reports().isNotEmpty() && dialog() != null }
        assertEquals("productPhotos", reports().single()["kind"].asString)
        assertEquals(2, reports().single().getAsJsonArray("photos").size())
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        // After the success dialog is confirmed, the activity returns SUCCESS_ATTACH to its
        // caller.
        assertEquals(ProductCardActivity.SUCCESS_ATTACH, shadowOf(a).resultCode)
    }

    /** The card as the packer opens it from an order being packed (the order gives the shop). */
    private fun card(intent: android.content.Intent): ProductCardActivity {
        loginAs("packer", "packer123")
        // Opening the order first gives the card the shop the reports are filed under; here the
        // reports show shop-1.
        openOrder("o-1001") { step(it) is PackStartFragment }
        // The permissions are granted before launch so that the camera button starts capture
        // instead of asking for them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val a = launch(ProductCardActivity::class.java, intent).get()
        waitUntil { fragment(a) != null }
        return a
    }

    private fun fragment(a: ProductCardActivity) = a.supportFragmentManager.findFragmentById(R.id.container)

    /** Taps the camera button; the camera app writes a picture to the file it is given and returns OK. */
    private fun takePhoto(a: ProductCardActivity) {
        a.findViewById<View>(R.id.button_photo).performClick()
        val request = shadowOf(a).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        // The app passes its output Uri in EXTRA_OUTPUT. Its last path segment is taken as the
        // file name inside the app's external Pictures directory.
        val uri = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uri.lastPathSegment!!)
        // The image is a small 64 by 48 solid bitmap, enough to give a valid JPEG for the upload.
        val bmp = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, null)
    }

    /**
     * Every report the stub server has received so far, as JSON objects. The tests expect exactly
     * one.
     */
    private fun reports(): List<JsonObject> = server.state().getAsJsonArray("reports").map { it.asJsonObject }
}
