/*
 * Converts network-schema close buttons and static links into core ButtonModel values for layout
 * rendering. Both functions take the same path: the optional conditional transition becomes a
 * ConditionalStyleTransitionModel, and each element style block is split into six per-property
 * BasicStateStylingBlock lists. Those lists go to transformContainerModel, which yields the
 * properties, breakpoints and container properties of the result, and children are converted and
 * sorted by order. The static-link function also maps its open target and carries its src. No
 * state is shared; each result depends only on the receiver and the arguments.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.network.model.WhenPredicate
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.core.model.layout.ButtonModel
import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.OpenLinks
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CloseButtonModel
import com.raltetia.network.model.LinkOpenTarget
import com.raltetia.network.model.StaticLinkModel

/**
 * Builds a ButtonModel.Close. breakpoints, parentPageState and dataBinding are passed on to each
 * child conversion, and layoutType is used both for transition predicates and for children.
 */
internal fun CloseButtonModel<LayoutSchemaModel, WhenPredicate>.toButtonModel(
    breakpoints: Map<String, Int>?,
    parentPageState: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: Int,
): ButtonModel.Close {
    // The result is null when styles or conditionalTransitions is absent. Only the own styling
    // feeds the transition style.
    val transitions = this.styles?.conditionalTransitions
        ?.let { conditionalTransitions ->
            ConditionalStyleTransitionModel(
                predicates = conditionalTransitions.predicates.map {
                    // Every predicate is converted with the same layoutType, and the list keeps
                    // its source order.
                    it.toWhenPredicateModel(layoutType)
                },
                duration = conditionalTransitions.duration,
                style = conditionalTransitions.value
                    .let {
                        // value may be null, in which case all six styling arguments below are
                        // passed as null rather than skipping the call.
                        val own = it?.own
                        transformTransitionContainerStylingModel(
                            container = own?.container,
                            background = own?.background,
                            border = own?.border,
                            dimension = own?.dimension,
                            flexChild = own?.flexChild,
                            spacing = own?.spacing,
                        )
                    },
            )
        }

    // own holds the element style blocks, each with a required default state and optional pressed,
    // hovered, focussed and disabled states.
    val elements = this.styles?.elements
    // Picks the container part of every state of every block. For example, two blocks in own give
    // a two-entry list whose index order matches own.
    val defaultContainer = elements?.own?.let { styles ->
        styles.map {
            BasicStateStylingBlock(
                default = it.default.container,
                pressed = it.pressed?.container,
                hovered = it.hovered?.container,
                focussed = it.focussed?.container,
                disabled = it.disabled?.container,
            )
        }
    }
    // Same split for background. All six lists have the same length and order as own, so index i
    // in each one describes the same block.
    val defaultBackground = elements?.own?.let { styles ->
        styles.map {
            BasicStateStylingBlock(
                default = it.default.background,
                pressed = it.pressed?.background,
                hovered = it.hovered?.background,
                focussed = it.focussed?.background,
                disabled = it.disabled?.background,
            )
        }
    }
    // Same split for border. A state missing from the block gives null here, not the default
    // state's border.
    val defaultBorder = elements?.own?.let { styles ->
        styles.map {
            BasicStateStylingBlock(
                default = it.default.border,
                pressed = it.pressed?.border,
                hovered = it.hovered?.border,
                focussed = it.focussed?.border,
                disabled = it.disabled?.border,
            )
        }
    }
    // Same split for dimension. Every list is null, not empty, when styles or elements is missing.
    val defaultDimension = elements?.own?.let { styles ->
        styles.map {
            BasicStateStylingBlock(
                default = it.default.dimension,
                pressed = it.pressed?.dimension,
                hovered = it.hovered?.dimension,
                focussed = it.focussed?.dimension,
                disabled = it.disabled?.dimension,
            )
        }
    }
    // Same split for flexChild. Only the default flexChild of the first block is read again later,
    // for order.
    val defaultFlexChild = elements?.own?.let { styles ->
        styles.map {
            BasicStateStylingBlock(
                default = it.default.flexChild,
                pressed = it.pressed?.flexChild,
                hovered = it.hovered?.flexChild,
                focussed = it.focussed?.flexChild,
                disabled = it.disabled?.flexChild,
            )
        }
    }
    // Same split for spacing, the last of the six property groups passed below.
    val defaultSpacing = elements?.own?.let { styles ->
        styles.map {
            BasicStateStylingBlock(
                default = it.default.spacing,
                pressed = it.pressed?.spacing,
                hovered = it.hovered?.spacing,
                focussed = it.focussed?.spacing,
                disabled = it.disabled?.spacing,
            )
        }
    }
    // Arguments are positional, so their order must match transformContainerModel. The block count
    // is null when there are no elements, which matches the null lists.
    val container = transformContainerModel(
        breakpoints,
        emptyList(),
        elements?.own?.size,
        defaultContainer,
        defaultBackground,
        defaultBorder,
        defaultDimension,
        defaultFlexChild,
        defaultSpacing,
    )
    // The three parts of the combined container result are pulled out and passed straight into the
    // returned model.
    val modifier = container.properties
    val supportedDimensions = container.breakpoints
    val containerProperties = container.containerProperties

    // The fourth argument to each child's toModel is null. sortedBy is stable, so children with
    // equal order keep their schema order.
    val children = this.children.map {
        it.toModel(breakpoints, parentPageState, null, dataBinding, layoutType)
    }.sortedBy { it.order }
    // When styles or own is absent, or own is empty, order falls back to 0.
    return ButtonModel.Close(
        properties = modifier,
        breakpoints = supportedDimensions,
        // The button's order comes from the flex child styling of its first style block
        order = elements?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0,
        containerProperties = containerProperties,
        propertiesTransition = transitions,
        children = children,
    )
}

/**
 * Builds a ButtonModel.StaticLink. The styling and child steps match the close-button conversion,
 * and the link target is added on top.
 */
internal fun StaticLinkModel<LayoutSchemaModel, WhenPredicate>.toButtonModel(
    breakpoints: Map<String, Int>?,
    parentPageState: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: Int,
): ButtonModel.StaticLink {
    // As for close buttons, this is null when there are no conditional transitions, and only the
    // own styling is used.
    val transitions = this.styles?.conditionalTransitions
        ?.let { conditionalTransitions ->
            ConditionalStyleTransitionModel(
                predicates = conditionalTransitions.predicates.map {
                    // Each predicate is converted with layoutType, in the same order as in the
                    // schema.
                    it.toWhenPredicateModel(
                        layoutType,
                    )
                },
                duration = conditionalTransitions.duration,
                style = conditionalTransitions.value
                    .let {
                        // A null value yields a transition style built from all-null styling
                        // parts.
                        val own = it?.own
                        transformTransitionContainerStylingModel(
                            container = own?.container,
                            background = own?.background,
                            border = own?.border,
                            dimension = own?.dimension,
                            flexChild = own?.flexChild,
                            spacing = own?.spacing,
                        )
                    },
            )
        }

    // The element blocks here feed the same six per-property lists as in the close-button
    // conversion.
    val elements = this.styles?.elements
    // Container part per state. Index i matches block i of own.
    val defaultContainer = elements?.own?.let { styles ->
        styles.map {
            BasicStateStylingBlock(
                default = it.default.container,
                pressed = it.pressed?.container,
                hovered = it.hovered?.container,
                focussed = it.focussed?.container,
                disabled = it.disabled?.container,
            )
        }
    }
    val defaultBackground = elements?.own?.let { styles ->
        styles.map {
            BasicStateStylingBlock(
                default = it.default.background,
                pressed = it.pressed?.background,
                hovered = it.hovered?.background,
                focussed = it.focussed?.background,
                disabled = it.disabled?.background,
            )
        }
    }
    val defaultBorder = elements?.own?.let { styles ->
        styles.map {
            BasicStateStylingBlock(
                default = it.default.border,
                pressed = it.pressed?.border,
                hovered = it.hovered?.border,
                focussed = it.focussed?.border,
                disabled = it.disabled?.border,
            )
        }
    }
    val defaultDimension = elements?.own?.let { styles ->
        styles.map {
            BasicStateStylingBlock(
                default = it.default.dimension,
                pressed = it.pressed?.dimension,
                hovered = it.hovered?.dimension,
                focussed = it.focussed?.dimension,
                disabled = it.disabled?.dimension,
            )
        }
    }
    val defaultFlexChild = elements?.own?.let { styles ->
        styles.map {
            BasicStateStylingBlock(
                default = it.default.flexChild,
                pressed = it.pressed?.flexChild,
                hovered = it.hovered?.flexChild,
                focussed = it.focussed?.flexChild,
                disabled = it.disabled?.flexChild,
            )
        }
    }
    val defaultSpacing = elements?.own?.let { styles ->
        styles.map {
            BasicStateStylingBlock(
                default = it.default.spacing,
                pressed = it.pressed?.spacing,
                hovered = it.hovered?.spacing,
                focussed = it.focussed?.spacing,
                disabled = it.disabled?.spacing,
            )
        }
    }
    // The same positional argument order as in the close-button conversion is required here.
    val container = transformContainerModel(
        breakpoints,
        emptyList(),
        elements?.own?.size,
        defaultContainer,
        defaultBackground,
        defaultBorder,
        defaultDimension,
        defaultFlexChild,
        defaultSpacing,
    )
    val modifier = container.properties
    val supportedDimensions = container.breakpoints
    val containerProperties = container.containerProperties

    // The when is exhaustive and has no else branch, so adding a LinkOpenTarget case stops this
    // from compiling until it is mapped.
    val openTarget = when (`open`) {
        LinkOpenTarget.Internally -> OpenLinks.Internally
        LinkOpenTarget.Externally -> OpenLinks.Externally
    }

    // Children are converted the same way as for close buttons and sorted by order, with ties kept
    // in their original order.
    val children = this.children.map {
        it.toModel(breakpoints, parentPageState, null, dataBinding, layoutType)
    }.sortedBy { it.order }
    // src is passed through unchanged, and openTarget is the value mapped above.
    return ButtonModel.StaticLink(
        properties = modifier,
        breakpoints = supportedDimensions,
        // The link's order comes from the flex child styling of its first style block
        order = elements?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0,
        containerProperties = containerProperties,
        propertiesTransition = transitions,
        children = children,
        src = this.src,
        openTarget = openTarget,
    )
}
