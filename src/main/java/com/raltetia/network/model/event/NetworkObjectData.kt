/*
 * Serializable event details: browser type, durationMs and trigger, all three as strings.
 */
package com.raltetia.network.model.event

import kotlinx.serialization.Serializable

@Serializable
data class NetworkObjectData(
    val browserType: String,
    val durationMs: String,
    val trigger: String,
)
