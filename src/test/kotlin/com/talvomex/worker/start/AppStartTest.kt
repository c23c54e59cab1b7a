/*
 * Tests the app's entry path: SplashScreenActivity routes by session and role to login, to main,
 * or straight into an active order's hub. Accounts seeded on the stub server decide each route:
 * packer2 with a packed order, courier2 with an active delivery, a hybrid with neither. The tests
 * also check that the main list follows server changes on resume, and that a network failure
 * offers a retry that goes to login once the server is back.
 */
package com.talvomex.worker.start

import android.view.View
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.talvomex.worker.R
import com.talvomex.worker.SessionTestBase
import com.talvomex.worker.ui.login.LoginActivity
import com.talvomex.worker.ui.main.MainActivity
import com.talvomex.worker.ui.main.orders.PackOrdersFragment
import com.talvomex.worker.ui.pack.WorkerActivity
import com.talvomex.worker.ui.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** A1–A5 and the whole start: the splash routing by role, a login that reaches the main screen, retry after a network error. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppStartTest : SessionTestBase() {

    @Test
    fun freshInstallRoutesToLogin() {
        launch(SplashScreenActivity::class.java)
        // With no stored session the splash screen has to start LoginActivity.
        started(LoginActivity::class.java)
    }

    @Test
    fun loginReachesMainScreenAndSeesServerChanges() {
        loginAs("packer2", "packer123")
        launch(SplashScreenActivity::class.java)
        val ctl = startedController(MainActivity::class.java)
        val main = ctl.get()
        // The order list reloads on resume, so an order cancelled on the server disappears while
        // other orders stay.
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.content) is PackOrdersFragment && shows(main, "1004") }
        server.cancelOrder("o-1004")
        ctl.pause().resume()
        waitUntil { !shows(main, "1004") }
        assertTrue(shows(main, "1003"))
    }

    @Test
    fun packerWithPackedOrderResumesPayment() {
        loginAs("packer2", "packer123")
        launch(SplashScreenActivity::class.java)
        val main = startedController(MainActivity::class.java)
        // packer2 has a packed order, so main immediately starts the hub for o-1003. Recreating
        // main must not start it a second time.
        val hub = nextStarted()!!
        assertEquals(WorkerActivity::class.java.name, hub.component!!.className)
        assertEquals("o-1003", hub.getStringExtra(WorkerActivity.ORDER_ID))
        main.recreate()
        assertEquals(null, nextStarted())
    }

    @Test
    fun courierWithActiveDeliveryResumesIt() {
        loginAs("courier2", "courier123")
        launch(SplashScreenActivity::class.java)
        started(MainActivity::class.java)
        assertEquals("o-2004", nextStarted()!!.getStringExtra(WorkerActivity.ORDER_ID))
    }

    @Test
    fun hybridWithoutActiveOrderGoesToMain() {
        loginAs("hybrid", "hybrid123")
        launch(SplashScreenActivity::class.java)
        val main = started(MainActivity::class.java)
        assertEquals(null, nextStarted())
        // The navigation header's shop name shows the text for no check-in.
        assertEquals("Чекин отсутствует", main.findViewById<NavigationView>(R.id.navigationView).getHeaderView(0).findViewById<TextView>(R.id.tvNameShop).text.toString())
    }

    @Test
    fun serverDownShowsErrorAndRetry() {
        loginAs("packer", "packer123")
        // Clears the activity started by the login, so that later started checks see only what the
        // splash screen launches.
        nextStarted()
        // The port is parsed from the base URL so the server can be restarted on it: a URL ending
        // in :8123/ loses the slash and yields 8123.
        val port = server.baseUrl().trimEnd('/').substringAfterLast(':').toInt()
        server.stop()
        val splash = launch(SplashScreenActivity::class.java).get()
        waitUntil { toastShown("Ошибка подключения...\nNetworkErrorException") }
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.btnRetry).visibility)
        // Back from its seed, the stand-in no longer knows the session: the token refresh fails and the app asks to log in.
        server = StubServer.start(port)
        splash.findViewById<View>(R.id.btnRetry).performClick()
        // The failed refresh sends the user back to LoginActivity.
        started(LoginActivity::class.java)
    }
}
