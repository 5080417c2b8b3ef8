/*
 * Serializable plugin settings. closeOnComplete stays null when the JSON omits it.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LayoutSettings(
    val closeOnComplete: Boolean? = null,
)
