package com.raltetia.data.impl.repository.mapper

import com.raltetia.network.model.WhenPredicate
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ColumnElements
import com.raltetia.network.model.ColumnModel
import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.ColumnTransitions
import com.raltetia.network.model.ConditionalStyleTransition
import com.raltetia.network.model.LayoutStyle
import com.raltetia.network.model.ScrollableColumnElements
import com.raltetia.network.model.ScrollableColumnModel
import com.raltetia.network.model.ScrollableColumnStyle
import com.raltetia.network.model.ScrollableColumnTransitions

/**
 * Maps a scrollable column onto a plain ColumnModel and reuses the column mapping, so scrollable
 * columns are always built as clickable; only the styles that scrollable and plain columns share
 * carry over.
 */
internal fun ScrollableColumnModel<LayoutSchemaModel, WhenPredicate>.layoutSchemaChildrenToColumnModel(
    mutableMap: Map<String, Int>?,
    layout: OfferLayout?,
    offers: String?,
    dataBinding: RoktDataBinding,
    layoutType: Int
): LayoutModel = children.map {
    it.toModel(
        mutableMap,
        layout,
        offers,
        dataBinding,
        layoutType
    )
}.let { children ->
    val elements =
        this.styles?.elements as ScrollableColumnElements?
    val styleElements = elements?.own?.map {
        // The default style is cast without a null check, so a missing or non-scrollable default
        // style throws ClassCastException or NullPointerException; the other states stay null when
        // absent.
        BasicStateStylingBlock(
            default = (it.default as ScrollableColumnStyle).toColumnStyle(),
            pressed = (it.pressed as ScrollableColumnStyle?)?.toColumnStyle(),
            hovered = (it.hovered as ScrollableColumnStyle?)?.toColumnStyle(),
            focussed = (it.focussed as ScrollableColumnStyle?)?.toColumnStyle(),
            disabled = (it.disabled as ScrollableColumnStyle?)?.toColumnStyle()
        )
    }
    // The transition is rewrapped as ColumnTransitions because toColumnModel casts its value to
    // that type; an absent own style passes through as null.
    val conditionalTransitions = this.styles?.conditionalTransitions?.let { transition ->
        ConditionalStyleTransition(
            transition.predicates,
            transition.duration,
            ColumnTransitions((transition.value as ScrollableColumnTransitions).own?.toColumnStyle())
        )
    }

    // Styles are dropped entirely when there are no element styles, even if conditional
    // transitions exist, since the LayoutStyle is only built from styleElements.
    ColumnModel(
        styleElements?.let {
            LayoutStyle(
                ColumnElements(
                    it
                ), conditionalTransitions
            )
        },
        children
    ).toColumnModel(
        mutableMap,
        children,
        layoutType,
        isClickable = true
    )
}

/**
 * Splits each per-breakpoint ColumnStyle into one list per property (container, background,
 * border, dimension, flex child, spacing), and every list keeps the same index order as
 * elements.own.
 */
internal fun ColumnModel<*, WhenPredicate>.toColumnModel(
    mutableMap: Map<String, Int>?,
    children: List<LayoutModel>,
    layoutType: Int,
    isHidden: Boolean = false,
    isClickable: Boolean = false
): LayoutModel {
    // A transition value that is not ColumnTransitions throws ClassCastException; a null own still
    // yields a model built from all-null parts.
    val transitions = this.styles?.conditionalTransitions?.let { transition ->
        ConditionalStyleTransitionModel(
            transition.predicates.map { predicate -> predicate.toWhenPredicateModel(layoutType) },
            transition.duration,
            (transition.value as ColumnTransitions).own.let { own ->
                transformTransitionContainerStylingModel(
                    own?.container,
                    own?.background,
                    own?.border,
                    own?.dimension,
                    own?.flexChild,
                    own?.spacing
                )
            }
        )
    }
    val elements =
        styles?.elements as ColumnElements?
    val iterations = elements?.own?.size
    val ownContainer = elements?.own?.map {
        BasicStateStylingBlock(
            default = (it.default as ColumnStyle).container,
            pressed = (it.pressed as ColumnStyle?)?.container,
            hovered = (it.hovered as ColumnStyle?)?.container,
            focussed = (it.focussed as ColumnStyle?)?.container,
            disabled = (it.disabled as ColumnStyle?)?.container
        )
    }
    val ownBackground = elements?.own?.map {
        BasicStateStylingBlock(
            default = (it.default as ColumnStyle).background,
            pressed = (it.pressed as ColumnStyle?)?.background,
            hovered = (it.hovered as ColumnStyle?)?.background,
            focussed = (it.focussed as ColumnStyle?)?.background,
            disabled = (it.disabled as ColumnStyle?)?.background
        )
    }
    val ownBorder = elements?.own?.map {
        BasicStateStylingBlock(
            default = (it.default as ColumnStyle).border,
            pressed = (it.pressed as ColumnStyle?)?.border,
            hovered = (it.hovered as ColumnStyle?)?.border,
            focussed = (it.focussed as ColumnStyle?)?.border,
            disabled = (it.disabled as ColumnStyle?)?.border
        )
    }
    val ownDimension = elements?.own?.map {
        BasicStateStylingBlock(
            default = (it.default as ColumnStyle).dimension,
            pressed = (it.pressed as ColumnStyle?)?.dimension,
            hovered = (it.hovered as ColumnStyle?)?.dimension,
            focussed = (it.focussed as ColumnStyle?)?.dimension,
            disabled = (it.disabled as ColumnStyle?)?.dimension
        )
    }
    val ownFlexChild = elements?.own?.map {
        BasicStateStylingBlock(
            default = (it.default as ColumnStyle).flexChild,
            pressed = (it.pressed as ColumnStyle?)?.flexChild,
            hovered = (it.hovered as ColumnStyle?)?.flexChild,
            focussed = (it.focussed as ColumnStyle?)?.flexChild,
            disabled = (it.disabled as ColumnStyle?)?.flexChild
        )
    }
    val ownSpacing = elements?.own?.map {
        BasicStateStylingBlock(
            default = (it.default as ColumnStyle).spacing,
            pressed = (it.pressed as ColumnStyle?)?.spacing,
            hovered = (it.hovered as ColumnStyle?)?.spacing,
            focussed = (it.focussed as ColumnStyle?)?.spacing,
            disabled = (it.disabled as ColumnStyle?)?.spacing
        )
    }

    val containerModel = transformContainerModel(
        mutableMap,
        children,
        iterations,
        ownContainer,
        ownBackground,
        ownBorder,
        ownDimension,
        ownFlexChild,
        ownSpacing,
        null,
        false,
        isClickable
    )
    // Order comes from the first entry's default flex child only; it falls back to 0 when there
    // are no styles, no flex child or no order.
    val order = elements?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0
    return com.raltetia.core.model.layout.ColumnModel(
        properties = containerModel.properties,
        breakpoints = containerModel.breakpoints,
        order = order,
        groupDescendants = isHidden,
        containerProperties = containerModel.containerProperties,
        propertiesTransition = transitions,
        children = containerModel.children
    )
}

/**
 * Field-for-field copy; both style types carry the same six properties.
 */
internal fun ScrollableColumnStyle.toColumnStyle(): ColumnStyle =
    ColumnStyle(
        container = container,
        background = background,
        border = border,
        dimension = dimension,
        flexChild = flexChild,
        spacing = spacing
    )
