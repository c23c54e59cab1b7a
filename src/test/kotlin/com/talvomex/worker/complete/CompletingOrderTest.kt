/*
 * Exercises CompletingOrderActivity, whose screens are fragments swapped inside
 * completingOrderContainer. screen() reads the current fragment, and each test waits for the
 * expected class before it acts. atDoor() moves order o-2001 through the courier's actions up to
 * arrival at the customer, then opens the activity on the order info. scanner(), codeScreen() and
 * barcodeScanner() build on atDoor() to reach the QR scanner, the typed confirmation code and the
 * refused-products scanner. Outcomes are checked both on screen and in the test server's state:
 * delivery status, denied items and uploaded files.
 */
package com.talvomex.worker.complete

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Camera
import android.os.Environment
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.talvomex.worker.R
import com.talvomex.worker.courier.OrderHubTestBase
import com.talvomex.worker.ui.complete.CompletingOrderActivity
import com.talvomex.worker.ui.common.drawing_view.DrawingView
import com.talvomex.worker.ui.complete.complete_order_accomplishment.CompleteOrderAccomplishmentFragment
import com.talvomex.worker.ui.complete.complete_order_commentary.CompleteOrderCommentaryFragment
import com.talvomex.worker.ui.complete.complete_order_confirm_code.CompleteOrderConfirmCodeFragment
import com.talvomex.worker.ui.complete.complete_order_first_order.CompleteOrderFirstOrderFragment
import com.talvomex.worker.ui.complete.complete_order_info.CompleteOrderInfoFragment
import com.talvomex.worker.ui.complete.complete_order_product_replacement.CompleteOrderProductReplacementFragment
import com.talvomex.worker.ui.complete.complete_order_product_replacement.barcode_scanner.BarcodeScannerFragment
import com.talvomex.worker.ui.complete.complete_order_product_replacement.photo_confirmation.PhotoConfirmationDialogFragment
import com.talvomex.worker.ui.complete.complete_order_recipient_info.CompleteOrderRecipientInfoFragment
import com.talvomex.worker.ui.complete.qr_scanner.CompleteOrderQrScannerFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import java.io.File
import java.net.URL

/** K1–K7: completing an order at the client's door (legacy CompletingOrderActivity) and its screens. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CompletingOrderTest : OrderHubTestBase() {

    @Test
    fun orderAtTheDoorShowsTheRecipient() {
        val a = atDoor()
        assertTrue(shows(a, "Москва, ул. Алабяна, 13"))
        // "2001" is the order number shown with the recipient's address.
        assertTrue(shows(a, "2001"))
    }

    @Test
    fun clientsFirstOrderIsAnnouncedBeforeTheOrderInfo() {
        loginAs("courier", "courier123")
        here(55.80, 37.50)
        // Unlike atDoor(), this opens o-1001 with no prior actions, and its client's first-order
        // screen comes before the order info.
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
        // The condition holds at once; the wait only lets pending UI work run before checking that
        // the wrong code leaves Send disabled.
        waitUntil { true }
        assertFalse(send.isEnabled)
        a.findViewById<EditText>(R.id.editConfirm).setText("1234")
        waitUntil { send.isEnabled }
        send.performClick()
        // "329.7" is the total the accomplishment screen shows for o-2001. The document-based
        // completion below expects the same figure.
        waitUntil { screen(a) is CompleteOrderAccomplishmentFragment && shows(a, "329.7") }
        // The server side of completion: the order's delivery status becomes "Done".
        assertEquals("Done", deliveryStatus("o-2001"))
    }

    @Test
    fun recipientWithoutPhoneIsAskedForTheirDocument() {
        val a = scanner()
        a.findViewById<View>(R.id.btnNoPhone).performClick()
        waitUntil { screen(a) is CompleteOrderRecipientInfoFragment }
        val form = screen(a)!!.requireView()
        // With no phone, the recipient form shows the document number field alongside the full
        // name.
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.editDocumentNumber).visibility)
        form.findViewById<EditText>(R.id.editFullName).setText("Белова Наталья Сергеевна")
        form.findViewById<EditText>(R.id.editDocumentNumber).setText("4510 123456")
        form.findViewById<View>(R.id.btnSignature).performClick()
        // The pad's width is polled so the strokes are sent only after the dialog has laid it out.
        waitUntil { dialog()?.findViewById<View>(R.id.drawSignature)?.width ?: 0 > 0 }
        val pad = dialog()!!.findViewById<DrawingView>(R.id.drawSignature)
        // One horizontal stroke at y=60: down at x=20, move to 120, up at 220.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 220f))
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 60f, 0))
        dialog()!!.findViewById<View>(R.id.btnApprove).performClick()
        waitUntil { dialog() == null }
        // Approving the signature writes lama/photos/signature.png under external storage, and the
        // test checks the file before completing.
        assertTrue(File(Environment.getExternalStorageDirectory(), "lama/photos/signature.png").isFile)
        form.findViewById<View>(R.id.btnComplete).performClick()
        waitUntil { screen(a) is CompleteOrderAccomplishmentFragment && shows(a, "329.7") }
    }

    @Test
    fun accomplishedOrderDetailsOpenTheCommentaryAndLeadBackToTheOrder() {
        val a = codeScreen()
        a.findViewById<EditText>(R.id.editConfirm).setText("1234")
        waitUntil { a.findViewById<View>(R.id.buttonSend).isEnabled }
        a.findViewById<View>(R.id.buttonSend).performClick()
        waitUntil { screen(a) is CompleteOrderAccomplishmentFragment && shows(a, "329.7") }
        screen(a)!!.requireView().findViewById<View>(R.id.btnDetails).performClick()
        waitUntil { screen(a) is CompleteOrderCommentaryFragment }
        val commentary = screen(a)!!.requireView()
        assertTrue(texts(commentary).containsAll(listOf("Комментарий", "ОК")))
        assertTrue(commentary.findViewById<View>(R.id.editCommentary).isShown)
        val toolbar = commentary.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
        waitUntil { screen(a) is CompleteOrderInfoFragment && shows(a, "Наталья Белова") }
    }

    @Test
    fun productRefusedAtTheDoorIsPhotographedAndDenied() {
        val a = barcodeScanner()
        denyMilk(a)
        // The refusal photo file is named after the order id. Its bytes are compared later with
        // the uploaded copy.
        val picture = File(Environment.getExternalStorageDirectory(), "lama/photos/o-2001.png")
        val confirm = a.findViewById<View>(R.id.buttonConfirm)
        assertEquals(View.VISIBLE, confirm.visibility)
        confirm.performClick()
        waitUntil { screen(a) is CompleteOrderInfoFragment && shows(a, "Наталья Белова") }
        // The order is read back from the server. The milk keeps packedQty 1 and gains exactly one
        // denied entry with qty 1.
        val milk = order("o-2001").getAsJsonArray("items").map { it.asJsonObject }.first { it["id"].asString == "p-milk" }
        val denied = milk.getAsJsonArray("denied").single().asJsonObject
        assertEquals(1, denied["qty"].asInt)
        assertEquals(1, milk["packedQty"].asInt)
        // Exactly one file was uploaded. Its name, appended to baseUrl + "files/", must equal the
        // denied entry's imageUrl, and fetching that URL must return the local photo's bytes.
        val upload = server.state().getAsJsonArray("files").map { it.asString }.single()
        assertEquals(server.baseUrl() + "files/" + upload, denied["imageUrl"].asString)
        assertArrayEquals(picture.readBytes(), URL(denied["imageUrl"].asString).readBytes())
    }

    @Test
    fun deniedProductIsNotTakenTwice() {
        val a = barcodeScanner()
        denyMilk(a)
        // Scanning the already refused milk again brings the already-processed toast, and the
        // scanner stays open.
        a.findViewById<View>(R.id.fabScanItem).performClick()
        waitUntil { screen(a) is BarcodeScannerFragment }
        scanBarcode(a, "4607055000014")
        waitUntil { toastShown(app.getString(R.string.completing_order_barcode_scanner_product_already_processed_message)) }
        assertTrue(screen(a) is BarcodeScannerFragment)
    }

    @Test
    fun barcodeNotInTheOrderIsRefused() {
        val a = barcodeScanner()
        // A barcode that is not among o-2001's items brings the repeating_scan message, and the
        // scanner stays open.
        scanBarcode(a, "4607055000052")
        waitUntil { toastShown(app.getString(R.string.completing_order_barcode_scanner_repeating_scan_message)) }
        assertTrue(screen(a) is BarcodeScannerFragment)
    }

    @Test
    fun refusedProductNeedsAPhoto() {
        val a = barcodeScanner()
        scanBarcode(a, "4607055000014")
        val d = photoDialog(a)
        // Three taps end at "Количество: 2", so increases stop at 2.
        repeat(3) { d.requireView().findViewById<View>(R.id.btnIncrease).performClick() }
        assertTrue(texts(d.requireView()).contains("Количество: 2"))
        d.requireView().findViewById<View>(R.id.btnOk).performClick()
        // OK without a photo only shows a toast. The dialog stays open and the server's file list
        // stays empty.
        waitUntil { toastShown(app.getString(R.string.completing_order_photo_confirmation_dialog_empty_photo_message)) }
        assertTrue(d.dialog!!.isShowing)
        assertEquals(0, server.state().getAsJsonArray("files").size())
    }

    private fun atDoor(): CompletingOrderActivity {
        loginAs("courier", "courier123")
        here(55.80, 37.50)
        // The actions go in delivery order, from confirming to arriving at the customer, so the
        // activity opens on an order already at the door.
        for (action in listOf("CourierConfirmed", "CourierArrivedToShop", "Pickup", "GoToCustomer", "CourierArrivedToCustomer")) act("o-2001", action)
        val a = launch(CompletingOrderActivity::class.java, CompletingOrderActivity.startIntent(app, "o-2001", "1234")).get()
        waitUntil { screen(a) is CompleteOrderInfoFragment && shows(a, "Наталья Белова") }
        return a
    }

    /** The order-info menu's "client's claim" → the refused products screen → its scanner. */
    private fun barcodeScanner(): CompletingOrderActivity {
        // The back camera is registered before atDoor() launches anything. Permissions are granted
        // after launch, before the scanner opens.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val a = atDoor()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // performIdentifierAction runs the menu item's handler directly, without opening the menu.
        screen(a)!!.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.clientClaim, 0)
        waitUntil { screen(a) is CompleteOrderProductReplacementFragment }
        a.findViewById<View>(R.id.fabScanItem).performClick()
        waitUntil { screen(a) is BarcodeScannerFragment }
        return a
    }

    /**
     * scan() gets the current screen's root view.
     */
    private fun scanBarcode(a: CompletingOrderActivity, code: String) = scan(screen(a)!!.requireView(), code)

    /** Scans the milk, photographs it in the dialog that opens and confirms; returns once it is listed as refused. */
    private fun denyMilk(a: CompletingOrderActivity) {
        scanBarcode(a, "4607055000014")
        val d = photoDialog(a)
        assertTrue(texts(d.requireView()).contains("Молоко 3,2% 1 л"))
        takePhoto(a, d)
        d.requireView().findViewById<View>(R.id.btnOk).performClick()
        waitUntil { d.dialog == null && shows(a, "Молоко 3,2% 1 л") }
    }

    private fun photoDialog(a: CompletingOrderActivity): PhotoConfirmationDialogFragment {
        // The dialog fragment is found by its tag, not via screen(). Waiting for its view means
        // callers can read its layout right away.
        waitUntil { a.supportFragmentManager.findFragmentByTag("fragment_photo_confirmation")?.view != null }
        return a.supportFragmentManager.findFragmentByTag("fragment_photo_confirmation") as PhotoConfirmationDialogFragment
    }

    /** Taps the photo, answers the camera it starts with a thumbnail in its "data" extra; returns once the dialog shows it. */
    private fun takePhoto(a: CompletingOrderActivity, d: PhotoConfirmationDialogFragment) {
        val photo = d.requireView().findViewById<ImageView>(R.id.imagePhoto)
        val before = photo.drawable
        photo.performClick()
        // Robolectric records the camera start instead of running it, so the test takes the
        // request and answers it itself.
        val camera = shadowOf(a).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The reply's "data" extra carries a 64×48 solid gray ARGB_8888 bitmap of 3072 pixels.
        val thumb = Bitmap.createBitmap(IntArray(64 * 48) { Color.GRAY }, 64, 48, Bitmap.Config.ARGB_8888)
        shadowOf(a).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, Intent().putExtra("data", thumb))
        // The check is by identity: the wait ends when the ImageView holds a different drawable
        // object.
        waitUntil { photo.drawable !== before }
    }

    private fun scanner(): CompletingOrderActivity {
        val a = atDoor()
        // Camera and storage permissions are granted on the application shadow before the QR
        // button is pressed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        a.findViewById<View>(R.id.btnScanQRCode).performClick()
        waitUntil { screen(a) is CompleteOrderQrScannerFragment }
        return a
    }

    private fun codeScreen(): CompletingOrderActivity {
        val a = scanner()
        // From the QR scanner, btnInsertKey switches to the typed-code form.
        a.findViewById<View>(R.id.btnInsertKey).performClick()
        waitUntil { screen(a) is CompleteOrderConfirmCodeFragment }
        return a
    }

    /**
     * Only the fragment in completingOrderContainer counts as the current screen; the photo dialog
     * is found by tag instead.
     */
    private fun screen(a: CompletingOrderActivity): Fragment? = a.supportFragmentManager.findFragmentById(R.id.completingOrderContainer)
}
