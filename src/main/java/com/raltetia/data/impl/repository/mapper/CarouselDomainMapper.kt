/*
 * Converts a network carousel distribution model into the core CarouselModel. Conditional
 * transitions are built from the predicates, duration and the own styling of the transition value.
 * Each element's default style is split into six stateless blocks that
 * transformContainerStatelessStyle combines into properties, breakpoints and parent container
 * properties. Viewable item counts and peek-through sizes become the carousel settings.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.network.model.WhenPredicate
import com.raltetia.core.model.layout.CarouselModel
import com.raltetia.core.model.layout.CarouselSettingsModel
import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.layout.PeekThroughSizeModel
import com.raltetia.network.model.CarouselDistributionModel
import com.raltetia.network.model.PeekThroughSize
import com.raltetia.network.model.StatelessStylingBlock

internal fun CarouselDistributionModel<WhenPredicate>.toCarouselModel(
    map: Map<String, Int>?,
    layoutType: Int,
): CarouselModel {
    // map conditional transitions
    val conditionalTransitionsModel = this.styles?.conditionalTransitions?.run {
        ConditionalStyleTransitionModel(
            predicates.map { predicate -> predicate.toWhenPredicateModel(layoutType) },
            duration,
            value?.own.let { own ->
                transformTransitionContainerStylingModel(
                    own?.container,
                    own?.background,
                    own?.border,
                    own?.dimension,
                    own?.flexChild,
                    own?.spacing,
                )
            },
        )
    }

    // map carousel properties
    val blocks = this.styles?.elements?.own
    // When styles or elements are missing, the count is 0 and all six block lists below are null.
    val itemsCount = blocks?.size ?: 0
    // All six lists come from the same blocks in the same order, so index i in each list refers to
    // the same carousel item.
    val containerStatelessBlock =
        blocks?.map { block -> StatelessStylingBlock(block.default.container) }
    val backgroundStatelessBlock =
        blocks?.map { block -> StatelessStylingBlock(block.default.background) }
    val borderStatelessBlock =
        blocks?.map { block -> StatelessStylingBlock(block.default.border) }
    val dimensionStatelessBlock =
        blocks?.map { block -> StatelessStylingBlock(block.default.dimension) }
    val flexStatelessBlock =
        blocks?.map { block -> StatelessStylingBlock(block.default.flexChild) }
    val spacingStatelessBlock =
        blocks?.map { block -> StatelessStylingBlock(block.default.spacing) }

    val containerProperties = transformContainerStatelessStyle(
        map,
        emptyList(),
        itemsCount,
        containerStatelessBlock,
        backgroundStatelessBlock,
        borderStatelessBlock,
        dimensionStatelessBlock,
        flexStatelessBlock,
        spacingStatelessBlock,
    )

    // Only the first block's flexChild order is used; it falls back to 0 when there are no blocks
    // or no order is set.
    val orderInParent =
        blocks?.firstOrNull()?.default?.flexChild?.order ?: 0
    val properties = containerProperties.properties
    val breakpoints = containerProperties.breakpoints
    val parentContainerProperties = containerProperties.containerProperties

    // map carousel settings
    val carouselViewableItems = this.viewableItems.map { it.toInt() }
    var peekThroughSizes = this.peekThroughSize.map {
        // The when covers both PeekThroughSize cases and keeps the value unchanged, so
        // Percentage(v) becomes PeekThroughSizeModel.Percentage(v).
        when (it) {
            is PeekThroughSize.Fixed -> {
                PeekThroughSizeModel.Fixed(it.value)
            }

            is PeekThroughSize.Percentage -> {
                PeekThroughSizeModel.Percentage(it.value)
            }
        }
    }
    val carouselSettingsModel = CarouselSettingsModel(
        carouselViewableItems,
        peekThroughSizes,
    )

    // carousel children are not mapped here, so the list stays empty
    val children = arrayListOf<LayoutModel>()

    return CarouselModel(
        properties,
        breakpoints,
        orderInParent,
        parentContainerProperties,
        carouselSettingsModel,
        conditionalTransitionsModel,
        children,
    )
}
