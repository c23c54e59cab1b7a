/*
 * Keeps the signed-in worker's profile, roles, contract flag and contract map in a key-value
 * preferences store reached through PreferencesManager, turning object values into JSON strings
 * with Gson. Several methods share keys: add and setUserCreated both set "profile_created_pref",
 * and get and getProfileId both read "profile_id_pref". Until add has run, get and getProfileId
 * return empty strings. delete and setUserRole do their work only when the returned Completable is
 * subscribed. The selected interval lives in the injected SelectedIntervalCache, not in
 * preferences.
 */
package com.talvomex.worker.data.persistence.prefs

import com.talvomex.worker.data.dto.LoginResponse
import com.talvomex.worker.data.dto.UserResponse
import com.talvomex.worker.data.persistence.cache.SelectedIntervalCache
import com.talvomex.worker.domain.entity.WorkerProfileDTO
import com.talvomex.worker.domain.entity.WorkerProfileResponse
import com.talvomex.worker.utils.PreferencesManager
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

interface ProfileStorage {

    fun saveToken(loginResponse: LoginResponse): Completable

    fun saveWorkerProfile(profile: WorkerProfileResponse)

    fun getWorkerProfile(): WorkerProfileResponse

    fun setUserCreated()

    fun add(profile: UserResponse)

    fun get(): WorkerProfileDTO

    fun update(profile: WorkerProfileDTO)

    fun delete(): Completable

    fun isUserCreated(): Boolean

    fun getToken(): String

    fun getRoles(): List<String>

    fun setUserRole(roles: List<String>): Completable

    fun getWorkerContractSignState(): Boolean

    fun setWorkerContractSignState(isWorkerContractSigned: Boolean)

    fun setContracts(contracts: Map<String, String>)

    fun getContracts(): Single<Map<String, String>>

    fun getProfileId(): String

    fun setSelectedInterval(interval: Pair<String, String>)

    fun getSelectedInterval(): Pair<String, String>

    /**
     * Holds no state of its own beyond the three injected collaborators, so every read goes back
     * to prefs, gson or the interval cache.
     */
    class Impl @Inject constructor(
        private val prefs: PreferencesManager,
        private val gson: Gson,
        private val selectedIntervalCache: SelectedIntervalCache,
    ) : ProfileStorage {

        override fun saveToken(loginResponse: LoginResponse): Completable {
            TODO("not implemented")
        }

        override fun saveWorkerProfile(profile: WorkerProfileResponse) {
            val profileStr = gson.toJson(profile)
            prefs.set("", profileStr)
        }

        // Reads back the JSON that saveWorkerProfile wrote, so the two methods must keep using the
        // same key.
        override fun getWorkerProfile(): WorkerProfileResponse {
            val profileStr = prefs.customPrefs.getString("", "") as String
            return gson.fromJson(profileStr, WorkerProfileResponse::class.java)
        }

        override fun setUserCreated() {
            Timber.d("User has been created")
            prefs.set("profile_created_pref", true)
        }

        // Besides the four profile fields, this also sets the created flag, so isUserCreated
        // becomes true without a separate setUserCreated call.
        override fun add(profile: UserResponse) {
            prefs.set("profile_id_pref", profile.id)
            prefs.set("profile_first_name_pref", profile.name)
            prefs.set("profile_email_pref", profile.email)
            prefs.set("profile_phone_pref", profile.phone)
            prefs.set("profile_created_pref", true)
        }

        // Each field falls back to an empty string when its key was never stored; the picture key
        // is not among those that add writes.
        override fun get(): WorkerProfileDTO {
            return WorkerProfileDTO(
                prefs.customPrefs.getString("profile_id_pref", "") as String,
                prefs.customPrefs.getString("profile_first_name_pref", "") as String,
                prefs.customPrefs.getString("profile_email_pref", "") as String,
                prefs.customPrefs.getString("profile_phone_pref", "") as String,
                prefs.customPrefs.getString("profile_user_pic_pref", "") as String,
            )
        }

        override fun update(profile: WorkerProfileDTO) {
            TODO("not implemented")
        }

        // Nothing is cleared until the Completable is subscribed.
        override fun delete(): Completable {
            return Completable.fromAction {
                prefs.clearAll()
            }
        }

        // Becomes true after either setUserCreated or add.
        override fun isUserCreated(): Boolean = prefs.getBoolean("profile_created_pref")

        override fun getToken(): String {
            return prefs.customPrefs.getString("auth_token_pref", "") as String
        }

        override fun getRoles() = prefs.getStringList("profile_role_pref")

        // The write is deferred to subscription, while getRoles reads the same key right away.
        override fun setUserRole(roles: List<String>): Completable {
            return Completable.fromAction {
                prefs.saveStringList("profile_role_pref", roles)
            }
        }

        override fun getWorkerContractSignState(): Boolean = prefs
            .getBoolean("is_worker_contract_signed")

        override fun setWorkerContractSignState(isWorkerContractSigned: Boolean) {
            prefs.set("is_worker_contract_signed", isWorkerContractSigned)
        }

        // Stored as one JSON string that getContracts parses back into a map.
        override fun setContracts(contracts: Map<String, String>) {
            prefs.set("profile_contracts", gson.toJson(contracts))
        }

        // Starts from an empty map and parses only a non-empty stored string, so with nothing
        // saved the Single emits an empty map; a stored {"a":"b"} yields a map with one entry.
        override fun getContracts(): Single<Map<String, String>> = Single.create { emmiter ->
            var contracts = HashMap<String, String>()
            try {
                val patchesStr = prefs.customPrefs.getString("profile_contracts", "") as String
                if (patchesStr.isNotEmpty()) {
                    // Parsing into the raw HashMap class still gives string values here, because
                    // setContracts only ever serializes string-to-string maps.
                    contracts = gson.fromJson(patchesStr, contracts.javaClass)
                }

            } finally {
                emmiter.onSuccess(contracts)
            }

        }

        // Reads the same key that add fills from the response id, so it matches the id field of
        // get() without building the whole DTO.
        override fun getProfileId(): String {
            return prefs.customPrefs.getString("profile_id_pref", "") as String
        }

        // Goes to the cache rather than prefs, so the clearAll call in delete does not touch it.
        override fun setSelectedInterval(interval: Pair<String, String>) {
            selectedIntervalCache.selectedInterval = interval
        }

        override fun getSelectedInterval(): Pair<String, String> {
            return selectedIntervalCache.selectedInterval
        }
    }
}
