/*
 * Immutable description of one response choice: labels, signal type and positive flag, with a
 * nullable action, URL, success label and ignoreBranch that may be absent.
 */
package com.raltetia.core.model.placement

data class ResponseOption(
    val id: String,
    val action: Action?,
    val instanceGuid: String,
    val token: String,
    val signalType: SignalType,
    val shortLabel: String,
    val longLabel: String,
    val shortSuccessLabel: String?,
    val isPositive: Boolean,
    val url: String?,
    val ignoreBranch: Boolean?,
)
