/*
 * Holds an optional own BasicTextStyle, which defaults to null when the field is missing during
 * deserialization.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BasicTextTransitions(
    val own: BasicTextStyle? = null
)
