/*
 * Maps network layout descriptions into core layout models for grouped content and for progress
 * indicator items. Both functions split a list of style blocks into one list per styling property
 * (container, background, border, dimension, flexChild, spacing). They pass those lists to a
 * shared transform and read predicates, state and styles back from fields of its result.
 * toGroupedModel also builds an optional conditional style and settings from the viewable items
 * and transition. toIndicatorItemStyle adds a text model built from the same styles and takes an
 * already built conditional style from its caller.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.google.android.gms.dynamite.zzo
import com.raltetia.core.model.databinding.BindData
import com.raltetia.core.model.layout.GroupedModel
import com.raltetia.core.model.layout.GroupedSettingsModel
import com.raltetia.core.model.layout.ProgressIndicatorItemStyleModel
import com.raltetia.core.model.layout.TextModel
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.GroupedDistributionModel
import com.raltetia.network.model.IndicatorStyles
import com.raltetia.network.model.StatelessStylingBlock
import com.raltetia.network.model.Transition

fun toGroupedModel(model: GroupedDistributionModel, acc: Map<String, String>?, layoutType: Int): GroupedModel {
    // Stays null when the styles or their conditionalTransitions are absent; otherwise each
    // predicate is mapped with the given layoutType and only the transition's own styling is
    // transformed.
    val conditionalStyle = model.styles?.conditionalTransitions?.let { conditionalStyleTransition ->
        val predicates = conditionalStyleTransition.predicates.map { predicate ->
            toWhenPredicateModel(predicate, layoutType)
        }
        val container = conditionalStyleTransition.value.own?.container
        val background = conditionalStyleTransition.value.own?.background
        val transformedStyles = transformTransitionContainerStylingModel(
            container = container,
            background = background,
            border = conditionalStyleTransition.value.own?.border,
            dimension = conditionalStyleTransition.value.own?.dimension,
            flexChild = conditionalStyleTransition.value.own?.flexChild,
            spacing = conditionalStyleTransition.value.own?.spacing
        )

        ConditionalStyleTransitionModel(
            predicates,
            conditionalStyleTransition.duration,
            transformedStyles
        )
    }

    // Grouped elements are styled without conditional predicates
    val predicates = emptyList<PredicateModel>()
    // Size falls back to 0 when styles or elements are missing, and the property lists below are
    // then null rather than empty. With two elements, size is 2 and each list holds two blocks,
    // each wrapping only that element's default state.
    val size = model.styles?.elements?.own?.size ?: 0
    val container = model.styles?.elements?.own?.map { element -> StatelessStylingBlock(element.default.container) }
    val background = model.styles?.elements?.own?.map { element -> StatelessStylingBlock(element.default.background) }
    val border = model.styles?.elements?.own?.map { element -> StatelessStylingBlock(element.default.border) }
    val dimension = model.styles?.elements?.own?.map { element -> StatelessStylingBlock(element.default.dimension) }
    val flexChild = model.styles?.elements?.own?.map { element -> StatelessStylingBlock(element.default.flexChild) }
    val spacing = model.styles?.elements?.own?.map { element -> StatelessStylingBlock(element.default.spacing) }

    val defaultTransformedStyles = transformContainerStatelessStyle(
        acc = acc,
        predicates = predicates,
        size = size,
        container = container,
        background = background,
        border = border,
        dimension = dimension,
        flexChild = flexChild,
        spacing = spacing
    )

    // Each viewable item is narrowed with toInt before it goes into the settings.
    val viewableItems = model.viewableItems.map { it.toInt() }
    // A FadeInOut transition passes its duration to zzo together with false, and that result
    // becomes the settings' transition.
    val settings = model.transition.let { transition ->
        when (transition) {
            is Transition.FadeInOut -> {
                zzo(transition.settings.duration, false)
            }
        }
    }

    val groupedSettingsModel = GroupedSettingsModel(
        elements = viewableItems,
        transition = settings
    )

    val viewables = ArrayList<Int>()

    // The transform result's fields are cast to the collection types GroupedModel takes, and a
    // field of another type throws ClassCastException here. The order comes from the first
    // element's default flexChild, or 0 when there is no such element.
    return GroupedModel(
        state = defaultTransformedStyles.`val$realm` as ArrayList<*>,
        predicates = defaultTransformedStyles.`val$realmConfig` as Map<*, *>,
        order = model.styles?.elements?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0,
        styles = defaultTransformedStyles.`val$object` as ArrayList<*>,
        conditionalStyle = conditionalStyle,
        settings = groupedSettingsModel,
        viewables = viewables
    )
}

/**
 * Unlike the grouped path, every state (default, pressed, hovered, focussed, disabled) is kept.
 * The default state must be present, while the others may be null and pass through as null.
 */
internal fun toIndicatorItemStyle(
    styles: List<BasicStateStylingBlock<IndicatorStyles, IndicatorStyles, IndicatorStyles, IndicatorStyles, IndicatorStyles>>,
    conditionalStyle: ConditionalStyleTransitionModel?
): ProgressIndicatorItemStyleModel {
    val container = styles.map { style -> BasicStateStylingBlock(style.default.container, style.pressed?.container, style.hovered?.container, style.focussed?.container, style.disabled?.container) }
    val background = styles.map { style -> BasicStateStylingBlock(style.default.background, style.pressed?.background, style.hovered?.background, style.focussed?.background, style.disabled?.background) }
    val border = styles.map { style -> BasicStateStylingBlock(style.default.border, style.pressed?.border, style.hovered?.border, style.focussed?.border, style.disabled?.border) }
    val dimension = styles.map { style -> BasicStateStylingBlock(style.default.dimension, style.pressed?.dimension, style.hovered?.dimension, style.focussed?.dimension, style.disabled?.dimension) }
    val flexChild = styles.map { style -> BasicStateStylingBlock(style.default.flexChild, style.pressed?.flexChild, style.hovered?.flexChild, style.focussed?.flexChild, style.disabled?.flexChild) }
    val spacing = styles.map { style -> BasicStateStylingBlock(style.default.spacing, style.pressed?.spacing, style.hovered?.spacing, style.focussed?.spacing, style.disabled?.spacing) }

    // The size equals the number of style blocks, since container has one entry per block; three
    // blocks give size 3 and three entries in each property list.
    val containerModel = transformContainerModel(
        size = container.size,
        container = container,
        background = background,
        border = border,
        dimension = dimension,
        flexChild = flexChild,
        spacing = spacing
    )

    val textStyling = styles.map { style -> BasicStateStylingBlock(style.default.text, style.pressed?.text, style.hovered?.text, style.focussed?.text, style.disabled?.text) }
    // The container transform's mMetadataList and mRootNode serve as predicates and state, and the
    // same predicates list is shared by the text model and the returned style model.
    val predicates = containerModel.mMetadataList as ArrayList<*>
    val state = containerModel.mRootNode as ArrayList<*>
    // Text styling follows the same per-state split, but it goes through its own transform rather
    // than the container one.
    val transformedTextStyling = toTextStylingPropertiesStateBlock(textStyling)

    // The text takes its order from the first style's default flexChild, falling back to 0 for an
    // empty list.
    val textModel = TextModel.Basic(
        predicates,
        null,
        styles.getOrNull(0)?.default?.flexChild?.order ?: 0,
        transformedTextStyling,
        0,
        BindData.Value("") // no bindings for customized progress indicator
    )

    return ProgressIndicatorItemStyleModel(
        predicates = predicates,
        state = state,
        conditionalStyle = conditionalStyle,
        text = textModel
    )
}
