/*
 * Serializable list of BasicStateStylingBlock entries that carry CreativeResponseStyles for the
 * response itself.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class CreativeResponseElements(
    val own: List<BasicStateStylingBlock<CreativeResponseStyles>>,
)
