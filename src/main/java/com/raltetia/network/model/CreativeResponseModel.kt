/*
 * Serializable, keyed response node with a generic list of children, optional layout styles whose
 * transitions are conditioned on Predicates, and an optional link target.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Because styles and openLinks default to null, decoding accepts input without them, while
 * responseKey and children must always be present.
 */
@Serializable
public data class CreativeResponseModel<out Children, Predicates>(
    val responseKey: String,
    val styles: LayoutStyle<CreativeResponseElements, ConditionalStyleTransition<CreativeResponseTransitions, Predicates>>? = null,
    val openLinks: LinkOpenTarget? = null,
    val children: List<Children>,
)
