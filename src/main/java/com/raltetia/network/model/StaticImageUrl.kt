/*
 * Decoding requires a light string, while dark may be omitted and then stays null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticImageUrl(
    val light: String,
    val dark: String? = null
)
