package com.raltetia.roktsdk.internal.viewmodel

import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler
import com.raltetia.roktsdk.internal.util.NavigationManager

/**
 * Opens a link tapped in an offer; a link no app can open is reported as a diagnostic.
 */
class LinkViewModel(
    private val navigationManager: NavigationManager,
    private val diagnosticsRequestHandler: DiagnosticsRequestHandler,
    private val sessionId: String
) {
    fun onLinkClicked(url: String) {
        if (!navigationManager.openUrl(url)) {
            diagnosticsRequestHandler.postDiagnostics(CODE_LINK, "No activity to open $url", sessionId)
        }
    }

    private companion object {
        const val CODE_LINK = "[LINK]"
    }
}
