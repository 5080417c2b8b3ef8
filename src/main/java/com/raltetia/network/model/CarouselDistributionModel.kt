/*
 * Serializable carousel settings whose conditional style transitions are generic over the
 * Predicates type.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * The styles field may be left out of decoded input, and it then stays null.
 */
@Serializable data class CarouselDistributionModel<Predicates>(
    val viewableItems: List<Int>,
    val peekThroughSize: List<PeekThroughSize>,
    val styles: LayoutStyle<CarouselDistributionElements, ConditionalStyleTransition<CarouselDistributionTransitions, Predicates>>? = null
)
