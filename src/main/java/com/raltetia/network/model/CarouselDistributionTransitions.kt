/*
 * Serializable holder for one optional own CarouselDistributionStyles value, left null when
 * absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CarouselDistributionTransitions(
    val own: CarouselDistributionStyles? = null,
)
