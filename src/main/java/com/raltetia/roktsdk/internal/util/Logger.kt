package com.raltetia.roktsdk.internal.util

import android.util.Log

/**
 * Writes the SDK's log lines; debug lines only when logging is on or the build is a debug one.
 */
class Logger(private val debugBuild: Boolean) {
    var loggingEnabled: Boolean = false

    fun logDebug(tag: String, message: String) {
        if (debugBuild || loggingEnabled) {
            Log.d(PREFIX + tag, message)
        }
    }

    fun logError(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(PREFIX + tag, message, throwable)
    }

    private companion object {
        const val PREFIX = "Rokt:"
    }
}
