/*
 * Pairs a required default value with optional overrides for the pressed, hovered, focussed and
 * disabled states.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BasicStateStylingBlock<T>(
    val default: T,
    val pressed: T? = null,
    val hovered: T? = null,
    val focussed: T? = null,
    val disabled: T? = null,
) {
    /**
     * Sets only the default, leaving every state override null.
     */
    constructor(element: T) : this(element, null, null, null, null)
}
