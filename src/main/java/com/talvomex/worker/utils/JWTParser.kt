/*
 * Reads the "role" claim of a JWT as a list of strings, decoding the token with the auth0 JWT
 * class.
 */
package com.talvomex.worker.utils

import com.auth0.android.jwt.JWT

interface JWTParser {
    fun getRoles(token: String): List<String>

    class Impl : JWTParser {
        private val role = "role"
        override fun getRoles(token: String): List<String> {
            val jwtDecoded = JWT(token)
            return jwtDecoded.getClaim(role).asList(String::class.java)
        }
    }
}
