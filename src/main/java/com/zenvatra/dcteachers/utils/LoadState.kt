/*
 * Sealed wrappers: LoadState moves from Idle or Loading to Loaded data or an Error with a
 * Throwable; Result carries either a value or a typed error.
 */
package com.zenvatra.dcteachers.utils

/** Progress of a load. */
sealed class LoadState<T> {
    class Idle<T> : LoadState<T>()
    class Loading<T> : LoadState<T>()
    data class Loaded<T>(val data: T) : LoadState<T>()
    data class Error<T>(val error: Throwable) : LoadState<T>()
}

/** Outcome of an operation. */
sealed class Result<T, E> {
    data class Success<T, E>(val data: T) : Result<T, E>()
    data class Failure<T, E>(val error: E) : Result<T, E>()
}
