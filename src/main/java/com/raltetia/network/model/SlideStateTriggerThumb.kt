/*
 * Serializable model with one optional icon string, which is null when absent from the input.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SlideStateTriggerThumb(
    val icon: String? = null,
)
