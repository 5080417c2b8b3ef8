package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails without viewableItems or transition; a missing styles becomes null.
 */
@Serializable
internal data class GroupedDistributionModel<Predicates>(
    val viewableItems: List<Predicates>,
    val transition: Transition,
    val styles: LayoutStyle? = null,
)
