/*
 * Reads two values from Firebase Remote Config, each wrapped in a Single. Each call fetches with
 * RemoteConfigModule.CACHE_EXPIRATION. After a successful fetch, it reads its key and then
 * activates the fetched config. Both Singles always emit a value and never signal an error: a
 * failed fetch gives true for needToAddPhoto and an empty ReplacementReasons for the reasons.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.di.module.RemoteConfigModule
import com.talvomex.worker.domain.entity.ReplacementReasons
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

import io.reactivex.Single

import javax.inject.Inject

interface RemoteConfigInteractor {

    fun needToAddPhoto(): Single<Boolean>
    fun getReplacementReasons(): Single<ReplacementReasons>

    class Impl @Inject constructor
    (private val firebaseRemoteConfig: FirebaseRemoteConfig,
     private val gson: Gson) : RemoteConfigInteractor {

        override fun needToAddPhoto(): Single<Boolean> =
                Single.create<Boolean> { emmiter ->
                    var need = true
                    firebaseRemoteConfig
                            .fetch(RemoteConfigModule.CACHE_EXPIRATION)
                            .addOnCompleteListener {
                                if (it.isSuccessful) {
                                    need = firebaseRemoteConfig.getBoolean(RemoteConfigModule.KEY_NEED_TO_ADD_PHOTO)
                                    firebaseRemoteConfig.activateFetched()
                                }
                                // Runs whether or not the fetch succeeded, which keeps subscribers
                                // from waiting forever.
                                emmiter.onSuccess(need)
                            }
                }

        override fun getReplacementReasons(): Single<ReplacementReasons> =
                Single.create<ReplacementReasons> { emmiter ->
                    var reasonsString: String? = null
                    firebaseRemoteConfig
                            .fetch(RemoteConfigModule.CACHE_EXPIRATION)
                            .addOnCompleteListener {
                                if (it.isSuccessful) {
                                    reasonsString = firebaseRemoteConfig.getString(RemoteConfigModule.KEY_REPLACEMENT_REASONS)
                                    firebaseRemoteConfig.activateFetched()
                                }
                                emmiter.onSuccess(parseReasonsJsonString(reasonsString))
                            }
                }

        // A null or empty string, or JSON that Gson cannot parse, gives a new
        // ReplacementReasons(). Parse exceptions are printed and swallowed.
        private fun parseReasonsJsonString(data: String?): ReplacementReasons {
            var reasons = ReplacementReasons()
            if (data != null) {
                try {
                    if (data.isNotEmpty())
                        reasons = gson.fromJson(data, ReplacementReasons::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return reasons
        }
    }
}
