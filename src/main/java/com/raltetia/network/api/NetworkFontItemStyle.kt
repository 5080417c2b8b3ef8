/*
 * Lists the three font styles that a serialized font entry may name.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

@Serializable
enum class NetworkFontItemStyle {
    Normal,
    Bold,
    Italic,
}
