/*
 * Turns a scrollable column from the network layout schema into a domain LayoutModel. The
 * scrollable path maps its children first, then rebuilds its styles as plain column styles inside
 * a network ColumnModel, and hands that to toColumnModel. toColumnModel is shared by both column
 * kinds. It splits every per-state style block into one list per style property, passes those
 * lists to transformContainerModel, and wraps the result in the core ColumnModel along with any
 * conditional transitions.
 */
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
import com.raltetia.network.model.ScrollableColumnModel
import com.raltetia.network.model.ScrollableColumnStyle
import com.raltetia.network.model.ScrollableColumnTransitions

/**
 * Every child is mapped with the same map, layout, offers, binding and layoutType as this column,
 * so nested elements resolve against the same context; the mapped list is reused below rather than
 * mapped again.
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
        this.styles?.elements
    // One block is built for each entry of own, in list order, so indexes here line up with the
    // per-property lists built later in toColumnModel.
    val styleElements = elements?.own?.map {
        // Only the default style is required; the other states stay null when absent.
        BasicStateStylingBlock(
            default = it.default.toColumnStyle(),
            pressed = it.pressed?.toColumnStyle(),
            hovered = it.hovered?.toColumnStyle(),
            focussed = it.focussed?.toColumnStyle(),
            disabled = it.disabled?.toColumnStyle()
        )
    }
    // The transition value must be a ScrollableColumnTransitions at runtime, otherwise this cast
    // throws ClassCastException; its own style is converted the same way as the element styles.
    val conditionalTransitions = this.styles?.conditionalTransitions?.let { transition ->
        ConditionalStyleTransition(
            transition.predicates,
            transition.duration,
            ColumnTransitions((transition.value as ScrollableColumnTransitions).own?.toColumnStyle())
        )
    }

    // LayoutStyle is only built when own styles exist, so when own is null the conditional
    // transitions are not carried into the column either; the scrollable path always maps as
    // clickable.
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
 * isHidden is stored as groupDescendants on the result, and isClickable is forwarded to
 * transformContainerModel; both default to false for callers that omit them.
 */
internal fun ColumnModel<*, WhenPredicate>.toColumnModel(
    mutableMap: Map<String, Int>?,
    children: List<LayoutModel>,
    layoutType: Int,
    isHidden: Boolean = false,
    isClickable: Boolean = false
): LayoutModel {
    // Predicates are mapped with the same layoutType as the column, and the value must be a
    // ColumnTransitions at runtime or the cast throws; a null own still yields a transition, with
    // all six style parts null.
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
        styles?.elements
    // The count of own entries, or null when there are none, goes to transformContainerModel next
    // to the six lists below, which all have this same length.
    val iterations = elements?.own?.size
    // Each of the six lists takes one property from every state of every own entry, so index i in
    // any list refers to the same own entry and breakpoint-free lookups stay aligned.
    val ownContainer = elements?.own?.map {
        BasicStateStylingBlock(
            default = it.default.container,
            pressed = it.pressed?.container,
            hovered = it.hovered?.container,
            focussed = it.focussed?.container,
            disabled = it.disabled?.container
        )
    }
    val ownBackground = elements?.own?.map {
        BasicStateStylingBlock(
            default = it.default.background,
            pressed = it.pressed?.background,
            hovered = it.hovered?.background,
            focussed = it.focussed?.background,
            disabled = it.disabled?.background
        )
    }
    val ownBorder = elements?.own?.map {
        BasicStateStylingBlock(
            default = it.default.border,
            pressed = it.pressed?.border,
            hovered = it.hovered?.border,
            focussed = it.focussed?.border,
            disabled = it.disabled?.border
        )
    }
    val ownDimension = elements?.own?.map {
        BasicStateStylingBlock(
            default = it.default.dimension,
            pressed = it.pressed?.dimension,
            hovered = it.hovered?.dimension,
            focussed = it.focussed?.dimension,
            disabled = it.disabled?.dimension
        )
    }
    val ownFlexChild = elements?.own?.map {
        BasicStateStylingBlock(
            default = it.default.flexChild,
            pressed = it.pressed?.flexChild,
            hovered = it.hovered?.flexChild,
            focussed = it.focussed?.flexChild,
            disabled = it.disabled?.flexChild
        )
    }
    val ownSpacing = elements?.own?.map {
        BasicStateStylingBlock(
            default = it.default.spacing,
            pressed = it.pressed?.spacing,
            hovered = it.hovered?.spacing,
            focussed = it.focussed?.spacing,
            disabled = it.disabled?.spacing
        )
    }

    // The already-mapped children are passed in, and the returned model supplies the children
    // actually placed in the column.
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
    // Order comes only from the first own entry's default flexChild; with no own list, an empty
    // one or no flexChild, it falls back to 0.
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
 * A field-by-field copy of the six shared style parts, letting scrollable styles go through the
 * plain column mapping.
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
