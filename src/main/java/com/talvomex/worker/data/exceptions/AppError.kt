/*
 * Pairs a failure reason with the optional exception that caused it.
 */
package com.talvomex.worker.data.exceptions

data class AppError(val reason: FailureReason, val exception: Throwable? = null)
