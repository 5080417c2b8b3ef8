/*
 * Converts a network bottom sheet model into the core BottomSheetModel through one extension
 * function. It converts the children first. It then rebuilds the element styles as six
 * per-property lists of per-state blocks and passes them to transformContainerModel, whose result
 * fills emojiStyleMap, stateStylingBlock and expression. Wrapper styles go through a similar
 * split, and their backgrounds are also resolved state by state, carrying earlier values forward.
 * Conditional transitions are built on their own and attached as they are.
 */
@file:JvmName("DomainMapperKt")

package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.BottomSheetModel
import com.raltetia.core.model.layout.BottomSheetSettings
import com.raltetia.core.model.layout.BottomSheetWrapper
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BottomSheetTransitions
import com.raltetia.network.model.BottomSheetWrapperStyles

// Maps a bottom sheet network model to its core model, building the conditional transitions,
// the per-state styling blocks and the wrapper.
fun com.raltetia.network.model.BottomSheetModel.layoutChildrenToBottomSheetModel(
    map: Map<String, String>?,
    layout: OfferLayout?,
    dataBinding: RoktDataBindingImpl,
    layoutType: Int,
): BottomSheetModel {
    // Children are converted in network order with the same map, layout, data binding and layout
    // type, and are reordered only when the model is returned.
    val children = this.children.map { childModel -> childModel.toModel(map, layout = layout, dataBinding, layoutType) }
    // This is null when styles or their conditionalTransitions are absent, and the model then
    // carries no transitions. Each predicate is converted with layoutType, and the duration is
    // copied across.
    val conditionalTransitionsModel = this.styles?.conditionalTransitions?.let { conditionalTransitionsStylingModel ->
        ConditionalStyleTransitionModel(
            conditionalTransitionsStylingModel.predicates.map {
                it.toWhenPredicateModel(
                    layoutType,
                )
            },
            conditionalTransitionsStylingModel.duration,
            with(conditionalTransitionsStylingModel.value as BottomSheetTransitions) {
                // The transition value must be a BottomSheetTransitions for this cast to succeed.
                // Its own styles, each of which may be null, feed the transition container
                // conversion.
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
    // This is null whenever styles, elements or own is missing. In that case every per-property
    // list below is null too, and the same null count is passed to transformContainerModel.
    val elementStylesCount = this.styles?.elements?.own?.size
    // Each of the six lists below has one block per entry in own, at the same index. The default
    // state reads its property directly, while each other state gives null when that state is
    // absent.
    val containerStyles = this.styles?.elements?.own?.map {
        BasicStateStylingBlock(
            it.default_.container,
            it.pressed?.container,
            it.hovered?.container,
            it.focussed?.container,
            it.disabled?.container,
        )
    }
    val backgroundStyles = this.styles?.elements?.own?.map {
        BasicStateStylingBlock(
            it.default_.background,
            it.pressed?.background,
            it.hovered?.background,
            it.focussed?.background,
            it.disabled?.background,
        )
    }
    val borderStyles = this.styles?.elements?.own?.map {
        BasicStateStylingBlock(
            it.default_.border,
            it.pressed?.border,
            it.hovered?.border,
            it.focussed?.border,
            it.disabled?.border,
        )
    }
    val dimensionStyles = this.styles?.elements?.own?.map {
        BasicStateStylingBlock(
            it.default_.dimension,
            it.pressed?.dimension,
            it.hovered?.dimension,
            it.focussed?.dimension,
            it.disabled?.dimension,
        )
    }
    val flexStyles = this.styles?.elements?.own?.map {
        BasicStateStylingBlock(
            it.default_.flexChild,
            it.pressed?.flexChild,
            it.hovered?.flexChild,
            it.focussed?.flexChild,
            it.disabled?.flexChild,
        )
    }
    val spacingStyles = this.styles?.elements?.own?.map {
        BasicStateStylingBlock(
            it.default_.spacing,
            it.pressed?.spacing,
            it.hovered?.spacing,
            it.focussed?.spacing,
            it.disabled?.spacing,
        )
    }
    // withinContainer is passed as true. The result's mEmojiCharArray, mMetadataList and mRootNode
    // become fields of the returned model.
    val styleSizeSpacingMatrix = transformContainerModel(
        map,
        children,
        elementStylesCount,
        containerStyles,
        backgroundStyles,
        borderStyles,
        dimensionStyles,
        flexStyles,
        spacingStyles,
        withinContainer = true,
    )
    // Each wrapper entry is paired as container plus background for every state. An absent state
    // still yields a BottomSheetWrapperStyles holding two nulls, so the reads of pressed and the
    // other states below see a non-null object with null fields.
    val bottomSheetWrapperStyles = this.styles?.elements?.wrapper?.map {
        BasicStateStylingBlock(
            BottomSheetWrapperStyles(it.default_.container, it.default_.background),
            BottomSheetWrapperStyles(it.pressed?.container, it.pressed?.background),
            BottomSheetWrapperStyles(it.hovered?.container, it.hovered?.background),
            BottomSheetWrapperStyles(it.focussed?.container, it.focussed?.background),
            BottomSheetWrapperStyles(it.disabled?.container, it.disabled?.background),
        )
    }
    // Only allowBackdropToClose is carried into the settings.
    val styles =
        BottomSheetSettings(
            allowBackdropToClose = this.allowBackdropToClose,
        )
    // This is null when the styles declare no wrapper, and the model then has no
    // bottomSheetWrapper.
    val wrapper = bottomSheetWrapperStyles?.let { wrapperStyles ->
        val bottomSheetWrapperContainerStyles = wrapperStyles.map {
            BasicStateStylingBlock(
                it.default_.container,
                it.pressed?.container,
                it.hovered?.container,
                it.focussed?.container,
                it.disabled?.container,
            )
        }
        val bottomSheetWrapperBackgroundStyles = wrapperStyles.map {
            BasicStateStylingBlock(
                it.default_.background,
                it.pressed?.background,
                it.hovered?.background,
                it.focussed?.background,
                it.disabled?.background,
            )
        }
        // Only the wrapper's size and its container and background lists are passed, and only
        // mRootNode of the result is kept.
        val wrapperContainerModel = transformContainerModel(
            jsElementStyleSize = wrapperStyles.size,
            styleContainerColorMatrix = bottomSheetWrapperContainerStyles,
            styleBackgroundColorMatrix = bottomSheetWrapperBackgroundStyles,
        )
        // Every state keeps the last non-null value seen so far across the blocks,
        // and a state without a value falls back to the default one.
        var defaultBackground: BackgroundStylingProperties? = null
        var pressedBackground: BackgroundStylingProperties? = null
        var hoveredBackground: BackgroundStylingProperties? = null
        var focussedBackground: BackgroundStylingProperties? = null
        var disabledBackground: BackgroundStylingProperties? = null
        val stateStyling = bottomSheetWrapperBackgroundStyles.map { block ->
            block.default_?.let { defaultBackground = it }
            block.pressed?.let { pressedBackground = it }
            block.hovered?.let { hoveredBackground = it }
            block.focussed?.let { focussedBackground = it }
            block.disabled?.let { disabledBackground = it }
            // The map runs in list order, so values carry across indices. For example, a first
            // block with default A and pressed B, followed by a block with only hovered C, gives
            // the second block default A, pressed B, hovered C, focussed A and disabled A.
            val pressed = pressedBackground ?: defaultBackground
            val hovered = hoveredBackground ?: defaultBackground
            val focussed = focussedBackground ?: defaultBackground
            val disabled = disabledBackground ?: defaultBackground
            // Until a default has been seen, the default state becomes a BackgroundPropertiesModel
            // with null background and color. A state with no value of its own and no default
            // stays null.
            BasicStateBlockModel(
                defaultBackground?.toBackgroundPropertiesModel() ?: BackgroundPropertiesModel(
                    background = null,
                    color = null,
                ),
                pressed?.toBackgroundPropertiesModel(),
                hovered?.toBackgroundPropertiesModel(),
                focussed?.toBackgroundPropertiesModel(),
                disabled?.toBackgroundPropertiesModel(),
            )
        }
        // The resolved background blocks travel with the wrapper container's root node.
        BottomSheetWrapper(
            stateStyling,
            wrapperContainerModel.mRootNode,
        )
    }
    // sortedBy is stable and puts children with a null flex order first, so orders 2, null and 1
    // become null, 1 and 2. flexOrder reads the default flex order of the first own entry and
    // falls back to 0.
    return BottomSheetModel(
        children = children.sortedBy { it.styling.flexChild?.order },
        conditionalTransitions = conditionalTransitionsModel,
        bottomSheetWrapper = wrapper,
        bottomSheetProperties = styles,
        flexOrder = this.styles?.elements?.own?.getOrNull(0)?.default_?.flexChild?.order ?: 0,
        emojiStyleMap = styleSizeSpacingMatrix.mEmojiCharArray,
        stateStylingBlock = styleSizeSpacingMatrix.mMetadataList,
        expression = styleSizeSpacingMatrix.mRootNode,
    )
}
