/*
 * Contract for turning any Throwable into an Int, with an implementation configured by an
 * ErrorType.
 */
package com.talvomex.worker.domain

interface ErrorHandler {

	fun handle(e: Throwable): Int

	class Impl(private val errorType: ErrorType) : ErrorHandler {
		override fun handle(e: Throwable) : Int {
			TODO("not implemented")
		}

	}
}
