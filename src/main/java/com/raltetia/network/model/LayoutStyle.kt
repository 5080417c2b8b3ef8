package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Styles of one layout node: the per-state styling blocks of its elements and the transition
 * applied when its predicates hold.
 */
@Serializable
data class LayoutStyle<out Elements, out Transitions>(
    val elements: Elements,
    val conditionalTransitions: Transitions? = null,
)
