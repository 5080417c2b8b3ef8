/*
 * Serializable settings holding the integer duration of a fade-in transition.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FadeInTransitionSettings(
    val duration: Int,
)
