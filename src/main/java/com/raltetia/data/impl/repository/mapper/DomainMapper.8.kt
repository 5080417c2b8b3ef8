/*
 * Converts a network progress indicator definition into the core ProgressIndicatorModel, resolving
 * its container styling, three per-position indicator style lists and their conditional
 * transitions. The element's own styling is split per property and handed to
 * transformContainerModel. The default indicator list is built first because the active and seen
 * lists read it by index, both to merge over it and to pad themselves with its remaining entries.
 * All four transitions share one predicate list and duration and differ only in which slice of
 * ProgressIndicatorTransitions they style.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.LayoutContainerModel
import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.ProgressIndicatorModel
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.IndicatorStyles
import com.raltetia.network.model.ProgressIndicatorTransitions

/**
 * layoutType is passed only to the predicate conversions, and map is passed only to
 * transformContainerModel.
 */
internal fun com.raltetia.network.model.ProgressIndicatorModel.toProgressIndicatorModel(
    map: Map<String, Int>?,
    layout: OfferLayout?,
    dataBinding: RoktDataBindingImpl,
    layoutType: Int
): ProgressIndicatorModel {
    // When styles is null, both values are null; the indicator lists then come out empty or null,
    // and the transitions come out null.
    val layoutElementStyle = styles?.elements
    val transitions = styles?.conditionalTransitions
    val conditionalStyleTransition = transitions?.let {
        // The cast requires the transition value to be a ProgressIndicatorTransitions, or it
        // throws ClassCastException; this transition uses only its own slice.
        val style = (it.value as ProgressIndicatorTransitions).own
        ConditionalStyleTransitionModel(
            it.predicates.map {
                it.toWhenPredicateModel(layoutType = layoutType)
            },
            it.duration,
            transformTransitionContainerStylingModel(
                container = style?.container,
                background = style?.background,
                border = style?.border,
                dimension = style?.dimension,
                flexChild = style?.flexChild,
                spacing = style?.spacing
            )
        )
    }

    // Each list argument after the size takes one style property out of every state of every own
    // entry, so transformContainerModel receives six parallel lists of the same length.
    val ownContainer: LayoutContainerModel = transformContainerModel(
        map,
        emptyList(),
        layoutElementStyle?.own?.size,
        layoutElementStyle?.own?.map {
            // The default state is read directly, and the other states are read null-safely.
            BasicStateStylingBlock(
                default = it.default.container,
                pressed = it.pressed?.container,
                hovered = it.hovered?.container,
                focussed = it.focussed?.container,
                disabled = it.disabled?.container
            )
        },
        layoutElementStyle?.own?.map {
            BasicStateStylingBlock(
                default = it.default.background,
                pressed = it.pressed?.background,
                hovered = it.hovered?.background,
                focussed = it.focussed?.background,
                disabled = it.disabled?.background
            )
        },
        layoutElementStyle?.own?.map {
            BasicStateStylingBlock(
                default = it.default.border,
                pressed = it.pressed?.border,
                hovered = it.hovered?.border,
                focussed = it.focussed?.border,
                disabled = it.disabled?.border
            )
        },
        layoutElementStyle?.own?.map {
            BasicStateStylingBlock(
                default = it.default.dimension,
                pressed = it.pressed?.dimension,
                hovered = it.hovered?.dimension,
                focussed = it.focussed?.dimension,
                disabled = it.disabled?.dimension
            )
        },
        layoutElementStyle?.own?.map {
            BasicStateStylingBlock(
                default = it.default.flexChild,
                pressed = it.pressed?.flexChild,
                hovered = it.hovered?.flexChild,
                focussed = it.focussed?.flexChild,
                disabled = it.disabled?.flexChild
            )
        },
        layoutElementStyle?.own?.map {
            BasicStateStylingBlock(
                default = it.default.spacing,
                pressed = it.pressed?.spacing,
                hovered = it.hovered?.spacing,
                focussed = it.focussed?.spacing,
                disabled = it.disabled?.spacing
            )
        }
    )

    // Each state's style is computed from the entry's value and the value built so far for that
    // state, so an entry passes its result on to the next entry; a null indicator list gives an
    // empty list.
    val defaultIndicator = layoutElementStyle?.indicator?.run {
        var ownStyle: IndicatorStyles? = null
        var pressedStyle: IndicatorStyles? = null
        var hoveredStyle: IndicatorStyles? = null
        var focusedSwStyle: IndicatorStyles? = null
        var disabledStyle: IndicatorStyles? = null
        // map yields exactly one block per indicator entry, so positions line up with the source
        // list.
        map {
            ownStyle = it.default.indicatorItemStyle(ownStyle)
            pressedStyle = it.pressed.indicatorItemStyle(pressedStyle)
            hoveredStyle = it.hovered.indicatorItemStyle(hoveredStyle)
            focusedSwStyle = it.focussed.indicatorItemStyle(focusedSwStyle)
            disabledStyle = it.disabled.indicatorItemStyle(disabledStyle)

            // The default is cast to non-null, so a null accumulated default style throws here.
            BasicStateStylingBlock(
                default = ownStyle as IndicatorStyles,
                pressed = pressedStyle,
                hovered = hoveredStyle,
                focussed = focusedSwStyle,
                disabled = disabledStyle
            )
        }
    } ?: emptyList<BasicStateStylingBlock<IndicatorStyles>>()

    // The list becomes null when it ends up empty, for example when there are no active entries
    // and no defaults.
    val activeIndicator = buildList {
        layoutElementStyle?.activeIndicator?.let {
            var ownStyle: IndicatorStyles? = null
            var pressedStyle: IndicatorStyles? = null
            var hoveredStyle: IndicatorStyles? = null
            var focusedSwStyle: IndicatorStyles? = null
            var disabledStyle: IndicatorStyles? = null
            // lastIndex stays -1 for an empty active list, so the padding below then appends every
            // default.
            var lastIndex = -1
            it.forEachIndexed { index, it ->
                ownStyle = it.default.indicatorItemStyle(ownStyle)
                pressedStyle = it.pressed.indicatorItemStyle(pressedStyle)
                hoveredStyle = it.hovered.indicatorItemStyle(hoveredStyle)
                focusedSwStyle = it.focussed.indicatorItemStyle(focusedSwStyle)
                disabledStyle = it.disabled.indicatorItemStyle(disabledStyle)

                add(
                    BasicStateStylingBlock(
                        default = ownStyle.indicatorItemStyle(defaultIndicator.getOrNull(index)?.default) as IndicatorStyles,
                        pressed = pressedStyle.indicatorItemStyle(defaultIndicator.getOrNull(index)?.pressed),
                        hovered = hoveredStyle.indicatorItemStyle(defaultIndicator.getOrNull(index)?.hovered),
                        focussed = focusedSwStyle.indicatorItemStyle(defaultIndicator.getOrNull(index)?.focussed),
                        disabled = disabledStyle.indicatorItemStyle(defaultIndicator.getOrNull(index)?.disabled)
                    )
                )
                lastIndex = index
            }

            // Without seen indicators, the ones after the last active one keep the default styles
            if (layoutElementStyle?.seenIndicator.isNullOrEmpty()) {
                // Example: with 5 defaults and 2 active entries, lastIndex is 1 and drop(2)
                // appends defaults 2 to 4, giving 5 blocks.
                addAll(defaultIndicator.drop(lastIndex + 1))
            }
        } ?: layoutElementStyle?.seenIndicator?.takeIf { it.isEmpty() }?.let {
            addAll(defaultIndicator)
        }
    }.takeIf {
        it.isNotEmpty()
    }

    // The seen entries accumulate and merge over the defaults the same way as the active entries,
    // and then they are always padded with the remaining defaults.
    val seenIndicator = buildList {
        layoutElementStyle?.seenIndicator?.let {
            var ownStyle: IndicatorStyles? = null
            var pressedStyle: IndicatorStyles? = null
            var hoveredStyle: IndicatorStyles? = null
            var focusedSwStyle: IndicatorStyles? = null
            var disabledStyle: IndicatorStyles? = null
            var lastIndex = -1
            it.forEachIndexed { index, it ->
                ownStyle = it.default.indicatorItemStyle(ownStyle)
                pressedStyle = it.pressed.indicatorItemStyle(pressedStyle)
                hoveredStyle = it.hovered.indicatorItemStyle(hoveredStyle)
                focusedSwStyle = it.focussed.indicatorItemStyle(focusedSwStyle)
                disabledStyle = it.disabled.indicatorItemStyle(disabledStyle)

                add(
                    BasicStateStylingBlock(
                        default = ownStyle.indicatorItemStyle(defaultIndicator.getOrNull(index)?.default) as IndicatorStyles,
                        pressed = pressedStyle.indicatorItemStyle(defaultIndicator.getOrNull(index)?.pressed),
                        hovered = hoveredStyle.indicatorItemStyle(defaultIndicator.getOrNull(index)?.hovered),
                        focussed = focusedSwStyle.indicatorItemStyle(defaultIndicator.getOrNull(index)?.focussed),
                        disabled = disabledStyle.indicatorItemStyle(defaultIndicator.getOrNull(index)?.disabled)
                    )
                )
                lastIndex = index
            }

            // Example: with 4 defaults and 1 seen entry, lastIndex is 0 and start is 1, so 3
            // defaults follow, giving 4 blocks.
            val start = if (lastIndex == -1) 0 else lastIndex + 1
            addAll(defaultIndicator.drop(start))
        } ?: addAll(defaultIndicator)
    }.takeIf {
        // The list is null only when both the seen and default lists are empty.
        it.isNotEmpty()
    }

    // This transition styles the default indicators and uses the same predicates and duration as
    // the own-container transition.
    val indicatorTransition = transitions?.let {
        val style = (it.value as ProgressIndicatorTransitions).indicator
        ConditionalStyleTransitionModel(
            it.predicates.map {
                it.toWhenPredicateModel(layoutType = layoutType)
            },
            it.duration,
            transformTransitionContainerStylingModel(
                container = style?.container,
                background = style?.background,
                border = style?.border,
                dimension = style?.dimension,
                flexChild = style?.flexChild,
                spacing = style?.spacing
            )
        )
    }

    // This uses the activeIndicator slice of the same transition value.
    val activeIndicatorTransition = transitions?.let {
        val style = (it.value as ProgressIndicatorTransitions).activeIndicator
        ConditionalStyleTransitionModel(
            it.predicates.map {
                it.toWhenPredicateModel(layoutType = layoutType)
            },
            it.duration,
            transformTransitionContainerStylingModel(
                container = style?.container,
                background = style?.background,
                border = style?.border,
                dimension = style?.dimension,
                flexChild = style?.flexChild,
                spacing = style?.spacing
            )
        )
    }

    // This uses the seenIndicator slice of the same transition value.
    val seenIndicatorTransition = transitions?.let {
        val style = (it.value as ProgressIndicatorTransitions).seenIndicator
        ConditionalStyleTransitionModel(
            it.predicates.map {
                it.toWhenPredicateModel(layoutType = layoutType)
            },
            it.duration,
            transformTransitionContainerStylingModel(
                container = style?.container,
                background = style?.background,
                border = style?.border,
                dimension = style?.dimension,
                flexChild = style?.flexChild,
                spacing = style?.spacing
            )
        )
    }

    // The order is taken from the first own entry's default flexChild, falling back to 0. The last
    // argument is true only when accessibilityHidden is exactly false, so both null and true give
    // false.
    return ProgressIndicatorModel(
        ownContainer.mMetadataList,
        ownContainer.mEmojiCharArray,
        layoutElementStyle?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0,
        ownContainer.mRootNode,
        conditionalStyleTransition,
        dataBinding.bindValue(indicator, null, layout),
        defaultIndicator.toIndicatorItemStyle(
            transition = indicatorTransition
        ),
        activeIndicator?.toIndicatorItemStyle(
            transition = activeIndicatorTransition
        ),
        seenIndicator?.toIndicatorItemStyle(
            transition = seenIndicatorTransition
        ),
        startPosition?.let {
            // A start position of zero or less, or none at all, becomes 1: for example 0 becomes
            // 1, -3 becomes 1, and 4 stays 4.
            if (it.toInt() <= 0) 1 else it.toInt()
        } ?: 1,
        accessibilityHidden == false
    )
}
