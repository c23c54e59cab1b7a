/*
 * Hosts the splash screen and carries out the presenter's requests: starting other activities,
 * showing toasts, and switching between loading and retry states. onCreate binds the views and
 * builds the progress dialog. The presenter is attached in onStart and detached in onStop, so its
 * callbacks reach this screen only while it is started. Pressing the retry button hands control
 * back to the presenter through reloadData.
 */
package com.talvomex.worker.ui.splash

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView

import com.talvomex.worker.R
import com.talvomex.worker.ui.login.LoginActivity
import com.talvomex.worker.ui.main.MainActivity
import com.talvomex.worker.utils.makeToast

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

class SplashScreenActivity : DaggerAppCompatActivity(), SplashMvpView {

    companion object {
        fun startIntent(context: Context): Intent {
            return Intent(context, SplashScreenActivity::class.java)
        }
    }

    @Inject
    lateinit var presenter: SplashScreenPresenter
    /**
     * Built once in onCreate, then shown and dismissed through showRetrying and hideRetrying,
     * which reuse the same instance.
     */
    lateinit var ringProgressDialog: ProgressDialog

    lateinit var btnRetry: Button
    lateinit var imSplash:ImageView
    /**
     * Read in showRetryBtn as the source of the bitmap that is faded into imSplash.
     */
    lateinit var imSplashError:ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)

        imSplash=findViewById(R.id.imSplash)
        imSplashError=findViewById(R.id.imSplashError)
        btnRetry = findViewById(R.id.btnRetry)

        // The click only calls reloadData; this listener changes no views itself.
        btnRetry.setOnClickListener {
            presenter.reloadData()
        }

        ringProgressDialog=ProgressDialog(this, R.style.AppCompatAlertDialogStyle)

    }

    override fun onStart() {
        super.onStart()
        // Attaching here rather than in onCreate means each return to the foreground reattaches
        // the presenter after onStop detached it.
        presenter.attach(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.detach()
    }

    override fun toMain() {
        startActivity(MainActivity.startIntent(this))
    }

    override fun toLogin() {
        startActivity(LoginActivity.startIntent(this))
    }

    override fun toCourierDelivery(orderId: String) {
        startActivity(MainActivity.startHybridDelivery(this,orderId))
    }

    override fun toHybridDelivery(orderId: String) {
        startActivity(MainActivity.startHybridDelivery(this,orderId))
    }

    override fun toContinuePayment(orderId: String) {
        startActivity(MainActivity.startHybridDelivery(this,orderId))
    }

    override fun toCourierChain(orderId: String, chainId:String) {
        startActivity(MainActivity.startChain(this,orderId,chainId))
    }

    override fun showMsg(msg: String) {
        makeToast(this, msg)
    }

    override fun showRetryBtn() {
        btnRetry.visibility = View.VISIBLE
        // The cast assumes imSplashError holds a BitmapDrawable; any other drawable type makes
        // this throw ClassCastException.
        val bitmap=(imSplashError.drawable as BitmapDrawable).bitmap
        imageViewAnimatedChange(this,imSplash,bitmap)
    }

    override fun showRetrying() {
        ringProgressDialog.setTitle(getString(R.string.title_progress_dialog))
        ringProgressDialog.setMessage(getString(R.string.msg_progress_dialog))
        // Not cancelable, so the back button cannot close it; in this class only hideRetrying
        // dismisses it.
        ringProgressDialog.setCancelable(false)
        ringProgressDialog.show()
    }

    override fun hideRetrying() {
        ringProgressDialog.dismiss()
    }

    // Fades the view out, swaps in the new bitmap, then fades it back in
    fun imageViewAnimatedChange(c: Context, v: ImageView, new_image: Bitmap) {
        val anim_out = AnimationUtils.loadAnimation(c, android.R.anim.fade_out)
        val anim_in  = AnimationUtils.loadAnimation(c, android.R.anim.fade_in)
        anim_out.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                v.setImageBitmap(new_image)
                // The new bitmap is set once fade-out has finished, just before fade-in starts.
                // The fade-in listener is empty, so nothing runs after it.
                anim_in.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {}
                })
                v.startAnimation(anim_in)
            }
        })
        // Only the fade-out starts here. The fade-in is started from its end callback, which keeps
        // the two animations in order.
        v.startAnimation(anim_out)
    }

}
