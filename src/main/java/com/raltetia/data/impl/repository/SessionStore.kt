package com.raltetia.data.impl.repository

import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.TimeProvider

/**
 * Simple concrete class used to store state data.
 */
internal class SessionStore(
    private val timeProvider: TimeProvider,
    private val sdkConfig: RoktSdkConfig,
) {
    /**
     * Time in milliseconds after which the current session expires
     */
    var sessionExpirationTime = Long.MIN_VALUE

    /**
     * Null until a session id is stored.
     */
    var currentSession: String? = null

    /**
     * The stored session while it has not expired, else null, so the server starts a new one.
     */
    fun currentSessionFlow(): String? =
        currentSession?.takeIf { timeProvider.getCurrentTimeInMilli() < sessionExpirationTime }

    fun updateCurrentSession(sessionId: String, updateLastSeen: Boolean) {
        currentSession = sessionId
        if (updateLastSeen) {
            updateLastSeen()
        }
    }

    fun updateLastSeen() {
        // With a 30000 ms timeout and a current time of 1000, the session expires at 31000.
        sessionExpirationTime = timeProvider.getCurrentTimeInMilli() + sdkConfig.clientSessionTimeoutMilliseconds
    }
}
