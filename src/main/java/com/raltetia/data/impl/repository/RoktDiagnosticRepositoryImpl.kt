/*
 * Sends diagnostic reports to the network data source without ever letting a failure reach the
 * caller. postDiagnostics moves to the IO dispatcher and delegates to sendDiagnostics.
 * sendDiagnostics builds a request from the error type, stack trace, severity and optional ids. It
 * refreshes the session's last-seen time when the session has not expired, then posts the request
 * with the current session. Any exception thrown along the way is caught and dropped.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.diagnostic.SeverityModel
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.impl.repository.mapper.DomainMapper
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.diagnostic.NetworkSeverity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class RoktDiagnosticRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val domainMapper: DomainMapper,
    private val sessionStore: SessionStore
) : RoktDiagnosticRepository {
    override suspend fun postDiagnostics(
        message: DiagnosticErrorTypeModel,
        callStack: String,
        severity: SeverityModel,
        sessionId: String?,
        campaignId: String?
    ) {
        // Switching dispatchers keeps the request building and network call off the caller's
        // thread.
        withContext(ioDispatcher) {
            sendDiagnostics(
                message = message,
                callStack = callStack,
                severity = severity,
                sessionId = sessionId,
                campaignId = campaignId
            )
        }
    }

    private suspend inline fun sendDiagnostics(
        message: DiagnosticErrorTypeModel,
        callStack: String,
        severity: SeverityModel,
        sessionId: String?,
        campaignId: String?
    ) {
        try {
            // The code field is the error type's enum name in brackets, so ERROR becomes
            // "[ERROR]".
            val request = NetworkDiagnosticRequest(
                code = DIAGNOSTICS_MESSAGE_FORMAT.format(message.name),
                stackTrace = callStack,
                severity = when (severity) {
                    SeverityModel.INFO -> NetworkSeverity.INFO
                    SeverityModel.WARNING -> NetworkSeverity.WARNING
                    SeverityModel.ERROR -> NetworkSeverity.ERROR
                },
                additionalInformation = buildMap {
                    // Null ids are left out, so with both ids null the additional information map
                    // is empty.
                    sessionId?.let { put(SESSION_ID_KEY, it) }
                    campaignId?.let { put(CAMPAIGN_ID_KEY, it) }
                }
            )

            // Last-seen is refreshed only while the current time is before the expiry time; an
            // expired session is not touched.
            if (System.currentTimeMillis() < sessionStore.sessionExpirationTime) {
                sessionStore.updateLastSeen()
            }

            // The current session is read after the last-seen update, so it reflects that update.
            datasource.postDiagnostics(request, sessionStore.currentSession)
        } catch (error: Exception) {
            // The diagnostic error should always be silent to both the host and end customers.
            // We will not propagate any exceptions in this method because it is happening after
            // a source exception ultimately. The exception here is just logging it.
        }
    }

    private companion object {
        const val DIAGNOSTICS_MESSAGE_FORMAT = "[%s]"
        const val SESSION_ID_KEY = "sessionId"
        const val CAMPAIGN_ID_KEY = "campaignId"
    }
}
