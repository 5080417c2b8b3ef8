/*
 * Serializable column node pairing optional layout styles with a required children list; decoding
 * needs serializers for both type arguments.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable data class ColumnModel<Children, Predicates> (
    val styles: LayoutStyle<ColumnElements, ConditionalStyleTransition<ColumnTransitions, Predicates>>? = null,
    val children: List<Children>,
)
