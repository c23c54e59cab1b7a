/*
 * Keeps two private SharedPreferences files behind typed read and write helpers: most keys live in
 * customPrefs, while the FCM token sits in fcmPrefs, so clearAll leaves it alone. Every write goes
 * through the private edit extension. Each getter falls back to null, false, 0 or an empty string
 * when a key is absent, so a missing key reads the same as a stored zero.
 */
package com.talvomex.worker.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import java.util.ArrayList
import java.util.TreeSet
import javax.inject.Inject

class PreferencesManager @Inject constructor(val context: Context) {

    val customPrefs: SharedPreferences = context
            .getSharedPreferences("LAMA_WORKER_SHARED_PREFERENCES",
                    Context.MODE_PRIVATE)

    val fcmPrefs: SharedPreferences = context
            .getSharedPreferences("FCM_SHARED_SHARED_PREFERENCES",
                    Context.MODE_PRIVATE)

    fun defaultPrefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Stages all changes on one Editor and then calls apply(), which updates memory at once and
     * writes to disk in the background, so no write reports failure.
     */
    private fun SharedPreferences.edit(operation: SharedPreferences.Editor.() -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    fun clearAll() {
        customPrefs.edit { clear() }
    }

    operator fun <T> set(key: String, value: T) {
        // The String? check also matches null, and putString with null removes the key; any other
        // type, such as Double, throws.
        when (value) {
            is String? -> customPrefs.edit { putString(key, value) }
            is Int -> customPrefs.edit { putInt(key, value) }
            is Boolean -> customPrefs.edit { putBoolean(key, value) }
            is Float -> customPrefs.edit { putFloat(key, value) }
            is Long -> customPrefs.edit { putLong(key, value) }
            else -> throw IllegalArgumentException("Illegal type of value")
        }
    }

    /**
     * Reified so that T::class is known at run time; there is no Boolean branch, so get<Boolean>
     * throws. A missing number defaults to 0: with k absent, get<Int>("k") returns 0 and
     * get<Int>("k", 7) returns 7.
     */
    inline operator fun <reified T> get(key: String, defaultValue: T? = null): T {
        return when (T::class) {
            String::class -> customPrefs.getString(key, defaultValue as? String) as T
            Int::class -> customPrefs.getInt(key, defaultValue as? Int ?: 0) as T
            Float::class -> customPrefs.getFloat(key, defaultValue as? Float ?: 0f) as T
            Long::class -> customPrefs.getLong(key, defaultValue as? Long ?: 0) as T

            else -> throw IllegalArgumentException("Illegal type of preferences")
        }
    }

    fun saveFcmToken(fcmToken: String) {
        fcmPrefs.edit { putString(FCM_KEY_PREF, fcmToken) }
    }

    fun getFcmToken(): String = fcmPrefs.getString(FCM_KEY_PREF, "") ?: ""

    fun getStringList(listName: String): MutableList<String> {
        val stringSet = customPrefs.getStringSet(listName, TreeSet<String>())

        return ArrayList(stringSet ?: TreeSet<String>())
    }

    fun saveStringList(listName: String, list: List<String>?) {
        // The TreeSet drops duplicates and sorts, so ["b","a","b"] is saved as a, b; a null list
        // saves an empty set instead of removing the key.
        val set = TreeSet<String>()

        list?.let {
            set.addAll(list)
        }

        customPrefs.edit { putStringSet(listName, set) }
    }

    fun saveBoolean(booleanName: String, value: Boolean) {
        customPrefs.edit { putBoolean(booleanName, value) }
    }

    fun getBoolean(booleanName: String): Boolean = customPrefs.getBoolean(booleanName, false)

    fun saveFloat(floatName: String, value: Float) {
        customPrefs.edit { putFloat(floatName, value) }
    }

    fun getFloat(floatName: String): Float = customPrefs.getFloat(floatName, 0f)

    fun saveInt(intName: String, value: Int) {
        customPrefs.edit { putInt(intName, value) }
    }

    fun getInt(intName: String): Int = customPrefs.getInt(intName, 0)
}
