/*
 * Serializable feature flag carrying only a single match boolean.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

@Serializable
data class NetworkFeatureFlag(
    val match: Boolean
)
