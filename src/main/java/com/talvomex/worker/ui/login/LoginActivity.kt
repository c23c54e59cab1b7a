/*
 * Shows the login screen and, when the launching intent carries the token-expired flag set to
 * true, a toast with the token-expired message. The injected presenter is attached to a new
 * LoginViewImpl on every resume and detached on pause, so it works with the view only while the
 * activity is in the foreground.
 */
package com.talvomex.worker.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.talvomex.worker.R
import com.talvomex.worker.utils.makeToast

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

class LoginActivity : DaggerAppCompatActivity() {

    companion object {
        const val EXTRA_SHOW_TOKEN_EXPIRED_MESSAGE = "show_message"

        fun startIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }

        /**
         * Passing true makes onCreate show the token-expired toast; the overload without the flag
         * leaves the extra absent, which onCreate reads as false.
         */
        fun startIntent(context: Context, showMessage: Boolean): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(EXTRA_SHOW_TOKEN_EXPIRED_MESSAGE, showMessage)
            return intent
        }
    }

    @Inject
    lateinit var presenter: LoginPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        if (intent.getBooleanExtra(EXTRA_SHOW_TOKEN_EXPIRED_MESSAGE, false)) {
            makeToast(this, getString(R.string.login_message_token_expired))
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.attach(LoginViewImpl(this))
    }

    override fun onPause() {
        presenter.detach()
        super.onPause()
    }
}
