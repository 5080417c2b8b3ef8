/*
 * Holds an image's own transition styles, which default to null when missing.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class DataImageTransitions(
    val own: DataImageStyles? = null
)
