package com.talvomex.worker.settings

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.talvomex.worker.R
import com.talvomex.worker.SessionTestBase
import com.talvomex.worker.domain.entity.WorkerRole
import com.talvomex.worker.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.YearMonth
import java.time.temporal.ChronoUnit

/** N1 and N3: the profile with statistics for a picked period, the worker's form with its checks. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SettingsActivityTest : SessionTestBase() {

    @Test
    fun profileShowsStatisticsForPickedDay() {
        loginAs("courier", "courier123")
        val a = settings(WorkerRole.COURIER)
        waitUntil { shows(a, "Алексей") && shows(a, "Курьер") }
        a.findViewById<View>(R.id.tvInterval).performClick()
        idle()
        val calendar = a.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment
        val view = calendar.dialog!!.window!!.decorView
        repeat(ChronoUnit.MONTHS.between(YearMonth.of(2025, 1), YearMonth.now()).toInt()) {
            view.findViewById<View>(R.id.btnPrevMonth).performClick()
        }
        val days = view.findViewById<ViewGroup>(R.id.glDays)
        (0 until days.childCount).map { days.getChildAt(it) as TextView }.first { it.text == "15" }.performClick()
        view.findViewById<View>(R.id.btnOk).performClick()
        waitUntil { shows(a, "15.01.2025") && texts(a.findViewById(R.id.rvOrderTypes)).count { it == "1" } == 2 }
        assertTrue(shows(a, "Заказы в цепочках") && shows(a, "Одиночные заказы"))
    }

    @Test
    fun formIsCheckedThenSaved() {
        loginAs("packer", "packer123")
        val a = settings(WorkerRole.PACKER)
        runCatching { waitUntil { a.findViewById<EditText>(R.id.etFirstName).text.toString() == "Иван" } }.onFailure { throw IllegalStateException(texts(a.window.decorView).toString()) }
        a.findViewById<View>(R.id.btnSave).performClick()
        idle()
        assertTrue(fullName()["middleName"].isJsonNull)
        a.findViewById<EditText>(R.id.etMiddleName).setText("Сергеевич")
        a.findViewById<View>(R.id.btnSave).performClick()
        waitUntil { dialog() != null }
        assertEquals("Сергеевич", fullName()["middleName"].asString)
    }

    private fun settings(role: WorkerRole): SettingsActivity =
        launch(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java).putExtra(SettingsActivity.EXTRA_WORKER_ROLE, role)).get()

    private fun fullName() = worker("w-packer-1")["profile"].asJsonObject["fullName"].asJsonObject

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()
}
