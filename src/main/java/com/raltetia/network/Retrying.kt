package com.raltetia.network

/**
 * Runs block up to times times in all, returning the first result; the failure of the last try
 * reaches the caller.
 */
suspend fun <T> retrying(times: Int = 3, block: suspend () -> T): T {
    repeat(times - 1) {
        try {
            return block()
        } catch (e: Exception) {
            // tried again below
        }
    }
    return block()
}
