/*
 * Same shape as ThemeColor: a required light string, and a dark string that defaults to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ThemeUrl(
    val light: String,
    val dark: String? = null
)
