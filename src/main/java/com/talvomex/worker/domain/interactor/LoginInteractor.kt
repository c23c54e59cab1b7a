/*
 * Handles login credentials: it sends a login request to the profile repository and keeps the last
 * entered login and password under fixed preference keys so they can be shown again. Saving and
 * clearing write the same two keys that getSavedLoginAndPassword reads.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.dto.UserResponse
import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.data.repository.ProfileRepository
import com.talvomex.worker.domain.entity.LoginRequest
import com.talvomex.worker.utils.PreferencesManager
import com.talvomex.worker.utils.data_structure.Either
import com.talvomex.worker.utils.eitherError
import io.reactivex.Observable
import javax.inject.Inject

interface LoginInteractor {
    fun login(request: LoginRequest): Observable<Either<AppError, UserResponse>>
    fun saveLogin(login: String)
    fun savePassword(password: String)
    fun getSavedLoginAndPassword(): Observable<Pair<String, String>>
    fun clearLoginAndPassword()

    class Impl @Inject constructor(
        private val profileRepository: ProfileRepository,
        private val prefs: PreferencesManager
    ) : LoginInteractor {
        override fun login(request: LoginRequest): Observable<Either<AppError, UserResponse>> {
            return eitherError(profileRepository.login(request).toObservable())
        }

        override fun saveLogin(login: String) {
            prefs.set<String>("login_saving_state_pref", login)
        }

        override fun savePassword(password: String) {
            prefs.set<String>("password_saving_state_pref", password)
        }

        // Observable.just takes values that are already computed, so both strings are read when
        // this method is called rather than on subscription. A missing key yields "" through the
        // default.
        override fun getSavedLoginAndPassword(): Observable<Pair<String, String>> =
            Observable.just(
                prefs.customPrefs.getString("login_saving_state_pref", "") as String to
                prefs.customPrefs.getString("password_saving_state_pref", "") as String )

        // Clearing writes empty strings rather than removing the keys, so a later read returns
        // ("", ""), the same as when nothing was ever saved.
        override fun clearLoginAndPassword() {
            prefs.set<String>("login_saving_state_pref", "")
            prefs.set<String>("password_saving_state_pref", "")
        }

    }
}
