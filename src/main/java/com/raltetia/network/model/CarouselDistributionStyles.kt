/*
 * Serializable group of optional styling property sets for a carousel distribution element.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Every group defaults to null, so any of them may be absent from decoded input.
 */
@Serializable data class CarouselDistributionStyles(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null
)
