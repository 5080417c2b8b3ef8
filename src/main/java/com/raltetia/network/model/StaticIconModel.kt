/*
 * Serializable icon model with a required name and an optional description and styles; the
 * Predicates type parameter passes through to ConditionalStyleTransition inside styles.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticIconModel<Predicates>(
    val styles: LayoutStyle<StaticIconElements, ConditionalStyleTransition<StaticIconTransitions, Predicates>>? = null,
    val name: String,
    val description: String? = null,
)
