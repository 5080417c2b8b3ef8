package org.soltavik.runtime

import kotlinx.coroutines.Dispatchers

/**
 * Retry state for loading attempts: the number of attempts made so far and the
 * timeout for the current attempt.
 *
 * @property attempts The number of attempts made so far.
 * @property timeoutMs The timeout for the current attempt, in milliseconds.
 */
class RetryPolicy(
    var attempts: Int = 0,
    var timeoutMs: Long = 0 // The timeout for the current attempt
) {
    companion object {
        /**
         * Parses a run of decimal digits in [uri] from [start] up to [end], stopping at the
         * first non-digit character.
         *
         * @param start The starting index of the numeric segment.
         * @param uri The string being parsed.
         * @param end The index at which parsing stops.
         * @return A [RetryPolicy] holding the index after the last digit in [RetryPolicy.attempts]
         * and the parsed value in [RetryPolicy.timeoutMs], or `null` if there is no digit or the
         * value exceeds [Int.MAX_VALUE].
         */
        @JvmStatic
        fun parseInt(start: Int, uri: String, end: Int): RetryPolicy? {
            // An empty or inverted range has no digits.
            if (start >= end) {
                return null
            }

            val MaxIntValue = Int.MAX_VALUE.toLong()
            var i = start
            var result = 0L

            // Parse characters one by one
            while (i < end) {
                val char = uri[i]
                // Only the ASCII digits '0'..'9' (codes 48..57) are accepted.
                if (char.code < 48 || char.code > 57) {
                    break // Stop at the first non-digit character
                }

                val digit = char.code - 48
                result = result * 10 + digit

                // result is a Long and is checked after every digit, so the value is rejected as
                // soon as it passes Int.MAX_VALUE, before any wraparound.
                if (result > MaxIntValue) {
                    return null
                }
                i++
            }

            // No digits were found
            if (i == start) {
                return null
            }

            // attempts carries the stop index here, not a count; e.g. "ab123x" with start 2 and
            // end 6 gives attempts 5 and timeoutMs 123.
            return RetryPolicy(i, result)
        }
    }

    fun next(): RetryPolicy {
        // The count wraps after 6, so the next call starts over at attempt 1.
        if (attempts > 5) {
            attempts = 0
        }
        attempts++

        if (attempts > 1 && SdkSettings.instance.tracingEnabled)
        {
            val worker = TelemetryBatcher.sharedInstance ?: run {
                TelemetryBatcher.sharedInstance = TelemetryBatcher(Dispatchers.IO, BatchState())
                TelemetryBatcher.sharedInstance!!
            }


            // Count this retry on every interrogation trace
            worker.traceStore.filter { it.key == LogCategory.INTERROGATION }.forEach {
                it.value.attemptCounter?.let { counter -> counter.count = counter.count + 1 }
            }

        }

        // The timeout is at least 10 seconds
        val minTimeout: Long = 10 * 1000
        // e.g. a timeout of 0 or 4000 becomes 10000; larger values are kept.
        if (timeoutMs < minTimeout) {
            timeoutMs = minTimeout
        }

        val updatedRetry: RetryPolicy = RetryPolicy(attempts, timeoutMs)
        updatedRetry.toString()

        return updatedRetry
    }

    /**
     * Returns a readable string representation of the current policy status.
     */
    override fun toString(): String {
        // The delay and multiplier values are fixed text, not fields of this policy.
        return "Parameter{totalAttempts=${attempts}, timeOutMs=${timeoutMs}, nextDelayMs=${5000}, " +
                "multiplier=${0.0}}"
    }
}
