/*
 * Severity levels for NetworkDiagnosticRequest, serialized by their constant names.
 */
package com.raltetia.network.model.diagnostic

import kotlinx.serialization.Serializable

@Serializable
enum class NetworkSeverity {
    INFO,
    WARNING,
    ERROR,
}
