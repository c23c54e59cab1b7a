/*
 * Drives CheckInActivity under Robolectric with a logged-in test session. Each test logs in as a
 * seeded worker, launches the screen and feeds it a device position until the list fills. It then
 * checks which rows appear, or what the server holds after a check-in. shopsAt is the
 * launch-and-locate step shared by the two listing tests. The check-in test does that step inline,
 * because it needs the activity itself to read its result code.
 */
package com.talvomex.worker.checkin

import android.app.Activity
import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.SessionTestBase
import com.talvomex.worker.ui.chekin.CheckInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** D1–D3: shops (and for couriers clusters) near the device's position, checking in to a cluster. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CheckInActivityTest : SessionTestBase() {

    @Test
    fun packerSeesShopsNearestFirst() {
        loginAs("packer", "packer123")
        val list = shopsAt(55.7630, 37.6080)
        // At this position the expected shop comes out as the first row, and a packer's list has
        // no cluster section at all.
        assertTrue(texts(list.getChildAt(0)).any { it.contains("ВкусВилл Тверская") })
        assertFalse(texts(list).any { it.contains("Кластеры") || it.contains("Центр") })
    }

    @Test
    fun courierSeesShopsAndClusters() {
        loginAs("courier", "courier123")
        val list = shopsAt(55.8050, 37.5150)
        // For a courier, row 0 is the "Магазины" section header and row 1 is the nearest shop, so
        // headers and entries share one list.
        assertTrue(texts(list.getChildAt(0)).contains("Магазины"))
        assertTrue(texts(list.getChildAt(1)).any { it.contains("Fresh Market Сокол") })
        // The cluster section lies below the visible rows, so scrolling to position 7 makes the
        // RecyclerView bind it before texts() can see it.
        list.scrollToPosition(7)
        waitUntil { texts(list).containsAll(listOf("Кластеры", "Север")) }
    }

    @Test
    fun courierChecksInToCluster() {
        loginAs("courier2", "courier123")
        // Checking out first means a cluster the courier is already in does not change what the
        // screen offers.
        api("POST", "worker/shops/checkout")
        val a = launch(CheckInActivity::class.java).get()
        val list = a.findViewById<RecyclerView>(R.id.mRecyclerView)
        // The wait is for exactly 8 items at this position, so index 7, scrolled to next, is the
        // last row.
        locateUntil(55.7600, 37.6000) { list.adapter?.itemCount == 8 }
        list.scrollToPosition(7)
        waitUntil { texts(list).any { it.contains("Север") } }
        clickRow(list, "Север")
        // The first positive button confirms the check-in. The second dismisses the success
        // dialog, after which the server state and RESULT_OK are checked.
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { dialogShows("Теперь вы можете брать заказы") }
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        assertEquals("cl-2", worker("w-courier-2")["clusterId"].asString)
        assertEquals("Online", worker("w-courier-2")["courierStatus"].asString)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
    }

    private fun shopsAt(lat: Double, lng: Double): RecyclerView {
        val list = launch(CheckInActivity::class.java).get().findViewById<RecyclerView>(R.id.mRecyclerView)
        locateUntil(lat, lng) { list.childCount > 0 }
        return list
    }
}
