/*
 * Wraps optional StaticImageStyles under own, which stays null when the input omits it.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticImageTransitions(
    val own: StaticImageStyles? = null
)
