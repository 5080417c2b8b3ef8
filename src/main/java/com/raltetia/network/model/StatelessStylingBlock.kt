/*
 * Serializable wrapper holding one required default value; covariant T lets
 * StatelessStylingBlock<Sub> serve as StatelessStylingBlock<Super>.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StatelessStylingBlock<out T>(
    val default: T,
)
