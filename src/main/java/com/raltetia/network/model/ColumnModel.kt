package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * "children" must be present in the payload; "styles" may be omitted and becomes null.
 */
@Serializable internal data class ColumnModel<Children, Predicates> (
    val styles: LayoutStyle? = null,
    val children: List<Children>,
)
