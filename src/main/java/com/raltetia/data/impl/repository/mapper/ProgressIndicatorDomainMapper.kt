/*
 * Converts a network progress-indicator description into the layout-layer ProgressIndicatorModel.
 * The main mapper builds an outer container from the `own` element styles, then three per-position
 * style lists: base indicator, active and seen. In each list, every state's style cascades from
 * one position to the next through indicatorItemStyle, and the active and seen entries are then
 * layered over the base indicator entry at the same position. toIndicatorItemStyle turns each list
 * into a ProgressIndicatorItemStyleModel by splitting every IndicatorStyles into per-property
 * state blocks for transformContainerModel, plus a text style. A single conditional-transition
 * entry is read four times to produce one transition model per style group, and indicatorItemStyle
 * is the field-by-field merge that every cascade and layering step depends on.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.network.model.WhenPredicate
import com.raltetia.network.model.NetworkGeneralPropertiesKt.additiveDeepCopy
import com.raltetia.core.model.databinding.BindData
import com.raltetia.core.model.layout.BreakPointModel
import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.ProgressIndicatorItemStyleModel
import com.raltetia.core.model.layout.ProgressIndicatorModel
import com.raltetia.core.model.layout.TextModel
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.IndicatorStyles
import com.raltetia.network.model.ProgressIndicatorTransitions
import com.raltetia.network.model.Shadow

/**
 * styleBreakpoints reach only the outer container, layoutType is used only when mapping transition
 * predicates, and parentLayout is used only for the text binding; the per-position item styles
 * receive none of them.
 */
@Suppress("LongParameterList")
internal fun com.raltetia.network.model.ProgressIndicatorModel<WhenPredicate>.toProgressIndicatorModel(
    styleBreakpoints: Map<String, Int>?,
    parentLayout: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: Int,
): ProgressIndicatorModel {
    // This transition styles the outer container from the `own` part of the transition value. The
    // cast throws ClassCastException if conditionalTransitions carries a value of any other type.
    // When conditionalTransitions is null, this model and the three transition models below are
    // all null, because all four read the same source.
    val conditionalTransition =
        styles?.conditionalTransitions?.let {
            ConditionalStyleTransitionModel(
                predicates = it.predicates.map { predicate ->
                    predicate.toWhenPredicateModel(layoutType)
                },
                duration = it.duration,
                style = with(it.value as ProgressIndicatorTransitions) {
                    // The six property groups are passed positionally in a fixed order: container,
                    // background, border, dimension, flexChild, spacing. Each group is null when
                    // `own` is null.
                    transformTransitionContainerStylingModel(
                        this.own?.container,
                        this.own?.background,
                        this.own?.border,
                        this.own?.dimension,
                        this.own?.flexChild,
                        this.own?.spacing,
                    )
                },
            )
        }

    // The count is the number of `own` entries. Each `own` entry is split into six per-property
    // state blocks, one per interaction state, in the same positional order as the transition call
    // above. Reordering these arguments would feed a property into the wrong parameter.
    val containerModel = transformContainerModel(
        styleBreakpoints,
        emptyList(),
        styles?.elements?.own?.size,
        styles?.elements?.own?.map { BasicStateStylingBlock(it.default.container, it.pressed?.container, it.hovered?.container, it.focussed?.container, it.disabled?.container) },
        styles?.elements?.own?.map { BasicStateStylingBlock(it.default.background, it.pressed?.background, it.hovered?.background, it.focussed?.background, it.disabled?.background) },
        styles?.elements?.own?.map { BasicStateStylingBlock(it.default.border, it.pressed?.border, it.hovered?.border, it.focussed?.border, it.disabled?.border) },
        styles?.elements?.own?.map { BasicStateStylingBlock(it.default.dimension, it.pressed?.dimension, it.hovered?.dimension, it.focussed?.dimension, it.disabled?.dimension) },
        styles?.elements?.own?.map { BasicStateStylingBlock(it.default.flexChild, it.pressed?.flexChild, it.hovered?.flexChild, it.focussed?.flexChild, it.disabled?.flexChild) },
        styles?.elements?.own?.map { BasicStateStylingBlock(it.default.spacing, it.pressed?.spacing, it.hovered?.spacing, it.focussed?.spacing, it.disabled?.spacing) },
    )

    // Create the indicator block list for the indicator
    val indicatorBlock =
        styles?.elements?.indicator?.let { indicators ->
            val container = mutableListOf<BasicStateStylingBlock<IndicatorStyles>>()

            // These are running accumulators, one per state, so position i inherits anything that
            // positions 0 to i-1 set for that state and that i does not override. Example: if
            // entry 0's default sets container alignItems and entry 1's default sets only
            // justifyContent, entry 1's merged default container carries both values.
            var oldDefaultStyle: IndicatorStyles? = null
            var oldPressedStyle: IndicatorStyles? = null
            var oldHoveredStyle: IndicatorStyles? = null
            var oldFocussedStyle: IndicatorStyles? = null
            var oldDisabledStyle: IndicatorStyles? = null

            // Create block model for the indicator block list

            indicators.forEach { indicator ->
                oldDefaultStyle = indicatorItemStyle(indicativeStyle = indicator.default, parentStyle = oldDefaultStyle)

                // When a position has no pressed style, the previous accumulated pressed style is
                // kept, because indicatorItemStyle returns its parent for null input. The
                // accumulator stays null until some position sets it.
                oldPressedStyle = indicatorItemStyle(indicativeStyle = indicator.pressed, parentStyle = oldPressedStyle)

                oldHoveredStyle = indicatorItemStyle(indicativeStyle = indicator.hovered, parentStyle = oldHoveredStyle)

                oldFocussedStyle = indicatorItemStyle(indicativeStyle = indicator.focussed, parentStyle = oldFocussedStyle)

                oldDisabledStyle = indicatorItemStyle(indicativeStyle = indicator.disabled, parentStyle = oldDisabledStyle)

                // The `!!` on the default succeeds whenever this position or an earlier one
                // produced a default, since indicatorItemStyle never returns null for non-null
                // input.
                container.add(
                    BasicStateStylingBlock(
                        default = oldDefaultStyle!!,
                        pressed = oldPressedStyle,
                        hovered = oldHoveredStyle,
                        focussed = oldFocussedStyle,
                        disabled = oldDisabledStyle,
                    ),
                )
            }
            // The result holds one block per indicator entry, in source order. It is empty when
            // elements or indicator is absent, and then every getOrNull(index) lookup below yields
            // null.
            container
        } ?: emptyList<BasicStateStylingBlock<IndicatorStyles>>()

    // Create the indicator transition block for the indicator
    val indicatorTransitions =
        styles?.conditionalTransitions?.let {
            ConditionalStyleTransitionModel(
                predicates = it.predicates.map { predicate -> predicate.toWhenPredicateModel(layoutType) },
                duration = it.duration,
                style = with(it.value as ProgressIndicatorTransitions) {
                    transformTransitionContainerStylingModel(
                        this.indicator?.container,
                        this.indicator?.background,
                        this.indicator?.border,
                        this.indicator?.dimension,
                        this.indicator?.flexChild,
                        this.indicator?.spacing,
                    )
                },
            )
        }

    // Create the indicator block list for the active indicator

    val activeIndicatorBlockList =
        mutableListOf<BasicStateStylingBlock<IndicatorStyles>>().apply {
            // index of the last item that has active indicator styles
            var lastStyledIndex = -1

            // Create a loop that goes through active indicator list and adds to the list of Active Item
            styles?.elements?.activeIndicator?.let { activeStyles ->
                val activeIndicatorItems = mutableListOf<BasicStateStylingBlock<IndicatorStyles>>()

                // These accumulators are separate from the indicator ones, so the cascade here
                // runs only across active entries. Base indicator styles come in only through the
                // per-index layering.
                var oldDefaultStyle: IndicatorStyles? = null
                var oldPressedStyle: IndicatorStyles? = null
                var oldHoveredStyle: IndicatorStyles? = null
                var oldFocussedStyle: IndicatorStyles? = null
                var oldDisabledStyle: IndicatorStyles? = null

                // Merge each active style with the previous ones and with the indicator style at the same index
                activeStyles.forEachIndexed { index, activeIndicatorBlockStyles ->
                    oldDefaultStyle = indicatorItemStyle(indicativeStyle = activeIndicatorBlockStyles.default, parentStyle = oldDefaultStyle)

                    // This follows the same carry-forward rule as the default state.
                    oldPressedStyle = indicatorItemStyle(indicativeStyle = activeIndicatorBlockStyles.pressed, parentStyle = oldPressedStyle)

                    oldHoveredStyle = indicatorItemStyle(indicativeStyle = activeIndicatorBlockStyles.hovered, parentStyle = oldHoveredStyle)

                    oldFocussedStyle = indicatorItemStyle(indicativeStyle = activeIndicatorBlockStyles.focussed, parentStyle = oldFocussedStyle)

                    oldDisabledStyle = indicatorItemStyle(indicativeStyle = activeIndicatorBlockStyles.disabled, parentStyle = oldDisabledStyle)

                    activeIndicatorItems.add(
                        BasicStateStylingBlock(
                            default = indicatorItemStyle(indicativeStyle = oldDefaultStyle, parentStyle = indicatorBlock.getOrNull(index)?.default)!!,
                            pressed = indicatorItemStyle(indicativeStyle = oldPressedStyle, parentStyle = indicatorBlock.getOrNull(index)?.pressed),
                            hovered = indicatorItemStyle(indicativeStyle = oldHoveredStyle, parentStyle = indicatorBlock.getOrNull(index)?.hovered),
                            focussed = indicatorItemStyle(indicativeStyle = oldFocussedStyle, parentStyle = indicatorBlock.getOrNull(index)?.focussed),
                            disabled = indicatorItemStyle(indicativeStyle = oldDisabledStyle, parentStyle = indicatorBlock.getOrNull(index)?.disabled),
                        ),
                    )

                    // After the loop this equals activeStyles.size - 1, or stays -1 when
                    // activeStyles is empty.
                    lastStyledIndex = index
                }

                // The merged active entries come first, one for each position that activeIndicator
                // covers.
                this.addAll(activeIndicatorItems)

                // The list is padded with base indicator entries only when there is no seen
                // styling. If seenIndicator has entries, this list holds only the active
                // positions. Example: with three indicator entries, one active entry and no
                // seenIndicator, the list is [active0 over indicator0, indicator1, indicator2].
                if (styles?.elements?.seenIndicator.isNullOrEmpty()) {
                    // Positions after the last active one reuse the base indicator blocks
                    // unchanged.
                    if (lastStyledIndex != -1) {
                        this.addAll(indicatorBlock.drop(lastStyledIndex + 1))
                    } else {
                        // This branch is reached only when activeIndicator is present but empty.
                        // The inner check repeats the outer condition and the drop count is 0, so
                        // the whole indicator list is added.
                        if (styles?.elements?.seenIndicator.isNullOrEmpty()) {
                            this.addAll(indicatorBlock.drop(if (lastStyledIndex == -1) 0 else lastStyledIndex + 1))
                        }
                    }
                }
            } ?: run {
                // When activeIndicator is absent, the base list is copied only if seenIndicator
                // exists and is empty. If seenIndicator is null or non-empty, the list stays empty
                // and activeItemStyle ends up null.
                if (styles?.elements?.seenIndicator?.size == 0) {
                    this.addAll(indicatorBlock)
                }
            }
        }.toList()

    // Unlike the active list, the seen list is always padded with the remaining indicator entries,
    // whatever the active styling is. Example: with three indicator entries and two seen entries,
    // the list is [seen0 over indicator0, seen0 plus seen1 over indicator1, indicator2].
    val seenIndicatorBlockList =
        mutableListOf<BasicStateStylingBlock<IndicatorStyles>>().apply {
            var lastStyledIndex = -1

            // Create a loop that goes through seen indicator list and adds to the list of Seen Item
            styles?.elements?.seenIndicator?.let { seenStyles ->
                val seenIndicatorItems = mutableListOf<BasicStateStylingBlock<IndicatorStyles>>()

                // These accumulators are separate from the indicator and active ones, so only seen
                // entries cascade into one another.
                var oldDefaultStyle: IndicatorStyles? = null
                var oldPressedStyle: IndicatorStyles? = null
                var oldHoveredStyle: IndicatorStyles? = null
                var oldFocussedStyle: IndicatorStyles? = null
                var oldDisabledStyle: IndicatorStyles? = null

                // Merge each seen style with the previous ones and with the indicator style at the same index
                seenStyles.forEachIndexed { index, seenIndicatorBlockStyles ->
                    oldDefaultStyle = indicatorItemStyle(indicativeStyle = seenIndicatorBlockStyles.default, parentStyle = oldDefaultStyle)

                    // This follows the same carry-forward rule as the default state.
                    oldPressedStyle = indicatorItemStyle(indicativeStyle = seenIndicatorBlockStyles.pressed, parentStyle = oldPressedStyle)

                    oldHoveredStyle = indicatorItemStyle(indicativeStyle = seenIndicatorBlockStyles.hovered, parentStyle = oldHoveredStyle)

                    oldFocussedStyle = indicatorItemStyle(indicativeStyle = seenIndicatorBlockStyles.focussed, parentStyle = oldFocussedStyle)

                    oldDisabledStyle = indicatorItemStyle(indicativeStyle = seenIndicatorBlockStyles.disabled, parentStyle = oldDisabledStyle)

                    seenIndicatorItems.add(
                        BasicStateStylingBlock(
                            default = indicatorItemStyle(indicativeStyle = oldDefaultStyle, parentStyle = indicatorBlock.getOrNull(index)?.default)!!,
                            pressed = indicatorItemStyle(indicativeStyle = oldPressedStyle, parentStyle = indicatorBlock.getOrNull(index)?.pressed),
                            hovered = indicatorItemStyle(indicativeStyle = oldHoveredStyle, parentStyle = indicatorBlock.getOrNull(index)?.hovered),
                            focussed = indicatorItemStyle(indicativeStyle = oldFocussedStyle, parentStyle = indicatorBlock.getOrNull(index)?.focussed),
                            disabled = indicatorItemStyle(indicativeStyle = oldDisabledStyle, parentStyle = indicatorBlock.getOrNull(index)?.disabled),
                        ),
                    )

                    // This ends at seenStyles.size - 1, which sets how many base indicator entries
                    // the drop below skips.
                    lastStyledIndex = index
                }

                this.addAll(seenIndicatorItems)

                // The seen entries are followed by the indicator styles for the positions not
                // covered. When seenIndicator is empty, lastStyledIndex stays -1 and the whole
                // indicator list is used.
                this.addAll(indicatorBlock.drop(if (lastStyledIndex == -1) 0 else lastStyledIndex + 1))
            } ?: run {
                // Without seenIndicator, the completed style is the plain indicator list. That
                // makes completedItemStyle null only when indicatorBlock is also empty.
                this.addAll(indicatorBlock)
            }
        }.toList()

    // Create the indicator transition block for the active indicator
    val activeIndicatorTransitions =
        styles?.conditionalTransitions?.let {
            // This reuses the same predicates and duration as the other transitions, with the
            // style taken from the activeIndicator portion.
            ConditionalStyleTransitionModel(
                predicates = it.predicates.map { predicate -> predicate.toWhenPredicateModel(layoutType) },
                duration = it.duration,
                style = with(it.value as ProgressIndicatorTransitions) {
                    transformTransitionContainerStylingModel(
                        this.activeIndicator?.container,
                        this.activeIndicator?.background,
                        this.activeIndicator?.border,
                        this.activeIndicator?.dimension,
                        this.activeIndicator?.flexChild,
                        this.activeIndicator?.spacing,
                    )
                },
            )
        }

    // Create the indicator transition block for the seen indicator
    val seenIndicatorTransitions =
        styles?.conditionalTransitions?.let {
            // This uses the seenIndicator portion of the same transition value and feeds
            // completedItemStyle.
            ConditionalStyleTransitionModel(
                predicates = it.predicates.map { predicates -> predicates.toWhenPredicateModel(layoutType) },
                duration = it.duration,
                style = with(it.value as ProgressIndicatorTransitions) {
                    transformTransitionContainerStylingModel(
                        this.seenIndicator?.container,
                        this.seenIndicator?.background,
                        this.seenIndicator?.border,
                        this.seenIndicator?.dimension,
                        this.seenIndicator?.flexChild,
                        this.seenIndicator?.spacing,
                    )
                },
            )
        }

    // indicatorItemStyle is always built, even from an empty list, while the active and completed
    // styles are null when their lists are empty. order comes from the first `own` entry's default
    // flexChild and falls back to 0. displayIndex keeps startPosition only when it is positive, so
    // null, 0 or -2 become 1 while 3 stays 3. shouldAutoProgress is true only when
    // accessibilityHidden is exactly false, so null gives false.
    return ProgressIndicatorModel(
        properties = containerModel.properties,
        breakpoints = containerModel.breakpoints,
        containerProperties = containerModel.containerProperties,
        transitionsContainer = conditionalTransition,
        indicatorItemStyle = indicatorBlock.toIndicatorItemStyle(indicatorTransitions),
        activeItemStyle = activeIndicatorBlockList.takeIf { it.isNotEmpty() }?.toIndicatorItemStyle(activeIndicatorTransitions),
        completedItemStyle = seenIndicatorBlockList.takeIf { it.isNotEmpty() }?.toIndicatorItemStyle(seenIndicatorTransitions),
        text =
            dataBinding.bindValue(
                this.indicator,
                null,
                parentLayout,
            ),
        order = styles?.elements?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0,
        displayIndex = startPosition?.takeIf { it > 0 } ?: 1,
        shouldAutoProgress = accessibilityHidden == false,
    )
}

/**
 * Turns a per-position list of state blocks into one item style. The list size becomes the
 * container's count, and each position keeps its own states across every property list built
 * below.
 */
internal fun List<BasicStateStylingBlock<IndicatorStyles>>.toIndicatorItemStyle(transitionsStyle: ConditionalStyleTransitionModel?): ProgressIndicatorItemStyleModel {
    // The order is taken from the first position only and is 0 for an empty list or an unset
    // flexChild.
    val orderIndex = this.getOrNull(0)?.default?.flexChild?.order ?: 0

    // The count equals the number of positions, so it matches the length of every property list
    // below.
    val children =
        this.count()

    // The default is read without a null check, while pressed, hovered, focussed and disabled may
    // be absent and pass through as null.
    val containerStyle =
        this.map {
            BasicStateStylingBlock(
                default = it.default.container,
                pressed = it.pressed?.container,
                hovered = it.hovered?.container,
                focussed = it.focussed?.container,
                disabled = it.disabled?.container,
            )
        }

    // Background blocks line up index for index with the container blocks.
    val background =
        this.map {
            BasicStateStylingBlock(
                default = it.default.background,
                pressed = it.pressed?.background,
                hovered = it.hovered?.background,
                focussed = it.focussed?.background,
                disabled = it.disabled?.background,
            )
        }

    // Border blocks follow the same per-position alignment.
    val border =
        this.map {
            BasicStateStylingBlock(
                default = it.default.border,
                pressed = it.pressed?.border,
                hovered = it.hovered?.border,
                focussed = it.focussed?.border,
                disabled = it.disabled?.border,
            )
        }

    // Dimension blocks follow the same per-position alignment.
    val dimension =
        this.map {
            BasicStateStylingBlock(
                default = it.default.dimension,
                pressed = it.pressed?.dimension,
                hovered = it.hovered?.dimension,
                focussed = it.focussed?.dimension,
                disabled = it.disabled?.dimension,
            )
        }

    // flexChild blocks follow the same per-position alignment.
    val flexChild =
        this.map {
            BasicStateStylingBlock(
                default = it.default.flexChild,
                pressed = it.pressed?.flexChild,
                hovered = it.hovered?.flexChild,
                focussed = it.focussed?.flexChild,
                disabled = it.disabled?.flexChild,
            )
        }

    // Spacing blocks follow the same per-position alignment.
    val spacing =
        this.map {
            BasicStateStylingBlock(
                default = it.default.spacing,
                pressed = it.pressed?.spacing,
                hovered = it.hovered?.spacing,
                focussed = it.focussed?.spacing,
                disabled = it.disabled?.spacing,
            )
        }

    // Named arguments are used here, and no breakpoint map is passed, unlike the outer container's
    // call.
    val containerModel =
        transformContainerModel(
            count = children,
            containerStyling = containerStyle,
            backgroundStyling = background,
            borderStyling = border,
            dimensionStyling = dimension,
            flexChildStyling = flexChild,
            spacingStyling = spacing,
        )

    // The text styling per state is split out the same way and converted by
    // toTextStylingPropertiesStateBlock.
    val textStyle = this.map {
        BasicStateStylingBlock(
            default = it.default.text,
            pressed = it.pressed?.text,
            hovered = it.hovered?.text,
            focussed = it.focussed?.text,
            disabled = it.disabled?.text,
        )
    }

    // The text model shares the item's container properties and uses orderIndex. Its bound value
    // is a constant BindData.Value rather than a dataBinding lookup.
    val textModel =
        TextModel.Basic(
            containerModel.properties,
            null,
            orderIndex,
            textStyle.toTextStylingPropertiesStateBlock(),
            BindData.Value(""),
        )

    // containerProperties receives the flat properties and containerBlockState receives the
    // per-state blocks. The transition is passed through unchanged.
    return ProgressIndicatorItemStyleModel(
        containerProperties = containerModel.properties,
        containerBlockState = containerModel.containerProperties,
        transitionsContainer = transitionsStyle,
        text = textModel,
    )
}

// Merges indicativeStyle over parentStyle; returns parentStyle when indicativeStyle is null
internal fun indicatorItemStyle(indicativeStyle: IndicatorStyles?, parentStyle: IndicatorStyles?): IndicatorStyles? {
    // Fields from the child style win and the parent only fills gaps; the result is a new
    // IndicatorStyles built from both.
    return indicativeStyle?.let {
        // The container is merged by hand, field by field. The other properties go through
        // additiveDeepCopy with the child first and the parent second, using both the function and
        // the extension form.
        val container = it.container
        val parentContainer = parentStyle?.container
        // The container stays null only when both sides lack it. Otherwise each field is child ?:
        // parent. Example: a child that sets overflow over a parent that sets alignItems yields
        // both.
        IndicatorStyles(
            container = if (container == null && parentContainer == null) {
                null
            } else {
                // A field is null only when neither side sets it.
                ContainerStylingProperties(
                    justifyContent = container?.justifyContent ?: parentContainer?.justifyContent,
                    alignItems = container?.alignItems ?: parentContainer?.alignItems,
                    shadow = container?.shadow.let { shadow ->
                        val parentShadow = parentContainer?.shadow
                        // Plain `.let` rather than `?.let` lets this block run even when the child
                        // has no shadow, so the parent's shadow can carry over.
                        if (shadow == null && parentShadow == null) {
                            null
                        } else {
                            // The shadow is merged field by field, like the container. The color
                            // goes through requireNotNull, so IllegalArgumentException is thrown
                            // when neither side has a color, even if offsets or radii are set.
                            Shadow(
                                offsetX = shadow?.offsetX ?: parentShadow?.offsetX,
                                offsetY = shadow?.offsetY ?: parentShadow?.offsetY,
                                blurRadius = shadow?.blurRadius ?: parentShadow?.blurRadius,
                                spreadRadius = shadow?.spreadRadius ?: parentShadow?.spreadRadius,
                                color = requireNotNull(shadow?.color ?: parentShadow?.color),
                            )
                        }
                    },
                    overflow = container?.overflow ?: parentContainer?.overflow,
                )
            },
            background = additiveDeepCopy(it.background, parentStyle?.background),
            border = it.border.additiveDeepCopy(parentStyle?.border),
            dimension = additiveDeepCopy(it.dimension, parentStyle?.dimension),
            flexChild = additiveDeepCopy(it.flexChild, parentStyle?.flexChild),
            spacing = additiveDeepCopy(it.spacing, parentStyle?.spacing),
            text = it.text.additiveDeepCopy(parentStyle?.text),
        )
    } ?: parentStyle
}
