/*
 * Serializable progress control: required direction and children, plus optional styles generic
 * over Predicates.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Since styles defaults to null, input may omit it; direction and children have no default.
 */
@Serializable
data class ProgressControlModel<Children, Predicates>(
    val styles: LayoutStyle<ProgressControlElements, ConditionalStyleTransition<ProgressControlTransitions, Predicates>>? = null,
    val direction: ProgressionDirection,
    val children: List<Children>
)
