/*
 * Stores and reads the FCM token through FcmTokenStorage. Saving runs only when the Completable is
 * subscribed, but getFcmToken reads storage as soon as it is called, so the Single carries the
 * token as of that call.
 */
package com.talvomex.worker.data.repository

import com.talvomex.worker.data.persistence.prefs.FcmTokenStorage

import io.reactivex.Completable
import io.reactivex.Single

interface FcmTokenRepository {

    fun saveFcmToken(token: String): Completable

    fun getFcmToken(): Single<String>

    class Impl(
            private val fcmTokenStorage: FcmTokenStorage
    ) : FcmTokenRepository {

        override fun saveFcmToken(token: String): Completable =
                Completable.fromAction { fcmTokenStorage.saveToken(token) }

        override fun getFcmToken(): Single<String> =
                Single.just(fcmTokenStorage.getToken())
    }
}
