/*
 * Converts network layout models for carousels, columns, scroll columns, peek-through sizes and
 * shadows into their core counterparts. The carousel and column mappers share one pattern. An
 * optional conditional transition is built from the styles, and each style element is split into
 * six parallel per-group lists (container, background, border, dimension, flex child, spacing).
 * Those lists go to a shared container transformation whose result supplies the styles, config and
 * values of the core model. The carousel passes only each element's default state, while the
 * column keeps the pressed, hovered, focussed and disabled states as well.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.CarouselModel
import com.raltetia.core.model.layout.CarouselSettingsModel
import com.raltetia.core.model.layout.ColumnModel
import com.raltetia.core.model.layout.ContainerShadowModel
import com.raltetia.core.model.layout.Offset
import com.raltetia.core.model.layout.PeekThroughSizeModel
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CarouselDistributionModel
import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.PeekThroughSize
import com.raltetia.network.model.ScrollableColumnStyle
import com.raltetia.network.model.Shadow
import com.raltetia.network.model.StatelessStylingBlock

/**
 * This extension function for ScrollableColumnStyle network model serves to convert this into a ColumnStyle.
 * ScrollableColumnStyle can just be converted as a ColumnStyle as they provide the same style properties.
 */
fun ScrollableColumnStyle.toColumnStyle() = ColumnStyle(
    container = container,
    background = background,
    border = border,
    dimension = dimension,
    flexChild = flexChild,
    spacing = spacing,
)

/**
 * Maps PeekThroughSize network model to its core model counterpart.
 *
 * @return PeekThroughSizeModel The corresponding core model for the given PeekThroughSize.
 */
private fun PeekThroughSize.toPeekThroughSizeModel(): PeekThroughSizeModel =
    when (this) {
        is PeekThroughSize.Fixed -> PeekThroughSizeModel.Fixed(value)
        is PeekThroughSize.Percentage -> PeekThroughSizeModel.Percentage(value)
    }

/**
 * Maps a network [CarouselDistributionModel] to a core [CarouselModel].
 *
 * This function handles the conversion of various carousel properties, including styles,
 * transitions, and element configurations, to create the corresponding core models.
 *
 * @param layoutType The layout type to use for mapping transitions.
 */
public fun CarouselDistributionModel.toCarouselModel(configMap: Map<String, Int>, layoutType: Int): CarouselModel {
    // Copying the property into a local lets the compiler smart-cast it after the null checks
    // below.
    val styles = styles
    val transition = styles?.conditionalTransitions
    // A transition model is built only when transitions are present; otherwise the carousel gets
    // null conditional transitions.
    val conditionalTransition = if (styles != null && transition != null) {
        // The transition's own styles may be absent, in which case every style group handed to the
        // transition transformation is null.
        val own = transition.value.own
        ConditionalStyleTransitionModel(
            transition.predicates.map { predicate ->
                predicate.toWhenPredicateModel(layoutType)
            },
            transition.duration,
            transformTransitionContainerStylingModel(
                containerStyles = own?.container,
                backgroundStyles = own?.background,
                borderStyles = own?.border,
                dimensionStyles = own?.dimension,
                flexChildStyles = own?.flexChild,
                spacingStyles = own?.spacing,
            ),
        )
    } else {
        null
    }
    // This empty list is passed to the stateless transformation as its values and is also copied
    // into the carousel's children.
    val values = emptyList<Nothing>()
    val elements = styles?.elements
    // Both missing elements and a missing element list count as zero items, so the transformation
    // always receives a number.
    val numberOfItems = elements?.own?.size ?: 0
    // Despite its name, this list holds each element's default container style, wrapped as a
    // stateless block.
    val offset = elements
        ?.own
        ?.map { it.default.container }
        ?.map { StatelessStylingBlock(it) }
    // Index i of this list and of the five sibling lists comes from element i, so all six stay
    // aligned with numberOfItems.
    val containerBackground = elements
        ?.own
        ?.map { it.default.background }
        ?.map { StatelessStylingBlock(it) }
    val containerBorder = elements
        ?.own
        ?.map { it.default.border }
        ?.map { StatelessStylingBlock(it) }
    val containerDimension = elements
        ?.own
        ?.map { it.default.dimension }
        ?.map { StatelessStylingBlock(it) }
    val containerFlexChild = elements
        ?.own
        ?.map { it.default.flexChild }
        ?.map { StatelessStylingBlock(it) }
    // Despite its name, this list holds each element's default spacing style, not container
    // offsets.
    val offsetList = elements
        ?.own
        ?.map { it.default.spacing }
        ?.map { StatelessStylingBlock(it) }

    // Each list is copied into an ArrayList for the transformation; a list that is null because
    // there are no elements stays null.
    val carouselContainerStatelessStyleResult = transformContainerStatelessStyle(
        configMap,
        values = values,
        numberOfItems = numberOfItems,
        containerStyles = offset?.let { ArrayList(it) },
        backgroundStyles = containerBackground?.let { ArrayList(it) },
        borderStyles = containerBorder?.let { ArrayList(it) },
        dimensionStyles = containerDimension?.let { ArrayList(it) },
        flexChildStyles = containerFlexChild?.let { ArrayList(it) },
        spacingStyles = offsetList?.let { ArrayList(it) },
    )

    // Viewable item counts are converted with toInt, and each peek-through size keeps its kind,
    // Fixed or Percentage, along with its value.
    val carouselSettings = CarouselSettingsModel(
        viewableItems = this.viewableItems.map { it.toInt() },
        peekThroughSize = this.peekThroughSize.map { it.toPeekThroughSizeModel() },
    )

    // Ordering comes only from the first element's default flex-child order. For elements with
    // orders 2 and 5 it is 2, and it falls back to 0 when there is no element, no flex child or no
    // order.
    val flexChildOrder = elements
        ?.own
        ?.getOrNull(0)
        ?.default
        ?.flexChild
        ?.order ?: 0

    // The transformation's values become the carousel's transition styles, while its styles and
    // config describe the container.
    return CarouselModel(
        containerStyles = carouselContainerStatelessStyleResult.styles,
        containerConfig = carouselContainerStatelessStyleResult.config,
        ordering = flexChildOrder,
        transitionStyles = carouselContainerStatelessStyleResult.values,
        carouselSettings = carouselSettings,
        conditionalTransitions = conditionalTransition,
        children = ArrayList(values),
    )
}

/**
 * Maps a network [com.raltetia.network.model.ColumnModel] to a core [ColumnModel].
 *
 * This function handles the conversion of various column properties, including styles,
 * transitions, and element configurations, to create the corresponding core models.
 *
 * @param children The children contained in the column.
 * @param layoutType The layout type to use for mapping transitions.
 * @param selectionEnabled whether the column is selectable.
 * @param withRow passed on to the container transformation.
 */
public fun com.raltetia.network.model.ColumnModel.toColumnModel(
    configMap: Map<String, Int>,
    children: ArrayList<StatelessStylingBlock?>?,
    layoutType: Int,
    selectionEnabled: Boolean = false,
    withRow: Boolean = false,
): ColumnModel {
    // Copying the property into a local allows smart casts after the null checks, as in the
    // carousel mapper.
    val styles = styles
    val transition = styles?.conditionalTransitions
    // The column mirrors the carousel here: predicates are mapped with layoutType, and the
    // duration is passed through unchanged.
    val conditionalTransition = if (styles != null && transition != null) {
        val own = transition.value.own
        ConditionalStyleTransitionModel(
            transition.predicates.map { predicate ->
                predicate.toWhenPredicateModel(layoutType)
            },
            transition.duration,
            transformTransitionContainerStylingModel(
                containerStyles = own?.container,
                backgroundStyles = own?.background,
                borderStyles = own?.border,
                dimensionStyles = own?.dimension,
                flexChildStyles = own?.flexChild,
                spacingStyles = own?.spacing,
            ),
        )
    } else {
        null
    }

    // The column keeps all interaction states, not only the default one, so each element is read
    // in full below.
    val ownElements = styles?.elements

    // Extract container styles
    val containerStyles = ownElements?.own?.map {
        // Default is read directly, while each other state is optional. An element with no pressed
        // state therefore yields a null pressed container style.
        BasicStateStylingBlock(
            default = it.default.container,
            pressed = it.pressed?.container,
            hovered = it.hovered?.container,
            focussed = it.focussed?.container,
            disabled = it.disabled?.container,
        )
    }

    // Extract background styles
    val backgroundStyles = ownElements?.own?.map {
        BasicStateStylingBlock(
            default = it.default.background,
            pressed = it.pressed?.background,
            hovered = it.hovered?.background,
            focussed = it.focussed?.background,
            disabled = it.disabled?.background,
        )
    }

    // Extract border styles
    val borderStyles = ownElements?.own?.map {
        // Every one of these six blocks follows the same state layout, so a new state must be
        // added to all of them to keep the lists consistent.
        BasicStateStylingBlock(
            default = it.default.border,
            pressed = it.pressed?.border,
            hovered = it.hovered?.border,
            focussed = it.focussed?.border,
            disabled = it.disabled?.border,
        )
    }

    // Extract dimension styles
    val dimensionStyles = ownElements?.own?.map {
        BasicStateStylingBlock(
            default = it.default.dimension,
            pressed = it.pressed?.dimension,
            hovered = it.hovered?.dimension,
            focussed = it.focussed?.dimension,
            disabled = it.disabled?.dimension,
        )
    }

    // Extract flex child styles
    val flexChildStyles = ownElements?.own?.map {
        BasicStateStylingBlock(
            default = it.default.flexChild,
            pressed = it.pressed?.flexChild,
            hovered = it.hovered?.flexChild,
            focussed = it.focussed?.flexChild,
            disabled = it.disabled?.flexChild,
        )
    }

    // Extract spacing styles
    val spacingStyles = ownElements?.own?.map {
        BasicStateStylingBlock(
            default = it.default.spacing,
            pressed = it.pressed?.spacing,
            hovered = it.hovered?.spacing,
            focussed = it.focussed?.spacing,
            disabled = it.disabled?.spacing,
        )
    }

    // Unlike the carousel, the item count here stays null when there are no elements, and the
    // caller's children and withRow flag are passed through to the transformation.
    val containerStateStylingResult = transformContainerModel(
        configMap,
        children,
        numberOfItems = ownElements?.own?.size,
        containerStyles = containerStyles?.let { ArrayList(it) },
        backgroundStyles = backgroundStyles?.let { ArrayList(it) },
        borderStyles = borderStyles?.let { ArrayList(it) },
        dimensionStyles = dimensionStyles?.let { ArrayList(it) },
        flexChildStyles = flexChildStyles?.let { ArrayList(it) },
        spacingStyles = spacingStyles?.let { ArrayList(it) },
        withRow = withRow,
    )

    // The ordering rule matches the carousel's: the first element's default flex-child order, or 0
    // when any step is missing.
    val flexChildOrder = ownElements
        ?.own
        ?.getOrNull(0)
        ?.default
        ?.flexChild
        ?.order ?: 0

    // Children and container font styles come from the transformation result rather than from the
    // children argument directly, while selectionEnabled is copied as given.
    return ColumnModel(
        styles = containerStateStylingResult.styles,
        config = containerStateStylingResult.config,
        ordering = flexChildOrder,
        selectionEnabled = selectionEnabled,
        children = containerStateStylingResult.values,
        conditionalTransitions = conditionalTransition,
        containerFontStyles = containerStateStylingResult.fontStyles,
    )
}



/**
 * A missing horizontal or vertical offset becomes 0 after conversion with toInt. The colour is
 * mapped to a theme colour model, and blur and spread radii are passed unchanged.
 */
fun Shadow.toContainerShadow(): ContainerShadowModel = ContainerShadowModel(
    Offset(offsetX?.toInt() ?: 0, offsetY?.toInt() ?: 0),
    color.toThemeColorModel(),
    blurRadius,
    spreadRadius,
)
