package com.raltetia.roktsdk.internal.api.models

/**
 * One answer button of an offer; a positive one may open its url.
 */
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
    val ignoreBranch: Boolean
)
