/*
 * Serializable pair of a name string and a value string.
 */
package com.raltetia.network.model.event

import kotlinx.serialization.Serializable

@Serializable
data class NetworkEventNameValue(
    val name: String,
    val value: String,
)
