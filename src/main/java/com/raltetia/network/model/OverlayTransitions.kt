/*
 * Serializable holder for optional styles of the overlay itself and of its wrapper; either field
 * may be omitted in the input and then decodes as null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OverlayTransitions(
    val own: OverlayStyles? = null,
    val wrapper: OverlayWrapperStyles? = null,
)
