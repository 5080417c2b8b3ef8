/*
 * Serializable transition value wrapping one CreativeResponseStyles, nullable and defaulting to
 * null so it can be absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class CreativeResponseTransitions(
    val own: CreativeResponseStyles? = null,
)
