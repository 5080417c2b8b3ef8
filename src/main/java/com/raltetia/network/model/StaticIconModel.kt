package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Only name is required; styles and description decode to null when absent.
 */
@Serializable
internal data class StaticIconModel<Predicates>(
    val styles: LayoutStyle? = null,
    val name: String,
    val description: String? = null,
)
