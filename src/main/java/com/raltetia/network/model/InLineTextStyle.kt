/*
 * Wraps inline text styling; text has no default, so input must include it.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class InLineTextStyle(
    val text: InlineTextStylingProperties,
)
