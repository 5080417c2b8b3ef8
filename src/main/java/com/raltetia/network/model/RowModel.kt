/*
 * Describes a serializable row holding an optional style and its child list.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Styles may be absent when decoding since it defaults to null; children is required.
 */
@Serializable
public data class RowModel<out Children, out Predicates>(
    val styles: LayoutStyle<RowElements, ConditionalStyleTransition<RowTransitions, Predicates>>? = null,
    val children: List<Children>
)
