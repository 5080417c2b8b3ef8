/*
 * Converts three network layout nodes (an overlay, a scrollable row and a conditional "when" node)
 * into core layout models, and parses space-separated integers. Each mapper first converts its
 * children through toModel, passing on the same parent breakpoint, target element, data binding
 * and layout type. It then builds styling from the node's style blocks and passes the styling and
 * the mapped children to shared helpers: transformContainerStatelessStyle, toRowModel or
 * getBreakpoint. The core model is filled from what those helpers return, so the children must be
 * mapped before the styling step.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.InTransition.FadeInTransition
import com.raltetia.core.model.layout.OutTransition.FadeOutTransition
import com.raltetia.core.model.layout.OverlaySettings
import com.raltetia.core.model.layout.OverlayWrapper
import com.raltetia.core.model.layout.RowModel
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ConditionalStyleTransition
import com.raltetia.network.model.InTransition
import com.raltetia.network.model.LayoutStyle
import com.raltetia.network.model.OutTransition
import com.raltetia.network.model.OverlayWrapperStyles
import com.raltetia.network.model.RowElements
import com.raltetia.network.model.RowTransitions
import com.raltetia.network.model.ScrollableRowModel
import com.raltetia.network.model.StatelessStylingBlock
import kotlin.NoWhenBranchMatchedException

// Mappers that turn network layout models into core layout models.
internal fun com.raltetia.network.model.OverlayModel.layoutChildrenToOverlayModel(
    parentBreakpoint: Map<*, *>?,
    parentTargetElement: OfferLayout? = null,
    dataBinding: RoktDataBindingImpl,
    layoutType: Int,
): com.raltetia.core.model.layout.OverlayModel {
    // fragments/layoutItems
    val children =
        this.children.map { it.toModel(parentBreakpoint = parentBreakpoint, parentTargetElement = parentTargetElement, dataBinding = dataBinding, layoutType = layoutType) }

    // transition
    val transitions = this.styles?.conditionalTransitions?.let {
        // Predicates are mapped with the caller's layoutType. Only the container, background,
        // border, dimension, flexChild and spacing parts of the own transition style are passed
        // on, and all six are null when own is null.
        ConditionalStyleTransitionModel(
            it.predicates.map { p -> p.toWhenPredicateModel(layoutType) },
            it.duration,
            transformTransitionContainerStylingModel(it.value.own?.container, it.value.own?.background, it.value.own?.border, it.value.own?.dimension, it.value.own?.flexChild, it.value.own?.spacing)
        )
    }

    // styling (default)
    val ownStyling = this.styles?.elements?.own
    // One layout state is counted for each own style entry, giving 0 when styles, elements or own
    // is null. Each of the six lists below holds one block per entry and keeps only that entry's
    // default part for its category, so their sizes match layoutStates.
    val layoutStates = ownStyling?.size ?: 0
    val containerStatelessStyle = transformContainerStatelessStyle(
        parentBreakpoint = parentBreakpoint,
        children = children,
        layoutStates = layoutStates,
        containerStyles = this.styles?.elements?.own?.mapTo(ArrayList()) { StatelessStylingBlock(default = it.default.container) },
        backgroundStatelessStyle = this.styles?.elements?.own?.mapTo(ArrayList()) { StatelessStylingBlock(default = it.default.background) },
        borderStatelessStyle = this.styles?.elements?.own?.mapTo(ArrayList()) { StatelessStylingBlock(default = it.default.border) },
        dimensionStatelessStyle = this.styles?.elements?.own?.mapTo(ArrayList()) { StatelessStylingBlock(default = it.default.dimension) },
        flexChildStatelessStyle = this.styles?.elements?.own?.mapTo(ArrayList()) { StatelessStylingBlock(default = it.default.flexChild) },
        spacingStatelessStyle = this.styles?.elements?.own?.mapTo(ArrayList()) { StatelessStylingBlock(default = it.default.spacing) }
    )

    // styling (wrapper)
    val wrapperContainer = this.styles?.elements?.wrapper
        ?.map { wrapper ->
            StatelessStylingBlock(
                default = OverlayWrapperStyles(
                    container = wrapper.default.container,
                    background = wrapper.default.background
                )
            )
        }?.let { overlayWrapperStatelessStyles ->
            val wrapperContainerStatelessStyle = transformContainerStatelessStyle(
                layoutStates = overlayWrapperStatelessStyles.size,
                containerStyles = overlayWrapperStatelessStyles.mapTo(ArrayList()) { StatelessStylingBlock(default = it.default.container) },
                backgroundStatelessStyle = overlayWrapperStatelessStyles.mapTo(ArrayList()) { StatelessStylingBlock(default = it.default.background) }
            )
            // The backgrounds are collected separately from the container helper's result so that
            // the loop below can carry a background forward into blocks that have none.
            val wrapperBackgroundStatelessStyle = overlayWrapperStatelessStyles
                .map {
                    StatelessStylingBlock(
                        default = it.default.background
                    )
                }
            // a block without a background keeps the last background given before it
            var properties: BackgroundStylingProperties? = null
            OverlayWrapper(
                styleBackground = wrapperBackgroundStatelessStyle.map {
                    // The properties variable is captured by this lambda and updated in list
                    // order. For example, the backgrounds A, null, B produce A, A, B. A null that
                    // comes before any background produces a model whose src and color are both
                    // null.
                    it.default?.let { background -> properties = background }
                    com.raltetia.core.model.layout.StatelessStylingBlock(
                        default = properties?.toBackgroundPropertiesModel()
                            ?: BackgroundPropertiesModel(
                                src = null,
                                color = null
                            )
                    )
                },
                styleContainer = wrapperContainerStatelessStyle.containerStyle
            )
        }

    // settings
    val overlaySettings = OverlaySettings(
        allowBackdropToClose = this.allowBackdropToClose
    )

    // The order comes from the first own style's flexChild order and falls back to 0. The
    // styleWrapper is null when the overlay has no wrapper styles.
    return com.raltetia.core.model.layout.OverlayModel(
        children = containerStatelessStyle.children,
        breakpoint = containerStatelessStyle.breakpoint,
        order = this.styles?.elements?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0,
        styleContainer = containerStatelessStyle.containerStyle,
        settings = overlaySettings,
        styleTransition = transitions,
        styleWrapper = wrapperContainer,
        targetElements = containerStatelessStyle.targetElements
    )
}

/**
 * Builds a network RowModel whose styles are converted per state with toRowStyle. It then runs
 * that model through toRowModel with isScrollable set to true, so that a scrollable row reuses the
 * plain row mapping.
 */
internal fun ScrollableRowModel.layoutSchemaChildrenToRowModel(
    parentBreakpoint: Map<*, *>?,
    parentTargetElement: OfferLayout? = null,
    defaultLayoutState: String? = null,
    dataBinding: RoktDataBindingImpl,
    layoutType: Int,
): RowModel {
    val children =
        this.children.map { it.toModel(parentBreakpoint = parentBreakpoint, parentTargetElement = parentTargetElement, defaultLayoutState = defaultLayoutState, dataBinding = dataBinding, layoutType = layoutType) }
    val rowStyle = this.styles?.let { style ->
        val stylingBlocks = style.elements?.own?.map { basic ->
            BasicStateStylingBlock(
                default = basic.default.toRowStyle(),
                pressed = basic.pressed?.toRowStyle(),
                hovered = basic.hovered?.toRowStyle(),
                focussed = basic.focussed?.toRowStyle(),
                disabled = basic.disabled?.toRowStyle()
            )
        }
        // Only the own transition style is converted. The predicates and duration are kept in
        // their network form, because toRowModel handles them later.
        val transitionStylingModel = style.conditionalTransitions?.let {
            ConditionalStyleTransition(
                value = RowTransitions(
                    own = it.value.own?.toRowStyle()
                ),
                predicates = it.predicates,
                duration = it.duration
            )
        }
        // LayoutStyle is built only when own blocks exist. If elements or own is null, the row has
        // no styles at all, and any conditional transition is dropped with them.
        stylingBlocks?.let {
            LayoutStyle(
                elements = RowElements(own = it),
                conditionalTransitions = transitionStylingModel
            )
        }
    }
    return com.raltetia.network.model.RowModel(
        styles = rowStyle,
        children = children
    ).toRowModel(
        parentBreakpoint = parentBreakpoint,
        children = children,
        layoutType = layoutType,
        isScrollable = true
    )
}

internal fun com.raltetia.network.model.WhenModel.layoutSchemaChildrenToWhenModel(
    parentBreakpoint: Map<*, *>?,
    parentTargetElement: OfferLayout? = null,
    defaultLayoutState: String? = null,
    dataBinding: RoktDataBindingImpl,
    layoutType: Int,
): com.raltetia.core.model.layout.WhenModel {
    // The breakpoint is derived from the parent breakpoint through getBreakpoint. The node's own
    // styles are not used here.
    val breakpoint = getBreakpoint(parentBreakpoint)
    // Predicates are mapped with the constant 1, not with the layoutType argument.
    val predicates = this.predicates.map { it.toWhenPredicateModel(1) }
    val children =
        this.children.map { it.toModel(parentBreakpoint = parentBreakpoint, parentTargetElement = parentTargetElement, defaultLayoutState = defaultLayoutState, dataBinding = dataBinding, layoutType = layoutType) }
    // Each fade entry becomes a core fade transition with the same duration. A null inTransition
    // or outTransition list stays null.
    val transition = this.transition?.let { transition ->
        com.raltetia.core.model.layout.WhenTransition(
            inTransition = transition.inTransition?.map {
                when (it) {
                    is InTransition.FadeIn -> {
                        FadeInTransition(duration = it.settings.duration)
                    }
                }
            },
            outTransition = transition.outTransition?.map {
                when (it) {
                    is OutTransition.FadeOut -> {
                        FadeOutTransition(duration = it.settings.duration)
                    }
                }
            }
        )
    }
    // the hidden state is passed on as its ordinal + 1, with 0 when none is set
    val hide = when (this.hide?.ordinal) {
        null -> 0
        0 -> 1
        // Any ordinal above 1 reaches the else branch and throws NoWhenBranchMatchedException.
        1 -> 2
        else -> throw NoWhenBranchMatchedException()
    }

    // The order is read from the first child after it is mapped a second time, here with
    // defaultLayoutState set to null, so it can differ from children[0]. With no children the
    // order is 0.
    return com.raltetia.core.model.layout.WhenModel(
        breakpoint = breakpoint,
        order = this.children.firstOrNull()
            ?.toModel(parentBreakpoint = parentBreakpoint, parentTargetElement = parentTargetElement, defaultLayoutState = null, dataBinding = dataBinding, layoutType = layoutType)
            ?.order ?: 0,
        predicates = predicates,
        children = children,
        transition = transition,
        hide = hide
    )
}

/**
 * Splits the string on single spaces, keeps at most the first n parts and parses each part into an
 * Int, or null if it is not a number. For example, n = 3 with "4 8 x 2" gives [4, 8, null]. The
 * string "4  8" has an empty part between the two spaces, so it gives [4, null, 8]. Fewer parts
 * than n give a shorter list, n = 0 gives an empty list, and a negative n makes take throw
 * IllegalArgumentException.
 */
internal fun splitValues(n: Int, value: String): ArrayList<Int?> {
    return value.split(' ').take(n).mapTo(ArrayList()) { it.toIntOrNull() }
}
