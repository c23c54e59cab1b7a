/*
 * A right-biased Either: fold handles either side, while map and flatMap change only a Right and
 * pass a Left through unchanged. The first Left therefore ends a flatMap chain.
 */
package com.talvomex.worker.utils.data_structure

sealed class Either<out L, out R>
data class Left<T>(val value: T) : Either<T, Nothing>()
data class Right<T>(val value: T) : Either<Nothing, T>()

fun <L, R, T> Either<L, R>.fold(left: (L) -> T, right: (R) -> T): T = when (this) {
    is Left -> left(this.value)
    is Right -> right(this.value)
}

fun <L, R, T> Either<L, R>.map(f: (R) -> T): Either<L, T> = when (this) {
    is Left -> this
    is Right -> Right(f(this.value))
}

fun <L, R, T> Either<L, R>.flatMap(f: (R) -> Either<L, T>): Either<L, T> = when (this) {
    is Left -> this
    is Right -> f(this.value)
}
