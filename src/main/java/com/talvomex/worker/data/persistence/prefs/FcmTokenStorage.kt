/*
 * Puts PreferencesManager's dedicated FCM token save and read calls behind an injectable
 * interface, so callers depend on FcmTokenStorage instead of the preferences class.
 */
package com.talvomex.worker.data.persistence.prefs

import com.talvomex.worker.utils.PreferencesManager

import javax.inject.Inject

interface FcmTokenStorage {
    fun saveToken(fcmToken: String)
    fun getToken(): String

    class Impl @Inject constructor(val prefs: PreferencesManager) : FcmTokenStorage {
        override fun saveToken(fcmToken: String) {
            prefs.saveFcmToken(fcmToken)
        }

        override fun getToken(): String {
            return prefs.getFcmToken()
        }
    }

}
