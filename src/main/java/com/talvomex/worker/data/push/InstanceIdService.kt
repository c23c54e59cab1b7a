/*
 * Receives Firebase instance-ID token refreshes and stores the newest token in a private
 * SharedPreferences file, replacing any earlier one.
 */
package com.talvomex.worker.data.push

import android.content.Context

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService

import timber.log.Timber

class InstanceIdService : FirebaseInstanceIdService() {
    override fun onTokenRefresh() {

        val refreshedToken = FirebaseInstanceId.getInstance().token
        Timber.d("Refreshed token: " + refreshedToken!!)

        saveToken(refreshedToken)

    }

    private fun saveToken(fcmToken: String) {

        val sharedPreferences = getSharedPreferences("FCM_SHARED_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        editor.putString("shared_pref_fcm_key", fcmToken)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // onTokenRefresh returns without waiting.
        editor.apply()

    }
}
