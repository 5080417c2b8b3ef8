/*
 * Converts a network ZStackModel with WhenPredicate conditions into the core layout ZStackModel.
 * It first builds an optional conditional style transition from the transition's predicates,
 * duration and own styling. It then splits each entry of styles.elements.own into six per-state
 * styling lists, and transformContainerModel combines them with the metadata and emoji lists. Its
 * result supplies the metadata, emoji array, root node and typeface of the core model. The first
 * element's order, the font flag and the transition fill the remaining fields.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.LayoutType
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.WhenPredicate
import com.raltetia.network.model.ZStackModel

/**
 * layoutType is used only to map transition predicates, and fontFamilyFontsAvailable is only
 * forwarded into the result.
 */
internal fun ZStackModel<*, WhenPredicate>.toZStackModel(
    metadataList: Map<String, Map<String, String>>,
    emojiList: ArrayList<Emoji>,
    layoutType: LayoutType,
    fontFamilyFontsAvailable: Boolean,
): com.raltetia.core.model.layout.ZStackModel {
    // Stays null when there are no styles or no conditional transitions. Each predicate is mapped
    // using layoutType.
    val conditionalTransition = styles?.conditionalTransitions?.let { conditionTransitions ->
        ConditionalStyleTransitionModel(
            conditionTransitions.predicates.map { it.toWhenPredicateModel(layoutType) },
            conditionTransitions.duration,
            conditionTransitions.value.own.let { own ->
                transformTransitionContainerStylingModel(
                    containerStylingProperties = own?.container?.run {
                        // Rebuilt from the transition's own container fields, with the fifth
                        // argument always passed as null.
                        ContainerStylingProperties(
                            justifyContent, alignItems, shadow, overflow, null, blur
                        )
                    },
                    backgroundStylingProperties = own?.background,
                    borderStylingProperties = own?.border,
                    dimensionStylingProperties = own?.dimension,
                    flexChildStylingProperties = own?.flexChild,
                    spacingStylingProperties = own?.spacing
                )
            }
        )
    }
    // The size and all six lists come from the same styles.elements.own, so they share its length
    // and order, and index i in every list describes the same element. When own is null, the size
    // and every list are null. When own is empty, they are 0 and empty lists.
    return transformContainerModel(
        metadataList,
        emojiList,
        styles?.elements?.own?.size,
        styles?.elements?.own?.map {
            // default_ is read without a safe call, so every element must carry a default state. A
            // missing pressed, hovered, focussed or disabled state yields null. Only the container
            // slot is converted, through toContainerStylingProperties.
            BasicStateStylingBlock(
                default = it.default_.container?.toContainerStylingProperties(),
                pressed = it.pressed?.container?.toContainerStylingProperties(),
                hovered = it.hovered?.container?.toContainerStylingProperties(),
                focussed = it.focussed?.container?.toContainerStylingProperties(),
                disabled = it.disabled?.container?.toContainerStylingProperties()
            )
        },
        styles?.elements?.own?.map {
            // Background values are passed through unchanged for each state, as are the border,
            // dimension, flex child and spacing lists below.
            BasicStateStylingBlock(
                default = it.default_.background,
                pressed = it.pressed?.background,
                hovered = it.hovered?.background,
                focussed = it.focussed?.background,
                disabled = it.disabled?.background
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                default = it.default_.border,
                pressed = it.pressed?.border,
                hovered = it.hovered?.border,
                focussed = it.focussed?.border,
                disabled = it.disabled?.border
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                default = it.default_.dimension,
                pressed = it.pressed?.dimension,
                hovered = it.hovered?.dimension,
                focussed = it.focussed?.dimension,
                disabled = it.disabled?.dimension
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                default = it.default_.flexChild,
                pressed = it.pressed?.flexChild,
                hovered = it.hovered?.flexChild,
                focussed = it.focussed?.flexChild,
                disabled = it.disabled?.flexChild
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                default = it.default_.spacing,
                pressed = it.pressed?.spacing,
                hovered = it.hovered?.spacing,
                focussed = it.focussed?.spacing,
                disabled = it.disabled?.spacing
            )
        }
    ).let {
        // For own = [a, b] where a's default flexChild order is 2, the order is 2 and b is
        // ignored.
        com.raltetia.core.model.layout.ZStackModel(
            it.mMetadataList,
            it.mEmojiCharArray,
            // Order of the first element's default flex child, 0 when absent
            styles?.elements?.own?.getOrNull(0)?.default_?.flexChild?.order ?: 0,
            fontFamilyFontsAvailable,
            it.mRootNode,
            conditionalTransition,
            it.mTypeface
        )
    }
}
