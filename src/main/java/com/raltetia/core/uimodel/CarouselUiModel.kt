/*
 * Carries a carousel's data: per-state properties, children and viewable item sizes required by
 * DistributionUiModel, plus content alignments, peek-through and gap sizes, carousel settings and
 * an optional transition.
 */
package com.raltetia.core.uimodel

data class CarouselUiModel(
    override val properties: java.util.ArrayList<Property>?,
    override val children: java.util.ArrayList<UiModel>,
    override val viewableItems: java.util.ArrayList<ItemsSize>,
    val contentAlignments: List<FlexAlignment>,
    val peekThroughSize: java.util.ArrayList<Size>,
    val gaps: java.util.ArrayList<Size>?,
    val carouselProperties: java.util.ArrayList<CarouselProperty?>?,
    val transitionProperty: ContainerPropertiesUiModel?,
    val transitionDuration: Int,
) : DistributionUiModel
