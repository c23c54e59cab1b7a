/*
 * Checks that an email string is non-empty and matches the platform email address pattern.
 */
package com.talvomex.worker.utils

import android.text.TextUtils
import android.util.Patterns

class CommonUtils {
    companion object {
        fun isValidMail(email: String): Boolean {
            return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }
    }
}
