/*
 * Timber tree that forwards warnings and errors to Crashlytics; lower priorities fail isLoggable,
 * so Timber skips them.
 */
package com.talvomex.worker.utils

import android.util.Log
import com.crashlytics.android.Crashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Crashlytics.log(priority, tag, message)
        // A throwable is also recorded separately as an exception.
        if (t != null) Crashlytics.logException(t)
    }
}
