/*
 * Tests the main screen through activity controllers, so a test can pause, resume or recreate it
 * and see what state survives. A session runs login, then the splash screen, then the main screen
 * taken from the started intents. Check-in runs the check-in screen separately and hands its
 * result back to the main screen by hand. Assertions read the switch and shop name in the drawer
 * header, the content fragment, the worker record on the server, and started intents or services.
 */
package com.talvomex.worker.main

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.iid.FirebaseInstanceId
import com.talvomex.worker.R
import com.talvomex.worker.SessionTestBase
import com.talvomex.worker.data.service.CourierPostLocationService
import com.talvomex.worker.domain.entity.WorkerRole
import com.talvomex.worker.ui.chekin.CheckInActivity
import com.talvomex.worker.ui.common.barcode_generator.BarCodeGeneratorActivity
import com.talvomex.worker.ui.login.LoginActivity
import com.talvomex.worker.ui.main.MainActivity
import com.talvomex.worker.ui.main.no_in_work.NoInWorkFragment
import com.talvomex.worker.ui.main.orders.PackOrdersFragment
import com.talvomex.worker.ui.pack.WorkerActivity
import com.talvomex.worker.ui.settings.SettingsActivity
import com.talvomex.worker.ui.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** C1–C14 and A11–A12: the main screen's work state, order lists, the outdated-version gate, drawer items, logout and the push device id. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainActivityTest : SessionTestBase() {

    @Test
    fun notInWorkShowsEmptyState() {
        // Before any check-in, the content is the empty state, the switch is off and the header
        // shows no shop.
        val main = mainAs("packer", "packer123").get()
        assertTrue(content(main) is NoInWorkFragment)
        assertFalse(switch(main).isChecked)
        assertEquals("Чекин отсутствует", shopName(main))
    }

    @Test
    fun switchOnChecksInAtNearestShopAndListsItsOrders() {
        val main = mainAs("packer", "packer123").get()
        // The given position makes this shop appear in the check-in list.
        checkInWithSwitch(main, 55.8440, 37.4680, "METRO Ленинградское шоссе")
        // The check-in is stored on the server as well as shown.
        assertEquals("shop-1", worker("w-packer-1")["shopId"].asString)
        waitUntil { content(main) is PackOrdersFragment && shows(main, "1002") }
        assertTrue(switch(main).isChecked)
        assertEquals("METRO Ленинградское шоссе", shopName(main))
    }

    @Test
    fun tapOnOrderOpensIt() {
        val main = mainAs("packer2", "packer123").get()
        // One started intent is taken and ignored, so the intent read after the tap belongs to the
        // tap.
        nextStarted()
        waitUntil { shows(main, "1004") }
        clickRow(main.findViewById(R.id.ordersList), "1004")
        val hub = nextStarted()!!
        assertEquals(WorkerActivity::class.java.name, hub.component!!.className)
        assertEquals("o-1004", hub.getStringExtra(WorkerActivity.ORDER_ID))
    }

    @Test
    fun onlineCourierSeesChainsFirstAndOpensChain() {
        loginAs("courier", "courier123")
        // The courier is checked in to cluster cl-1 on the server before the main screen opens.
        api("POST", "worker/cluster/cl-1/checkin", """{"latitude":55.76,"longitude":37.60}""")
        val main = mainAfterSplash().get()
        val list = main.findViewById<RecyclerView>(R.id.ordersList)
        // Four list items are expected, and the first row must group the chain's shop with both of
        // its orders.
        waitUntil { list.adapter?.itemCount == 4 && list.childCount > 0 }
        assertTrue(texts(list.getChildAt(0)).containsAll(listOf("ВкусВилл Тверская", "Заказ № 2002", "Заказ № 2003")))
        list.getChildAt(0).performClick()
        // Tapping the chain row opens the order screen with a chain id instead of an order id.
        waitUntil { nextStarted()?.let { it.getStringExtra(WorkerActivity.CHAIN_ID) == "ch-1" } == true }
    }

    @Test
    fun packerGoesOffWork() {
        val main = mainAs("packer2", "packer123").get()
        nextStarted()
        switch(main).performClick()
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { content(main) is NoInWorkFragment }
        // Going off work removes the shop from the worker record.
        assertFalse(worker("w-packer-2").has("shopId"))
        assertFalse(switch(main).isChecked)
    }

    @Test
    fun courierGoesOffline() {
        val main = mainAs("courier2", "courier123").get()
        nextStarted()
        switch(main).performClick()
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { content(main) is NoInWorkFragment }
        // Going offline sets the courier's status on the server to Offline.
        assertEquals("Offline", worker("w-courier-2")["courierStatus"].asString)
    }

    /** C2–C4: a recreated main screen (a rotation) keeps the work state the courier last chose with the switch. */
    @Test
    fun courierWorkStateOutlivesRecreation() {
        val ctl = mainAs("courier", "courier123")
        checkInWithSwitch(ctl.get(), 55.8050, 37.5150, "Fresh Market Сокол")
        // Services started so far are cleared, so the service seen after recreate comes from the
        // recreated screen.
        shadowOf(app).clearStartedServices()
        ctl.recreate()
        // While the courier is checked in, recreation starts the location service in the
        // foreground.
        assertEquals(CourierPostLocationService.START_FOREGROUND_SERVICE, shadowOf(app).nextStartedService?.action)
        switch(ctl.get()).performClick()
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { content(ctl.get()) is NoInWorkFragment }
        shadowOf(app).clearStartedServices()
        ctl.recreate()
        // After going offline, recreation shows the empty state and starts no service.
        assertTrue(content(ctl.get()) is NoInWorkFragment)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun hybridOffWorkStaysOffWhenRecreated() {
        loginAs("hybrid", "hybrid123")
        api("POST", "worker/cluster/cl-1/checkin", """{"latitude":55.76,"longitude":37.60}""")
        val ctl = mainAfterSplash()
        switch(ctl.get()).performClick()
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        // Both the server record and the local flag must be cleared before recreating, so
        // recreation happens only after both have changed.
        waitUntil { !worker("w-hybrid-1").has("clusterId") && !prefs.getBoolean("chekin_cluster_state", true) }
        ctl.recreate()
        assertEquals("Чекин отсутствует", shopName(ctl.get()))
    }

    @Test
    fun packerNotCheckedInOnServerIsToldAndShownOffWork() {
        val ctl = mainAs("packer2", "packer123")
        nextStarted()
        waitUntil { shows(ctl.get(), "1004") }
        api("POST", "worker/shops/checkout")
        // After the server-side checkout, the screen is paused and resumed. The test expects it
        // then to switch to off work and show a toast.
        ctl.pause().resume()
        waitUntil { content(ctl.get()) is NoInWorkFragment }
        assertTrue(toastShown("Для получения заказов необходимо зачекинится в магазине"))
    }

    @Test
    fun outdatedAppIsSentToTheStore() {
        val ctl = mainAs("packer2", "packer123")
        nextStarted()
        waitUntil { shows(ctl.get(), "1004") }
        // The server now requires version 1.31.
        server.requireAppVersion("1.31")
        ctl.pause().resume()
        waitUntil { dialogShows("Версия приложения устарела. Обновите приложение") }
        // Back does not dismiss the outdated-version dialog, which is still showing afterwards.
        dialog()!!.onBackPressed()
        assertTrue(dialogShows("Версия приложения устарела"))
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        val store = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The positive button opens the app's store page by package id.
        assertEquals("market://details?id=com.talvomex.worker", store.dataString)
    }

    @Test
    fun metroCardOpensBarcode() {
        val main = mainAs("courier", "courier123").get()
        drawer(main, R.id.metro_card)
        val card = nextStarted()!!
        assertEquals(BarCodeGeneratorActivity::class.java.name, card.component!!.className)
        assertEquals("2000000123456", card.getStringExtra(BarCodeGeneratorActivity.BARCODE_CODE_VALUE))
        assertEquals("CODE_128", card.getStringExtra(BarCodeGeneratorActivity.BARCODE_FORMAT))
    }

    @Test
    fun settingsOpenForTheWorkersRole() {
        val main = mainAs("courier", "courier123").get()
        drawer(main, R.id.settings)
        val settings = nextStarted()!!
        assertEquals(SettingsActivity::class.java.name, settings.component!!.className)
        assertEquals(WorkerRole.COURIER, settings.getSerializableExtra(SettingsActivity.EXTRA_WORKER_ROLE))
    }

    @Test
    fun pushTokenIsRegisteredThenClearedOnLogout() {
        val main = mainAs("packer", "packer123").get()
        // The test waits until the server's device id equals the Firebase token, and no toast may
        // have been shown along the way.
        waitUntil { worker("w-packer-1")["deviceId"]?.asString == FirebaseInstanceId.getInstance().token }
        assertEquals(null, ShadowToast.getLatestToast())
        header(main).findViewById<View>(R.id.btnLogout).performClick()
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { main.isFinishing }
        // Logout clears the device id to an empty string and clears the stored auth token, then
        // starts the login screen.
        assertEquals("", worker("w-packer-1")["deviceId"].asString)
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals("", prefs.getString("auth_token_pref", ""))
    }

    private fun mainAs(login: String, password: String): ActivityController<MainActivity> {
        loginAs(login, password)
        return mainAfterSplash()
    }

    private fun mainAfterSplash(): ActivityController<MainActivity> {
        // One pending started intent is discarded before the splash screen is launched.
        nextStarted()
        launch(SplashScreenActivity::class.java)
        return startedController(MainActivity::class.java)
    }

    /** Turns the switch on and checks in at [shop], listed near the position given; the check-in screen's result goes back to [main]. */
    private fun checkInWithSwitch(main: MainActivity, lat: Double, lng: Double, shop: String) {
        switch(main).performClick()
        val intent = nextStarted()!!
        assertEquals(CheckInActivity::class.java.name, intent.component!!.className)
        val checkIn = launch(CheckInActivity::class.java, intent).get()
        val rows = checkIn.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Positions are fed until the list contains the shop, since the rows only fill after a
        // location arrives.
        locateUntil(lat, lng) { texts(rows).any { it.contains(shop) } }
        clickRow(rows, shop)
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { dialogShows("Теперь вы можете брать заказы") }
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        // The check-in screen was launched separately, so its result code and intent are delivered
        // to main as if it had returned.
        shadowOf(main).receiveResult(intent, shadowOf(checkIn).resultCode, shadowOf(checkIn).resultIntent)
    }

    private fun content(a: MainActivity) = a.supportFragmentManager.findFragmentById(R.id.content)

    private fun header(a: Activity): View = a.findViewById<NavigationView>(R.id.navigationView).getHeaderView(0)

    private fun shopName(a: Activity) = header(a).findViewById<TextView>(R.id.tvNameShop).text.toString()

    private fun switch(a: Activity): Switch = header(a).findViewById(R.id.switchInWork)

    private fun drawer(a: Activity, item: Int) {
        a.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(item, 0)
        // Idling the main looper runs anything the menu action queued before the caller reads the
        // started intents.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
