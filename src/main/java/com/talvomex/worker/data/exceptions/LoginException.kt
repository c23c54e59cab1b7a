/*
 * Every instance carries the same fixed message about bad credentials, and equality and hashing
 * depend only on the class.
 */
package com.talvomex.worker.data.exceptions

class LoginException : Exception("Invalid login and/or password") {

    // All instances are equal to each other
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return true
    }

    /**
     * Hashing by class keeps hashCode consistent with the class-only equals.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
