/*
 * Tests mark an absent item as removed. When the remote-config photo rule is on, this goes through
 * RemoveItemActivity with a reason and photos; when it is off, a confirmation dialog is enough.
 * Photos are made by answering the camera intent: the test writes a small JPEG to the uri the
 * intent carries and returns OK. It then checks the preview tiles and the photo_proofs rows stored
 * in the app's Room database. The @After step turns the photo rule back on, then fetches and
 * activates it, so a later test starts with photos required. The final check is each item's status
 * and reason on the server.
 */
package com.talvomex.worker.pack

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.room.Room
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.database.RoomAppDatabase
import com.talvomex.worker.ui.pack.WorkerActivity
import com.talvomex.worker.ui.pack.remove_item.RemoveItemActivity
import com.talvomex.worker.ui.pack.scaner_for_replace_item.ScanerForReplaceItemActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** F11, F12a, F12b, F18: an absent item removed, with photo proof or after a confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h2000dp")
class RemovalTest : PackTestBase() {

    /** The remote config stand-in keeps what was activated for the next test's app. */
    @After
    fun photoRuleAsSeeded() {
        server.remoteConfig("wrk_need_to_add_photo", "true")
        val config = FirebaseRemoteConfig.getInstance()
        // A zero cache expiration makes the fetch go to the server instead of using a cached
        // value.
        val fetch = config.fetch(0)
        waitUntil { fetch.isComplete }
        // Fetched values take effect only once they are activated.
        config.activateFetched()
    }

    @Test
    fun itemIsRemovedWithPhotoProof() {
        val a = absent("o-1002", WATER)
        // With the photo rule on, the absent action opens RemoveItemActivity.
        val r = started(RemoveItemActivity::class.java)
        waitUntil { shows(r, "Истёк срок годности") }
        // The reason is chosen by clicking its visible text.
        shown(r.window.decorView) { it is TextView && it.text.toString() == "Истёк срок годности" }!!.performClick()
        waitUntil { shows(r, "Сфотографируйте дату на упаковке") }
        photo(r)
        waitUntil { previews(r) == 1 }
        // One photo is not enough for this reason; the remove button shows only after the second.
        assertTrue(!r.findViewById<View>(R.id.btnRemoveProduct).isShown)
        photo(r)
        waitUntil { previews(r) == 2 && r.findViewById<View>(R.id.btnRemoveProduct).isShown }
        // The photo rows are keyed by the order id followed by the product id.
        waitUntil { photoRows("o-1002p-water").size == 2 }
        // Each stored file must be non-empty, which shows the JPEG really landed at the uri.
        assertTrue(photoRows("o-1002p-water").all { File(it).length() > 0 })
        r.findViewById<EditText>(R.id.etComment).setText("Полка пустая")
        r.findViewById<View>(R.id.btnRemoveProduct).performClick()
        waitUntil { r.isFinishing }
        val water = item("o-1002", "p-water")
        assertEquals("Removed", water["status"].asString)
        assertEquals("Истёк срок годности", water.getAsJsonObject("replacementReason")["clientMessage"].asString)
        assertEquals("Полка пустая", water.getAsJsonObject("replacementReason")["packerComment"].asString)
        // Once the removal activity's result is back, the hub lists water among the removed items.
        returnResult(a, r)
        waitUntil { listed(a.findViewById(R.id.rvRemovedItems), WATER) }
    }

    @Test
    fun photoWithoutStorageAccessTellsHowToAllowIt() {
        // Unlike absent(), this test grants no storage permissions, so tapping the photo tile asks
        // for them.
        val a = packing("o-1002", WATER)
        row(a, WATER).findViewById<View>(R.id.rlAbcent).performClick()
        val r = started(RemoveItemActivity::class.java)
        waitUntil { shows(r, "Истёк срок годности") }
        shown(r.window.decorView) { it is TextView && it.text.toString() == "Истёк срок годности" }!!.performClick()
        tapPhotoTile(r)
        val ask = shadowOf(r).lastRequestedPermission
        // Every requested permission is answered as denied.
        r.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // After the denial the app tells the packer to allow the camera by hand.
        assertTrue(toastShown(app.getString(R.string.manually_set_camera_permissions)))
    }

    @Test
    fun withoutPhotoRuleAConfirmationRemovesTheItem() {
        // The rule is switched off before packing() signs in, so that the splash screen activates
        // the false value.
        server.remoteConfig("wrk_need_to_add_photo", "false")
        val a = packing("o-1002", WATER)
        tapUntilAsked("Удалить товар?") { row(a, WATER).findViewById<View>(R.id.rlAbcent).performClick() }
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { listed(a.findViewById(R.id.rvRemovedItems), WATER) && item("o-1002", "p-water")["status"].asString == "Removed" }
        // No photo screen is left started.
        assertNull(nextStarted())
    }

    @Test
    fun noAnalogRemovesWithTheDefaultReason() {
        server.remoteConfig("wrk_need_to_add_photo", "false")
        // For milk, the absent action opens the replacement scanner.
        absent("o-1001", "Молоко 3,2% 1 л")
        val s = started(ScanerForReplaceItemActivity::class.java)
        // "No analog" asks for confirmation before removing.
        tapUntilAsked("Вы уверены, что хотите удалить товар?") { s.findViewById<View>(R.id.btnNoAnalog).performClick() }
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { dialogShows("Товар удалён") }
        val milk = item("o-1001", "p-milk")
        assertEquals("Removed", milk["status"].asString)
        // Without a chosen reason, the default one is sent.
        assertEquals("Нет в наличии", milk.getAsJsonObject("replacementReason")["clientMessage"].asString)
    }

    /** Packing started on [orderId]; the "absent" action of the row [name]. */
    private fun absent(orderId: String, name: String): WorkerActivity {
        // Storage access is granted first so that the photo steps never stop at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val a = packing(orderId, name)
        row(a, name).findViewById<View>(R.id.rlAbcent).performClick()
        return a
    }

    /** Taps until the screen asks [question]: until the screen has the remote config's answer, a tap opens the photo screen. */
    private fun tapUntilAsked(question: String, tap: () -> Unit) = waitUntil {
        tap()
        // When the question does not appear, the tap must have opened the photo screen instead,
        // and that is asserted for each failed tap.
        dialogShows(question).also { if (!it) assertEquals(RemoveItemActivity::class.java.name, nextStarted()?.component?.className) }
    }

    /** Taps the add-photo tile; the camera saves a picture to the uri it is handed and answers OK. */
    private fun photo(r: RemoveItemActivity) {
        tapPhotoTile(r)
        // The camera intent carries the output uri in MediaStore.EXTRA_OUTPUT.
        val uri = shadowOf(r).peekNextStartedActivityForResult().intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // A 32×32 bitmap is compressed to JPEG at quality 90 and written where the camera would
        // have saved the picture.
        app.contentResolver.openOutputStream(uri)!!.use { Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result is OK with no data, since the picture is already at the uri.
        receive(r, Activity.RESULT_OK, null)
    }

    private fun tapPhotoTile(r: RemoveItemActivity) {
        // The tile can appear after a delay, so the test waits before clicking.
        waitUntil { shown(r.window.decorView) { it.id == R.id.rlImgPhoto } != null }
        shown(r.window.decorView) { it.id == R.id.rlImgPhoto }!!.performClick()
    }

    /**
     * Only preview images that are actually shown are counted.
     */
    private fun previews(r: Activity) = all(r.window.decorView).count { it.id == R.id.imgPreview && it.isShown }

    /**
     * The first view found in depth-first order that is shown and matches.
     */
    private fun shown(root: View, match: (View) -> Boolean) = all(root).firstOrNull { it.isShown && match(it) }

    /**
     * The list holds the view itself, then each child's subtree in order.
     */
    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** Paths of the photo_proofs rows the app keeps for an order's product. */
    private fun photoRows(key: String): List<String> {
        // The test opens the app's own database file by name. Main-thread queries are allowed
        // because the test reads on its own thread, and the database is closed after reading.
        val db = Room.databaseBuilder(app, RoomAppDatabase::class.java, RoomAppDatabase.DB_NAME).allowMainThreadQueries().build()
        try {
            return db.photoProofDao.getPhotoByProduct(key).map { it.path }
        } finally {
            db.close()
        }
    }

    private companion object {
        /** Its row title also gives its weight ("Вода питьевая 1,5 л, 4.5 кг"). */
        const val WATER = "Вода питьевая 1,5 л"
    }
}
