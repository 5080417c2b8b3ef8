package com.raltetia.core

/**
 * The outcome of an SDK call: its value, or the error that ended it.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val exception: Throwable) : Result<Nothing>()
}
