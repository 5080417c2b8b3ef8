package com.raltetia.roktsdk.internal.util

import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler

/**
 * Reports an error met while drawing a widget as a diagnostic of its session.
 */
class ViewErrorHandler(
    private val diagnosticsRequestHandler: DiagnosticsRequestHandler,
    private val sessionId: String
) {
    fun handleError(exception: Exception) {
        diagnosticsRequestHandler.postDiagnostics(CODE_VIEW, exception.stackTraceToString(), sessionId)
    }

    private companion object {
        const val CODE_VIEW = "[VIEW]"
    }
}
