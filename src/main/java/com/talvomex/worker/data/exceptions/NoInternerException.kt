/*
 * As a data class, two instances are equal when their messages match.
 */
package com.talvomex.worker.data.exceptions

data class NoInternerException (override val message: String = "Not connected"): Exception(message)
