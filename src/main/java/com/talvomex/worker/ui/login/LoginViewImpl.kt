/*
 * Binds the login layout to LoginView for a LoginActivity. Fields and buttons are exposed as Rx
 * observables, and the keyboard's Go action is pushed into a subject by hand. The caller feeds
 * observables back through the Function fields to toggle the button, show errors and navigate. A
 * global layout listener moves the logo and form between two layouts as the soft keyboard opens
 * and closes. While loading is shown, the whole window ignores touches.
 */
package com.talvomex.worker.ui.login

import android.accounts.NetworkErrorException
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lanvodex.rxui.RxUi
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.ui.login.contract.ContractActivity
import com.talvomex.worker.ui.splash.SplashScreenActivity
import com.talvomex.worker.ui.worker_reg.WorkerRegActivity
import com.talvomex.worker.utils.dpToPixels
import com.talvomex.worker.utils.hide
import com.talvomex.worker.utils.makeToast
import com.talvomex.worker.utils.show
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import retrofit2.HttpException

class LoginViewImpl(
        private val activity: LoginActivity
) : LoginView {
    /**
     * Every view is looked up once at construction, so the activity's layout must already be set
     * before this class is built.
     */
    private val content: View = activity.findViewById(android.R.id.content)

    private val loginEditText: TextInputEditText = content.findViewById(R.id.editTextEmail)
    private val passwordEditText: TextInputEditText = content.findViewById(R.id.editTextPassword)
    private val loginButton: Button = content.findViewById(R.id.buttonLogin)
    private val forgotPasswordButton: TextView = content.findViewById(R.id.textForgotPassword)
    private val llLamaLogo: LinearLayout = content.findViewById(R.id.llLamaLogo)
    private val flContainer: FrameLayout = content.findViewById(R.id.flContainer)
    private val svContainer: ScrollView = content.findViewById(R.id.svContainer)

    private val progress: ProgressBar = content.findViewById(R.id.progress)

    /**
     * Maps each CharSequence from textChanges to a String; setLogin's setText also produces an
     * emission here.
     */
    override val login: Observable<String> =
        RxTextView.textChanges(loginEditText).map { it.toString() }

    override val password: Observable<String> =
        RxTextView.textChanges(passwordEditText).map { it.toString() }

    override val loginClick: Observable<Unit> =
        RxView.clicks(loginButton).map(VoidToUnit)

    /**
     * A subject rather than a view binding, because the editor-action listener below feeds it;
     * subscribers only see Go presses made after they subscribe.
     */
    override val enterClick: PublishSubject<Unit> =
        PublishSubject.create<Unit>()

    override val forgotPasswordClick: Observable<Unit> =
        RxView.clicks(forgotPasswordButton).map(VoidToUnit)

    init {
        hackFixHintsForMeizu(loginEditText, passwordEditText)
        passwordEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the Go action with both fields non-empty emits and consumes the event; in
                // every other case, returning false leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_GO
                        && loginEditText.text?.isNotEmpty() == true
                        && passwordEditText.text?.isNotEmpty() == true) {
                    enterClick.onNext(Unit)
                    return true
                }
                return false
            }
        })
        // Both params objects are created once, then mutated and reassigned by setParams on each
        // keyboard change.
        val flParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        val llParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        svContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Setting layout params requests another layout, so they are set only when the keyboard state changes.
            private var wasShown: Boolean? = null
            override fun onGlobalLayout() {
                val isShown: Boolean = keyboardShown(svContainer.rootView)
                // wasShown starts null, so the first layout always applies one of the two layouts.
                // With the keyboard open, the container uses Gravity.END and the logo gets a 32dp
                // bottom and 16dp top margin; with it closed, the container is centered and the
                // logo gets 80dp bottom and no top margin.
                if (isShown == wasShown) return
                wasShown = isShown
                if (isShown) {
                    setParams(flParams, llParams, Gravity.END, activity.dpToPixels(32), activity.dpToPixels(16))
                } else {
                    setParams(flParams, llParams, Gravity.CENTER, activity.dpToPixels(80), 0)
                }
            }
        })
    }

    /**
     * This runs only when the manufacturer string, upper-cased with Locale.US, contains MEIZU; it
     * makes the hint colour transparent and assigns each hint back to itself.
     */
    private fun hackFixHintsForMeizu(vararg editTexts: TextInputEditText) {
        if (Build.MANUFACTURER.toUpperCase(Locale.US).contains("MEIZU")) {
            for (editText in editTexts) {
                editText.setHintTextColor(Color.TRANSPARENT)
                editText.hint = editText.hint
            }
        }
    }

    /**
     * Margins go into the logo's params and gravity into the container's. Assigning both back is
     * what makes the views lay out again.
     */
    fun setParams(flParams: FrameLayout.LayoutParams, llParams: LinearLayout.LayoutParams, gravity: Int, marginBottom: Int, marginTop: Int) {
        llParams.bottomMargin = marginBottom
        llParams.topMargin = marginTop
        flParams.gravity = gravity
        flContainer.layoutParams = flParams
        llLamaLogo.layoutParams = llParams
    }

    /**
     * The keyboard counts as shown when the root view's bottom lies more than 100dp, in pixels,
     * below the visible window frame's bottom. Example: at density 2.0 the threshold is 200px, and
     * a root bottom of 1920 with a visible bottom of 1200 gives 720, so the keyboard counts as
     * shown.
     */
    private fun keyboardShown(rootView: View): Boolean {
        val SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD = 100
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val dm = rootView.resources.displayMetrics
        val heightDiff = rootView.bottom - r.bottom
        return heightDiff > SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD * dm.density
    }

    override fun setLogin(login: String) {
        loginEditText.setText(login)
        // Puts the cursor after the last character instead of at the start.
        loginEditText.setSelection(login.length)
    }

    override fun setPassword(password: String) {
        passwordEditText.setText(password)
        passwordEditText.setSelection(password.length)
    }

    override fun showLoading() {
        // The work is posted to the progress bar's queue. FLAG_NOT_TOUCHABLE makes the window
        // ignore all touches, so each showLoading needs a matching hideLoading or the screen stays
        // unresponsive.
        progress.post {
            progress.show()
            activity.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun hideLoading() {
        progress.post {
            progress.hide()
            activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun onConnectionEstablished() {
        // Nothing
    }

    override fun onConnectionChanged(connectivity: Connectivity) {
    }

    override fun onConnectionLost() {
        activity.makeToast(activity.getString(R.string.login_message_lost_connection))
    }

    override fun showError(error: AppError) {
        activity.makeToast(error.reason.message)
    }

    /**
     * Each Function here wraps a Consumer with RxUi.ui.
     */
    override val loginEnable: Function<Observable<Unit>, Disposable> = RxUi.ui(Consumer { loginButton.isEnabled = true })

    override val loginDisable: Function<Observable<Unit>, Disposable> = RxUi.ui(Consumer { loginButton.isEnabled = false })

    /**
     * true goes to the splash screen and false to the contract screen; in both cases the login
     * activity finishes afterwards.
     */
    override val loginSuccess: Function<Observable<Boolean>, Disposable> = RxUi.ui(Consumer {
        if (it) {
            activity.startActivity(SplashScreenActivity.startIntent(activity))
        } else {
            activity.startActivity(ContractActivity.buildIntent(activity))
        }
        activity.finish()
    })

    override val loginFailure: Function<Observable<AppError>, Disposable> = RxUi.ui(Consumer {
        // The checks run in order. An HTTP 400 shows the invalid-credentials message and a
        // NetworkErrorException shows the network message. Anything else, including other HTTP
        // codes, shows the error's own reason text.
        if (it.exception is HttpException && it.exception.code() == 400) {
            activity.makeToast(activity.getString(R.string.login_message_not_valod_login_or_password))
        }
        else if (it.exception is NetworkErrorException) {
            activity.makeToast(activity.getString(R.string.network_error))
        }
        else {
            activity.makeToast(it.reason.message)
        }
    })

    override val showForgotPassword: Function<Observable<Unit>, Disposable> = RxUi.ui(Consumer {
        // The activity is cast to AppCompatActivity to pass to WorkerRegActivity.start.
        WorkerRegActivity.start(activity as AppCompatActivity)
    })
}
