package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * transition is required when decoding; styles may be omitted and then stays null.
 */
@Serializable
data class OneByOneDistributionModel<Predicates>(
    val styles: LayoutStyle? = null,
    val transition: Transition
)
