/*
 * Creates the process-wide FirebaseRemoteConfig and holds the parameter key names used to read
 * from it.
 */
package com.talvomex.worker.di.module

import com.talvomex.worker.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

@Module
class RemoteConfigModule {

    /**
     * The keys can be read from anywhere, but only this class can assign them.
     */
    companion object {
        var KEY_NEW_PAYMENT_SCHEME = "wrk_vkusvill_new_payment_enabled"
            private set
        var KEY_NEW_PAYMENT_SHOPS = "wrk_vkusvill_new_payment_shops"
            private set
        var KEY_NEED_TO_ADD_PHOTO = "wrk_need_to_add_photo"
            private set
        var KEY_REPLACEMENT_REASONS = "wrk_replacement_reasons"
            private set
        /**
         * One minute expressed in seconds, 60, which is the unit Firebase fetch calls take for
         * cache expiration.
         */
        val CACHE_EXPIRATION = TimeUnit.MINUTES.toSeconds(1)
    }


    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        // getInstance returns the shared instance for the default Firebase app, so the settings
        // applied here affect every remote config reader in the process.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setDeveloperModeEnabled(false)
            .build()
        remoteConfig.setConfigSettings(configSettings)
        // Defaults come from the bundled XML resource, so reads return those values until fetched
        // values are activated.
        remoteConfig.setDefaults(R.xml.remote_config_defaults)
        return remoteConfig
    }


}
