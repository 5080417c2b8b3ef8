/*
 * Two extension functions turn network layout models into core layout models: a one-by-one
 * distribution and a progress control. Each builds an optional conditional style transition from
 * the network predicates and transition stage. Each then splits every entry of styles.elements.own
 * into six per-property lists (container, background, border, dimension, flexChild, spacing),
 * hands them to a shared transform helper, and copies that helper's result fields into the core
 * model. The one-by-one path wraps only the default styles in stateless blocks. The progress
 * control keeps the pressed, hovered, focussed and disabled variants, and maps its children before
 * anything else.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.google.android.gms.dynamite.zzo
import com.raltetia.core.model.layout.ButtonModel
import com.raltetia.core.model.layout.OneByOneModel
import com.raltetia.core.model.layout.Width
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.OneByOneDistributionModel
import com.raltetia.network.model.ProgressControlModel
import com.raltetia.network.model.StatelessStylingBlock
import com.raltetia.network.model.Transition

/**
 * Maps network model into the one-by-one model.
 */
fun OneByOneDistributionModel.toOneByOneModel(
    visibility: Map<*, *>?,
    layoutType: Int
): OneByOneModel {
    // conditionalStyles is null when styles or conditionalTransitions is absent; otherwise every
    // predicate is mapped with the same layoutType, and a null own stage passes null for all six
    // styling arguments.
    val conditionalStyles = styles?.conditionalTransitions?.let { transitions ->
        ConditionalStyleTransitionModel(
            transitions.predicates.map { predicate ->
                predicate.toWhenPredicateModel(layoutType)
            },
            transitions.duration,
            transitions.value.own.let { stage ->
                transformTransitionContainerStylingModel(
                    stage?.container,
                    stage?.background,
                    stage?.border,
                    stage?.dimension,
                    stage?.flexChild,
                    stage?.spacing
                )
            }
        )
    }

    // All six lists come from the same own list in the same order, so index i refers to the same
    // style entry in each list; they are all null together when styles, elements or own is null.
    val container = styles?.elements?.own?.map {
        StatelessStylingBlock(it.default.container)
    }
    val background = styles?.elements?.own?.map {
        StatelessStylingBlock(it.default.background)
    }
    val border = styles?.elements?.own?.map {
        StatelessStylingBlock(it.default.border)
    }
    val dimension = styles?.elements?.own?.map {
        StatelessStylingBlock(it.default.dimension)
    }
    val flexChild = styles?.elements?.own?.map {
        StatelessStylingBlock(it.default.flexChild)
    }
    val spacing = styles?.elements?.own?.map {
        StatelessStylingBlock(it.default.spacing)
    }
    // The own entry count falls back to 0 when styles are missing, and an empty list is given
    // where the progress control path passes its children.
    val oneByOneStyles = transformContainerStatelessStyle(
        visibility,
        emptyList<Any>(),
        styles?.elements?.own?.size ?: 0,
        container,
        background,
        border,
        dimension,
        flexChild,
        spacing
    )
    // The when is used as an expression with a single branch, so adding another Transition subtype
    // needs a matching branch here before this compiles.
    val transitions = when (val t = transition) {
        is Transition.FadeInOut -> zzo(t.settings.duration, false)
    }
    // Only the first style entry's default flexChild order is read; for example, missing styles or
    // an empty own list give an order of 0.
    val order = styles?.elements?.own?.firstOrNull()?.default?.flexChild?.order ?: 0
    // The last argument is a fresh empty mutable list, so the resulting model starts with no
    // entries in it.
    return OneByOneModel(
        oneByOneStyles.`val$realm`,
        oneByOneStyles.`val$realmConfig`,
        order,
        oneByOneStyles.`val$object`,
        conditionalStyles,
        transitions,
        mutableListOf()
    )
}

/**
 * Maps network model into the progress control model.
 */
fun ProgressControlModel.toProgressControlModel(
    visibility: Map<*, *>?,
    layout: OfferLayout?,
    dataBinding: RoktDataBindingImpl,
    layoutType: Int
): ButtonModel.ProgressControl {
    // Children are mapped first because the same list is given both to transformContainerModel and
    // to the returned ProgressControl; null is passed as the third argument for every child.
    val children = this.children.map {
        it.toModel(visibility, layout, null, dataBinding, layoutType)
    }
    val conditionalStyles = styles?.conditionalTransitions?.let { transitions ->
        ConditionalStyleTransitionModel(
            transitions.predicates.map { predicate ->
                predicate.toWhenPredicateModel(layoutType)
            },
            transitions.duration,
            transitions.value.own.let { stage ->
                transformTransitionContainerStylingModel(
                    stage?.container,
                    stage?.background,
                    stage?.border,
                    stage?.dimension,
                    stage?.flexChild,
                    stage?.spacing
                )
            }
        )
    }

    // Each block keeps the default style plus four optional state variants; a state missing from
    // an entry leaves that property null for that state.
    val container = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            default = it.default.container,
            pressed = it.pressed?.container,
            hovered = it.hovered?.container,
            focussed = it.focussed?.container,
            disabled = it.disabled?.container,
        )
    }
    val background = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            default = it.default.background,
            pressed = it.pressed?.background,
            hovered = it.hovered?.background,
            focussed = it.focussed?.background,
            disabled = it.disabled?.background,
        )
    }
    val border = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            default = it.default.border,
            pressed = it.pressed?.border,
            hovered = it.hovered?.border,
            focussed = it.focussed?.border,
            disabled = it.disabled?.border,
        )
    }
    val dimension = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            default = it.default.dimension,
            pressed = it.pressed?.dimension,
            hovered = it.hovered?.dimension,
            focussed = it.focussed?.dimension,
            disabled = it.disabled?.dimension,
        )
    }
    val flexChild = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            default = it.default.flexChild,
            pressed = it.pressed?.flexChild,
            hovered = it.hovered?.flexChild,
            focussed = it.focussed?.flexChild,
            disabled = it.disabled?.flexChild,
        )
    }
    val spacing = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            default = it.default.spacing,
            pressed = it.pressed?.spacing,
            hovered = it.hovered?.spacing,
            focussed = it.focussed?.spacing,
            disabled = it.disabled?.spacing,
        )
    }
    // Unlike the one-by-one path, the entry count is passed as nullable, so absent styles give
    // null here rather than 0.
    val containerStyles = transformContainerModel(
        visibility,
        children,
        styles?.elements?.own?.size,
        container,
        background,
        border,
        dimension,
        flexChild,
        spacing
    )
    val order = styles?.elements?.own?.firstOrNull()?.default?.flexChild?.order ?: 0
    // The direction enum is matched exhaustively: RTL maps to ContentRightToLeft and LTR maps to
    // ContentLeftToRight.
    val progressDirection = when (direction) {
        ProgressControlModel.Direction.RTL -> Width.FillContent.ContentRightToLeft
        ProgressControlModel.Direction.LTR -> Width.FillContent.ContentLeftToRight
    }

    return ButtonModel.ProgressControl(
        containerStyles.mMetadataList,
        containerStyles.mEmojiCharArray,
        order,
        containerStyles.mRootNode,
        conditionalStyles,
        children,
        progressDirection
    )
}
