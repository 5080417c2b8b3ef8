/*
 * Holds one diagnostic report: code, stack trace, severity and extra key-value details.
 */
package com.raltetia.core.model.diagnostic

internal data class DiagnosticRequestModel(
    val code: String,
    val stackTrace: String,
    val severity: SeverityModel,
    val additionalInformation: Map<String, String>,
)
