/*
 * Renews the session by sending the stored refresh token to the auth API with a refresh_token
 * grant, then stores the new access and refresh tokens.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.api.AuthApi
import com.talvomex.worker.data.dto.LoginResponse
import com.talvomex.worker.data.persistence.prefs.TokenStorage
import io.reactivex.Single

interface AuthInteractor {

    fun refreshToken(): Single<LoginResponse>

    class Impl(
        private val tokenStorage: TokenStorage,
        private val authApi: AuthApi
    ) : AuthInteractor {

        override fun refreshToken(): Single<LoginResponse> = authApi.refreshToken(
            grant_type = "refresh_token",
            client_id = "lama.worker.android",
            refresh_token = tokenStorage.getRefreshToken()
        ).doOnSuccess {
            // Saving runs only on success, so a failed refresh leaves the previously stored tokens
            // in place.
            tokenStorage.save(it.accessToken, it.refreshToken)
        }
    }

}
