/*
 * Tests login and session handling on a session base that supplies a fake server, stored
 * preferences and activity helpers. The login tests drive the login screen and check toasts or
 * preferences. The token tests log in first, make the server expire access tokens, and relaunch
 * the splash screen to see whether it refreshes the token or sends the worker to login. The offer
 * tests log in a new worker, open the contract screen and pass permission results to it by hand.
 */
package com.talvomex.worker.login

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.SessionTestBase
import com.talvomex.worker.ui.login.LoginActivity
import com.talvomex.worker.ui.login.contract.ContractActivity
import com.talvomex.worker.ui.login.contract.details.ContractDetailsFragment
import com.talvomex.worker.ui.main.MainActivity
import com.talvomex.worker.ui.splash.SplashScreenActivity
import com.talvomex.worker.ui.worker_reg.WorkerRegActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.URL

/** A6–A10, B1 and B2: login and its refusals, typed credentials, the registration link, token refresh, forced re-login, the offer and its documents. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoginActivityTest : SessionTestBase() {

    @Test
    fun wrongPasswordIsRefused() {
        val a = loginScreen()
        login(a, "packer", "wrong") { toastShown("Неверный логин или пароль") }
        // An empty profile id shows that the refused login stored no profile.
        assertEquals("", prefs.getString("profile_id_pref", ""))
    }

    @Test
    fun workerWithoutPackerOrCourierRoleIsRefused() {
        val a = loginScreen()
        login(a, "manager", "manager123") { toastShown("Не найдено подходящей роли\nУпаковщик или Курьер") }
        // After the role refusal the login screen stays open.
        assertFalse(a.isFinishing)
    }

    @Test
    fun typedCredentialsComeBackOnNextOpen() {
        loginScreen().findViewById<EditText>(R.id.editTextEmail).setText("courier")
        // The second screen is a new instance, so the value can only come back from what the first
        // one stored.
        val again = loginScreen()
        waitUntil { again.findViewById<EditText>(R.id.editTextEmail).text.toString() == "courier" }
    }

    @Test
    fun forgotPasswordOpensRegistration() {
        loginScreen().findViewById<View>(R.id.textForgotPassword).performClick()
        waitUntil { nextStarted()?.component?.className == WorkerRegActivity::class.java.name }
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndRequestReplayed() {
        loginAs("packer", "packer123")
        // The old token is kept so the test can check that the refresh replaced it.
        val old = prefs.getString("auth_token_pref", "")
        server.expireAccessTokens()
        launch(SplashScreenActivity::class.java)
        started(MainActivity::class.java)
        assertNotEquals(old, prefs.getString("auth_token_pref", ""))
    }

    @Test
    fun rejectedRefreshSendsToLoginWithMessage() {
        loginAs("packer", "packer123")
        // The refresh token is overwritten with one the server should reject. commit writes it
        // synchronously, before the splash reads it.
        prefs.edit().putString("refresh_token_pref", "revoked").commit()
        server.expireAccessTokens()
        launch(SplashScreenActivity::class.java)
        var next: Intent? = null
        // The wait keeps taking the next started intent until it belongs to the login screen.
        waitUntil { next = nextStarted(); next?.component?.className == LoginActivity::class.java.name }
        // The intent the splash sent is launched unchanged, so the login screen sees whatever the
        // splash passed to it.
        launch(LoginActivity::class.java, next)
        assertTrue(toastShown("Сессия истекла. Войдите снова"))
    }

    @Test
    fun newWorkerAcceptsOfferThenStarts() {
        login(loginScreen(), "newbie", "newbie123")
        val contract = started(ContractActivity::class.java)
        // Nothing has been saved in the password-saving preference at this point.
        assertEquals("", prefs.getString("password_saving_state_pref", ""))
        waitUntil { shows(contract, "Договор") && shows(contract, "Штрафы") }
        // The offer lists exactly two documents.
        assertEquals(2, contract.findViewById<RecyclerView>(R.id.rvContracts).adapter!!.itemCount)
        contract.findViewById<View>(R.id.btnConfirm).performClick()
        started(SplashScreenActivity::class.java)
        assertTrue(worker("w-new-1")["offerSigned"].asBoolean)
    }

    @Test
    fun offerDocumentIsDownloadedOnceStorageIsAllowed() {
        val contract = tapOfferDocument()
        val ask = shadowOf(contract).lastRequestedPermission
        assertTrue(ask.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        shadowOf(app).grantPermissions(*ask.requestedPermissions)
        // The grant is reported to the activity directly, with the same request code and a granted
        // result for each requested permission.
        contract.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // The progress view is hidden once the download finishes. The ?. tolerates the view not
        // being found.
        waitUntil { contract.findViewById<View>(R.id.tvProgress)?.visibility == View.GONE }
        assertTrue(contract.supportFragmentManager.findFragmentById(R.id.flContainer) is ContractDetailsFragment && shows(contract, "Договор"))
        // The saved file must match, byte for byte, what the server serves for the offer.
        assertArrayEquals(URL(server.baseUrl() + "files/offer.pdf").readBytes(), File(Environment.getExternalStorageDirectory(), "pdf/Договор.pdf").readBytes())
        assertEquals(1, contract.findViewById<RecyclerView>(R.id.rvFiles).adapter!!.itemCount)
        assertTrue(!shows(contract, "Не удалось загрузить файл"))
    }

    @Test
    fun offerDocumentWithoutStorageAccessAsksToAllowIt() {
        val contract = tapOfferDocument()
        val ask = shadowOf(contract).lastRequestedPermission
        // Every requested permission is reported as denied, and nothing is granted to the app.
        contract.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertTrue(toastShown(app.getString(R.string.manually_set_read_write_permissions)))
    }

    private fun tapOfferDocument(): ContractActivity {
        login(loginScreen(), "newbie", "newbie123")
        val contract = started(ContractActivity::class.java)
        val list = contract.findViewById<RecyclerView>(R.id.rvContracts)
        waitUntil { list.childCount == 2 }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Договор" in texts(it) }.findViewById<View>(R.id.imgToContract).performClick()
        return contract
    }
}
