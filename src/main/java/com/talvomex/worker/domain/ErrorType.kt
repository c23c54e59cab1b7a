/*
 * Enumeration type that ErrorHandler.Impl takes as its constructor argument.
 */
package com.talvomex.worker.domain

enum class ErrorType {
}
