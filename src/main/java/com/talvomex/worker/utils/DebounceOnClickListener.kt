/*
 * A base click listener that runs onDelayedClick at once, then ignores further clicks for 500 ms
 * before re-enabling them from the main looper.
 */
package com.talvomex.worker.utils

import android.os.Handler
import android.os.Looper
import android.view.View

abstract class DebounceOnClickListener : View.OnClickListener {


    companion object {
        private const val CLICK_DELAY: Long = 500

        /**
         * This flag lives in the companion, so one click locks every instance of the listener.
         */
        private var sIsClickEnabled = true
    }


    private val mClickLockRunnable = Runnable { sIsClickEnabled = true }

    override fun onClick(view: View?) {
        if (sIsClickEnabled) {
            sIsClickEnabled = false

            onDelayedClick(view)

            Handler(Looper.getMainLooper()).postDelayed(mClickLockRunnable, CLICK_DELAY)
        }
    }

    abstract fun onDelayedClick(view: View?)

}
