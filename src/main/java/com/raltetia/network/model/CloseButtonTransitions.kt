/*
 * Serializable wrapper for optional close-button styles; own defaults to null when missing from
 * input.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CloseButtonTransitions(
    val own: CloseButtonStyles? = null,
)
