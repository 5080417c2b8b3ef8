/*
 * Serializable wrapper holding a required list of BasicStateStylingBlock entries typed to
 * RowStyle.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RowElements(
    val own: List<BasicStateStylingBlock<RowStyle>>
)
