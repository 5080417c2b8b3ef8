/*
 * Posts a diagnostic report as a suspend call. Severity defaults to ERROR, and the session and
 * campaign ids may be left out.
 */
package com.raltetia.data.api

import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.diagnostic.SeverityModel

interface RoktDiagnosticRepository {
    suspend fun postDiagnostics(
        message: DiagnosticErrorTypeModel,
        callStack: String,
        severity: SeverityModel = SeverityModel.ERROR,
        sessionId: String? = null,
        campaignId: String? = null,
    )
}
