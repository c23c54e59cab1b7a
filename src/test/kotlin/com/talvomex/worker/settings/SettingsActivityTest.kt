/*
 * Covers SettingsActivity for the courier and packer roles: profile statistics for a day picked in
 * the calendar dialog, the penalties PDF with its retry after a failed load, and the worker form's
 * checks before saving. Each test logs in, launches the activity with the role extra and polls the
 * UI until the stub server's data appears. Server side effects are read from the worker JSON. The
 * picked interval has to survive both reopening and recreation, but the calendar dialog itself
 * must not come back after recreation.
 */
package com.talvomex.worker.settings

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.talvomex.worker.R
import com.talvomex.worker.SessionTestBase
import com.talvomex.worker.domain.entity.WorkerRole
import com.talvomex.worker.ui.login.contract.details.ContractDetailsFragment
import com.talvomex.worker.ui.settings.SettingsActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.URL
import java.time.YearMonth
import java.time.temporal.ChronoUnit

/** N1–N3: the profile with statistics for a picked period, the penalties document, the worker's form with its checks. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SettingsActivityTest : SessionTestBase() {

    @Test
    fun profileShowsStatisticsForPickedDay() {
        loginAs("courier", "courier123")
        val a = settings(WorkerRole.COURIER).get()
        waitUntil { shows(a, "Алексей") && shows(a, "Курьер") }
        // Tapping the interval opens a calendar DialogFragment. The looper is idled so that it
        // attaches before it is searched for.
        a.findViewById<View>(R.id.tvInterval).performClick()
        idle()
        val calendar = a.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment
        val view = calendar.dialog!!.window!!.decorView
        // One back tap for each month between the fixed target month and the current one, so the
        // grid ends up on the target month whenever the test runs.
        repeat(ChronoUnit.MONTHS.between(YearMonth.of(2025, 1), YearMonth.now()).toInt()) {
            view.findViewById<View>(R.id.btnPrevMonth).performClick()
        }
        val days = view.findViewById<ViewGroup>(R.id.glDays)
        (0 until days.childCount).map { days.getChildAt(it) as TextView }.first { it.text == "15" }.performClick()
        view.findViewById<View>(R.id.btnOk).performClick()
        // The chosen day's statistics show the count 1 in two rows of the order-type list: chained
        // orders and single orders.
        waitUntil { shows(a, "15.01.2025") && texts(a.findViewById(R.id.rvOrderTypes)).count { it == "1" } == 2 }
        assertTrue(shows(a, "Заказы в цепочках") && shows(a, "Одиночные заказы"))
        // Opening settings again shows the same day, so the picked interval is kept outside the
        // activity.
        val again = settings(WorkerRole.COURIER)
        waitUntil { shows(again.get(), "15.01.2025") && texts(again.get().findViewById(R.id.rvOrderTypes)).count { it == "1" } == 2 }
        again.get().findViewById<View>(R.id.tvInterval).performClick()
        idle()
        // Recreating with the calendar open must not bring the dialog back, and the picked day
        // stays.
        again.recreate()
        idle()
        assertTrue(again.get().supportFragmentManager.fragments.none { it is DialogFragment } && shows(again.get(), "15.01.2025"))
    }

    @Test
    fun brokenPenaltiesDocumentIsFetchedAgainOnRetry() {
        loginAs("courier", "courier123")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // A corrupt file already sits where the app saves the document, so opening it fails. The
        // assertion below shows the file is left alone until retry.
        val saved = File(Environment.getExternalStorageDirectory(), "pdf/Штрафы.pdf").apply { parentFile!!.mkdirs(); writeText("broken") }
        val a = settings(WorkerRole.COURIER).get()
        waitUntil { shows(a, "Алексей") }
        a.findViewById<View>(R.id.imgPenaltiesInfoArrow).performClick()
        waitUntil { shows(a, "Не удалось загрузить файл") }
        assertTrue(a.supportFragmentManager.findFragmentById(R.id.flContainer) is ContractDetailsFragment && shows(a, "Штрафы"))
        assertEquals("broken", saved.readText())
        a.findViewById<View>(R.id.btnRetry).performClick()
        // The served bytes are read straight from the stub server, so the retried download can be
        // compared byte for byte.
        val served = URL(server.baseUrl() + "files/penalties.pdf").readBytes()
        // runCatching covers moments when the file cannot be read during the rewrite. The wait
        // also requires the progress indicator to be gone.
        waitUntil { runCatching { saved.readBytes() }.getOrNull().contentEquals(served) && a.findViewById<View>(R.id.tvProgress).visibility == View.GONE }
        assertEquals(1, a.findViewById<RecyclerView>(R.id.rvFiles).adapter!!.itemCount)
        assertTrue(!shows(a, "Не удалось загрузить файл"))
    }

    @Test
    fun savedPenaltiesDocumentShowsEachPage() {
        loginAs("courier", "courier123")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // A minimal PDF whose page tree declares two pages, one portrait and one landscape. The
        // viewer must list one row for each page.
        val twoPages = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R 4 0 R]/Count 2/MediaBox[0 0 595 842]>>endobj\n" +
            "3 0 obj<</Type/Page/Parent 2 0 R>>endobj\n4 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 842 595]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"
        File(Environment.getExternalStorageDirectory(), "pdf/Штрафы.pdf").apply { parentFile!!.mkdirs(); writeText(twoPages) }
        val a = settings(WorkerRole.COURIER).get()
        waitUntil { shows(a, "Алексей") }
        a.findViewById<View>(R.id.imgPenaltiesInfoArrow).performClick()
        waitUntil { a.findViewById<RecyclerView?>(R.id.rvFiles)?.adapter?.itemCount == 2 }
        assertTrue(!shows(a, "Не удалось загрузить файл"))
    }

    @Test
    fun formIsCheckedThenSaved() {
        loginAs("packer", "packer123")
        val a = settings(WorkerRole.PACKER).get()
        // If the first name never loads, the failure reports every text on screen, to show what
        // appeared instead.
        runCatching { waitUntil { a.findViewById<EditText>(R.id.etFirstName).text.toString() == "Иван" } }.onFailure { throw IllegalStateException(texts(a.window.decorView).toString()) }
        a.findViewById<View>(R.id.btnAttachPhoto).performClick()
        // The attach button asks for permissions. They are granted and the result is fed back by
        // hand, after which the camera capture intent is started.
        val ask = shadowOf(a).lastRequestedPermission
        shadowOf(app).grantPermissions(*ask.requestedPermissions)
        a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, nextStarted()?.action)
        a.findViewById<View>(R.id.btnSave).performClick()
        idle()
        // The first save is rejected by the form checks, so the server's middle name is still
        // null.
        assertTrue(fullName()["middleName"].isJsonNull)
        a.findViewById<EditText>(R.id.etMiddleName).setText("Сергеевич")
        val date = a.findViewById<EditText>(R.id.etPaspGivenDate)
        "25032015".forEach { date.append(it.toString()) }
        a.findViewById<View>(R.id.btnSave).performClick()
        waitUntil { dialog() != null }
        assertEquals("Сергеевич", fullName()["middleName"].asString)
        val again = settings(WorkerRole.PACKER).get()
        waitUntil { again.findViewById<EditText>(R.id.etPaspGivenDate).text.toString() == "25.03.2015" }
    }

    /**
     * Passes the role extra that the activity reads to pick its mode.
     */
    private fun settings(role: WorkerRole) =
        launch(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java).putExtra(SettingsActivity.EXTRA_WORKER_ROLE, role))

    private fun fullName() = worker("w-packer-1")["profile"].asJsonObject["fullName"].asJsonObject

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()
}
