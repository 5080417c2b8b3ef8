/*
 * Wraps an optional ZStackStyle under own, left null when that key is absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ZStackTransitions(
    val own: ZStackStyle? = null
)
