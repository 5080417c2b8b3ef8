package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * children must be present when decoding; omitted styles decode to null.
 */
@Serializable
internal data class ScrollableColumnModel<Children, Predicates>(
    val styles: LayoutStyle? = null,
    val children: List<Children>,
)
