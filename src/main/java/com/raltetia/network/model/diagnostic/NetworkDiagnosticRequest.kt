/*
 * Serializable diagnostic report with a code, stack trace, severity and optional string details.
 */
package com.raltetia.network.model.diagnostic

import kotlinx.serialization.Serializable

/**
 * When decoded input omits additionalInformation, it becomes an empty map.
 */
@Serializable
data class NetworkDiagnosticRequest(
    val code: String,
    val stackTrace: String,
    val severity: NetworkSeverity,
    val additionalInformation: Map<String, String> = emptyMap(),
)
