/*
 * Serializable wrapper holding one optional ProgressControlStyle, null when the field is absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ProgressControlTransitions(
    val own: ProgressControlStyle? = null,
)
