/*
 * Serializable holder of the own list of CarouselDistributionStyles styling blocks.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable data class CarouselDistributionElements(
    val own: List<StatelessStylingBlock<CarouselDistributionStyles>>
)
