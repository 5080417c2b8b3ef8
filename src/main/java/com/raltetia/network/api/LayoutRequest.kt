/*
 * Serializable request body naming a page, its attributes and optional privacy controls.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

@Serializable
data class LayoutRequest(
    val pageIdentifier: String,
    val attributes: Map<String, String>,
    val privacyControl: PrivacyControl? = null,
)
