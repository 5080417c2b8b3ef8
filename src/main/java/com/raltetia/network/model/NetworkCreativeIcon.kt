/*
 * Serializable icon reference of a creative, carrying only the icon's name.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkCreativeIcon(
    val name: String,
)
