/*
 * Fire-and-forget. postDiagnostics returns at once, the blocking call runs on the io scheduler,
 * and a non-2xx answer, an IO error or a timeout all end in the log line.
 */
package com.raltetia.roktsdk.internal.requestutils

import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.diagnostic.NetworkSeverity
import com.raltetia.roktsdk.internal.api.RoktAPI
import com.raltetia.roktsdk.internal.util.Logger
import io.reactivex.Completable
import java.util.concurrent.TimeUnit

/**
 * Posts a diagnostic (an error the SDK met) to v1/diagnostics; a failure to post is only logged.
 */
class DiagnosticsRequestHandler(
    private val api: RoktAPI,
    private val schedulers: SchedulerProvider,
    private val requestTimeoutMillis: Long,
    private val logger: Logger,
    private val sessionHandler: SessionHandler
) {
    /**
     * Kotlin evaluates the default sessionId on each call, so a diagnostic sent before any execute
     * stored a session may carry a null id, which drops the header.
     */
    fun postDiagnostics(
        code: String,
        stackTrace: String,
        sessionId: String? = sessionHandler.getSessionId(),
        severity: NetworkSeverity = NetworkSeverity.ERROR
    ) {
        // The action runs when subscribed, on the io scheduler. If it takes longer than
        // requestTimeoutMillis, the error consumer receives a TimeoutException.
        Completable.fromAction {
            val response = api.postDiagnostics(
                sessionId,
                NetworkDiagnosticRequest(code = code, stackTrace = stackTrace, severity = severity)
            ).execute()
            // Turns a non-2xx status into an IllegalStateException so it reaches the error
            // consumer. For example, a 503 produces "diagnostics answered 503".
            check(response.isSuccessful) { "diagnostics answered ${response.code()}" }
        }
            .subscribeOn(schedulers.io())
            .timeout(requestTimeoutMillis, TimeUnit.MILLISECONDS)
            .subscribe({}, { logger.logError(TAG, "Diagnostics not sent", it) })
    }

    private companion object {
        const val TAG = "Diagnostics"
    }
}
