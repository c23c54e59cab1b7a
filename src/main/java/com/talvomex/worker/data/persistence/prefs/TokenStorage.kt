/*
 * Stores the auth and refresh tokens through PreferencesManager under fixed keys, and reads them
 * back with an empty string as the default when nothing was saved. save writes at once, while
 * saveAsCompletable does the same writes plus an expiry value. In both, an empty argument keeps
 * the stored value, so a caller can update one token by leaving the others at their defaults.
 */
package com.talvomex.worker.data.persistence.prefs

import com.talvomex.worker.utils.PreferencesManager

import io.reactivex.Completable

interface TokenStorage {
    fun getAuth():String
    fun getRefreshToken():String
    fun save(authToken: String = "",refreshToken: String = "")
    fun saveAsCompletable(authToken: String = "",refreshToken: String = "",expiresAt :String = "") :Completable

    class Impl(private val prefs: PreferencesManager) : TokenStorage{
        override fun getAuth(): String {
            return prefs.customPrefs.getString("auth_token_pref","")
        }
        override fun getRefreshToken(): String {
            return prefs.customPrefs.getString("refresh_token_pref","")
        }

        // Empty values are skipped; expiresAt is written under its own key.
        override fun saveAsCompletable(authToken: String, refreshToken: String, expiresAt: String): Completable {
            // Writes happen only when the Completable is subscribed, and each new subscription
            // repeats them; an exception thrown by prefs.set escapes the lambda and reaches the
            // subscriber as onError.
            return Completable.create {
               if (authToken.isNotEmpty()){
                   prefs.set("auth_token_pref", authToken)
               }
                if (refreshToken.isNotEmpty()){
                    prefs.set("refresh_token_pref", refreshToken)

                }
                if (expiresAt.isNotEmpty()){
                    prefs.set("expires_at_pref", expiresAt)
                }
                it.onComplete()
                }

        }

        override fun save(authToken: String, refreshToken: String) {
            if (authToken.isNotEmpty()){
                prefs.set("auth_token_pref", authToken)
            }
            if (refreshToken.isNotEmpty()){
                prefs.set("refresh_token_pref", refreshToken)
            }
        }

    }

}
