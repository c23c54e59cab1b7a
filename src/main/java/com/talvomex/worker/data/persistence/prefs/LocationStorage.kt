/*
 * Stores the last known latitude, longitude and last successful sending time as strings in
 * preferences. Setters write through the manager's indexed set operator, while getters read its
 * customPrefs directly, so each getter and setter pair must use the same key string.
 */
package com.talvomex.worker.data.persistence.prefs

import com.talvomex.worker.utils.PreferencesManager

interface LocationStorage {
    fun saveLatitude(latitude: String)
    fun getLatitude(): String

    fun saveLongitude(longitude: String)
    fun getLongitude(): String

    fun saveTimeLastSuccessSending(time: String)
    fun getTimeLastSuccessSending(): String

    class Impl(
        val prefs: PreferencesManager
    ) : LocationStorage {

        override fun saveLatitude(latitude: String) {
            prefs["location_latitude"] = latitude
        }

        override fun getLatitude(): String {
            // A key that was never written yields the fixed placeholder text rather than an empty
            // string, so callers see that text until saveLatitude runs; the other two getters
            // behave the same way.
            return prefs.customPrefs.getString("location_latitude", "Нет данных") as String
        }

        override fun saveLongitude(longitude: String) {
            prefs["location_longtitude"] = longitude
        }

        override fun getLongitude(): String {
            return prefs.customPrefs.getString("location_longtitude", "Нет данных") as String
        }

        override fun saveTimeLastSuccessSending(time: String) {
            prefs["location_success_time"] = time
        }

        override fun getTimeLastSuccessSending(): String {
            return prefs.customPrefs.getString("location_success_time", "Нет данных") as String
        }
    }
}
