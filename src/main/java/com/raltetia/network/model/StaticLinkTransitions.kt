/*
 * Optional own StaticLinkStyles, used as StaticLinkModel's conditional style transition type.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticLinkTransitions(
    val own: StaticLinkStyles? = null
)
