/*
 * Stores the session id from the last placement together with the time it was saved, and returns
 * it only while its age is below the timeout. The timeout is read from the same preference key
 * that InitRequestHandler writes from v1/init.
 */
package com.raltetia.roktsdk.internal.requestutils

import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.core.utilities.TimeProvider

/**
 * Keeps the session id the server gave with the last placement, until it is older than the
 * session timeout.
 */
class SessionHandler(
    private val preferenceUtil: PreferenceUtil,
    private val timeProvider: TimeProvider
) {
    fun getSessionId(): String? {
        // A missing saved time, or one that is not a number, means there is no session.
        val savedAt = preferenceUtil.getString(KEY_SESSION_TIME)?.toLongOrNull() ?: return null
        val timeout = preferenceUtil.getString(KEY_SESSION_TIMEOUT)?.toLongOrNull() ?: DEFAULT_SESSION_TIMEOUT
        // For example, saved at 1000 with a timeout of 1800000 and now at 1801000, the age equals
        // the timeout, so this returns null.
        return if (timeProvider.getCurrentTimeInMilli() - savedAt < timeout) {
            preferenceUtil.getString(KEY_SESSION_ID)
        } else {
            null
        }
    }

    fun setSessionId(sessionId: String) {
        preferenceUtil.saveString(KEY_SESSION_ID, sessionId)
        preferenceUtil.saveString(KEY_SESSION_TIME, timeProvider.getCurrentTimeInMilli().toString())
    }

    private companion object {
        const val KEY_SESSION_ID = "LegacySessionId"
        const val KEY_SESSION_TIME = "LegacySessionTime"
        const val KEY_SESSION_TIMEOUT = "LegacySessionTimeout"
        const val DEFAULT_SESSION_TIMEOUT = 30 * 60 * 1000L
    }
}
