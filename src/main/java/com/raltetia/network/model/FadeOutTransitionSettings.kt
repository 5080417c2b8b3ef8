/*
 * Serializable settings holding the integer duration of a fade-out transition.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FadeOutTransitionSettings(
    val duration: Int,
)
