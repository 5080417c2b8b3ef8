package com.raltetia.network.model.event

import kotlinx.serialization.Serializable

/**
 * One event as posted to v2/events.
 */
@Serializable
data class NetworkEventRequest(
    val sessionId: String,
    val eventType: NetworkEventType,
    val parentGuid: String,
    val token: String,
    val pageInstanceGuid: String,
    val instanceGuid: String? = null,
    val objectData: NetworkObjectData? = null,
    val attributes: List<NetworkEventNameValue> = emptyList(),
    val metadata: List<NetworkEventNameValue> = emptyList(),
)
