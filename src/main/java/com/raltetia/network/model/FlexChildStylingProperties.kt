/*
 * Optional flex-child styling whose three fields decode to null when missing.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FlexChildStylingProperties(
    val weight: Float? = null,
    val order: Int? = null,
    val alignSelf: FlexAlignment? = null,
)
