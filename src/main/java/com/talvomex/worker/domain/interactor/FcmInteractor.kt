/*
 * Stores and returns the messaging token through FcmTokenStorage, and saveToken defers its write
 * until the Completable is subscribed.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.persistence.prefs.FcmTokenStorage

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

interface FcmInteractor {

    fun saveToken(fcmToken: String): Completable

    val token: Single<String>

    class Impl @Inject constructor(
            private val fcmTokenStorage: FcmTokenStorage
    ) : FcmInteractor {

        override fun saveToken(fcmToken: String): Completable {
            return Completable.fromAction { fcmTokenStorage.saveToken(fcmToken) }
        }

        // Storage is read when this property is accessed, not on subscription.
        override val token: Single<String>
            get() = Single.just(fcmTokenStorage.getToken())
    }

}
