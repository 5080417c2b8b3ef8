/*
 * Turns a network bottom sheet description into the core layout BottomSheetModel. The children are
 * converted first, and the resulting list is used twice: it goes into the container transform, and
 * it is sorted into the final model. The optional conditional transition is built from the
 * transition styles. The per-state "own" element styles are split into one list per style
 * category. The wrapper styles become a BottomSheetWrapper whose background blocks carry values
 * forward from earlier entries. The only mutable state is the set of local background variables
 * inside the wrapper step.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.network.model.WhenPredicate
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.BottomSheetSettings
import com.raltetia.core.model.layout.BottomSheetWrapper
import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BottomSheetModel
import com.raltetia.network.model.BottomSheetWrapperStyles

/**
 * Extension on the network model that returns the core bottom sheet layout. The response options
 * map, offer layout, data binding and layoutType are passed unchanged to each child conversion,
 * and layoutType also reaches the predicate conversion.
 */
@Suppress("LongParameterList", "LongMethod")
internal fun BottomSheetModel<LayoutSchemaModel, WhenPredicate>.layoutChildrenToBottomSheetModel(
    responseOptionsMap: Map<String, Int>?,
    offerLayout: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: Int,
): LayoutModel {
    // Each child is converted with the same arguments and a null third argument, so sibling
    // conversions do not depend on one another. The list keeps the network child order until the
    // final sort.
    val layoutModelsList = children.map { layoutChildren ->
        layoutChildren.toModel(
            responseOptionsMap,
            offerLayout,
            null,
            dataBinding,
            layoutType,
        )
    }
    // The result stays null when either styles or its conditionalTransitions is absent. Each
    // predicate is converted with the same layoutType as the children.
    val conditionalTransitions = styles?.conditionalTransitions?.let { transition ->
        val whenPredicateModel = transition.predicates.map { it.toWhenPredicateModel(layoutType) }
        // When value or own is missing, every styling argument below is null, but a transition
        // model is still built from the predicates and duration.
        val ownTransition = transition.value?.own
        ConditionalStyleTransitionModel(
            predicates = whenPredicateModel,
            duration = transition.duration,
            style = transformTransitionContainerStylingModel(
                ownTransition?.container,
                ownTransition?.background,
                ownTransition?.border,
                ownTransition?.dimension,
                ownTransition?.flexChild,
                ownTransition?.spacing,
            ),
        )
    }
    // This is read both for the sheet's own styling and for the wrapper styling below.
    val elements = styles?.elements

    // Each category list holds one block per entry of own, in the same order, and count is that
    // list's size. So index i in every list describes the same entry. If own is null, the count
    // and all six lists are null.
    val layoutContainer = transformContainerModel(
        responseOptionsMap,
        layoutModelsList,
        elements?.own?.size,
        elements?.own?.map { element ->
            BasicStateStylingBlock(
                default = element.default.container,
                pressed = element.pressed?.container,
                hovered = element.hovered?.container,
                focussed = element.focussed?.container,
                disabled = element.disabled?.container,
            )
        },
        elements?.own?.map { element ->
            BasicStateStylingBlock(
                default = element.default.background,
                pressed = element.pressed?.background,
                hovered = element.hovered?.background,
                focussed = element.focussed?.background,
                disabled = element.disabled?.background,
            )
        },
        elements?.own?.map { element ->
            BasicStateStylingBlock(
                default = element.default.border,
                pressed = element.pressed?.border,
                hovered = element.hovered?.border,
                focussed = element.focussed?.border,
                disabled = element.disabled?.border,
            )
        },
        elements?.own?.map { element ->
            BasicStateStylingBlock(
                default = element.default.dimension,
                pressed = element.pressed?.dimension,
                hovered = element.hovered?.dimension,
                focussed = element.focussed?.dimension,
                disabled = element.disabled?.dimension,
            )
        },
        elements?.own?.map { element ->
            BasicStateStylingBlock(
                default = element.default.flexChild,
                pressed = element.pressed?.flexChild,
                hovered = element.hovered?.flexChild,
                focussed = element.focussed?.flexChild,
                disabled = element.disabled?.flexChild,
            )
        },
        elements?.own?.map { element ->
            BasicStateStylingBlock(
                default = element.default.spacing,
                pressed = element.pressed?.spacing,
                hovered = element.hovered?.spacing,
                focussed = element.focussed?.spacing,
                disabled = element.disabled?.spacing,
            )
        },
        isBorderPropertiesDefault = true,
    )

    // wrapper is null when elements or its wrapper list is absent. Each state is wrapped in a
    // BottomSheetWrapperStyles even when that state is missing. This produces a non-null pair
    // whose container and background may both be null, so the lookups below use safe calls on the
    // inner fields.
    val wrapper = elements?.wrapper?.map { wrapperStyles ->
        BasicStateStylingBlock(
            default = BottomSheetWrapperStyles(wrapperStyles.default.container, wrapperStyles.default.background),
            pressed = BottomSheetWrapperStyles(wrapperStyles.pressed?.container, wrapperStyles.pressed?.background),
            hovered = BottomSheetWrapperStyles(wrapperStyles.hovered?.container, wrapperStyles.hovered?.background),
            focussed = BottomSheetWrapperStyles(wrapperStyles.focussed?.container, wrapperStyles.focussed?.background),
            disabled = BottomSheetWrapperStyles(wrapperStyles.disabled?.container, wrapperStyles.disabled?.background),
        )
    }?.let {
        // Only the container and background lists are supplied, and only containerProperties of
        // the result is used, as the wrapper's second argument.
        val transformedContainer = transformContainerModel(
            count = it.size,
            containerStyling = it.map { containerStyles ->
                BasicStateStylingBlock(
                    default = containerStyles.default.container,
                    pressed = containerStyles.pressed?.container,
                    hovered = containerStyles.hovered?.container,
                    focussed = containerStyles.focussed?.container,
                    disabled = containerStyles.disabled?.container,
                )
            },
            backgroundStyling = it.map { backgroundStyles ->
                BasicStateStylingBlock(
                    default = backgroundStyles.default.background,
                    pressed = backgroundStyles.pressed?.background,
                    hovered = backgroundStyles.hovered?.background,
                    focussed = backgroundStyles.focussed?.background,
                    disabled = backgroundStyles.disabled?.background,
                )
            },
        )
        // Shared across all blocks: a missing style keeps the last one set by an earlier block,
        // and missing state styles fall back to the default style.
        var defaultBackgroundStyle: BackgroundStylingProperties? = null
        var pressedBackgroundStyle: BackgroundStylingProperties? = null
        var hoveredBackgroundStyle: BackgroundStylingProperties? = null
        var focussedBackgroundStyle: BackgroundStylingProperties? = null
        var disabledBackgroundStyle: BackgroundStylingProperties? = null
        // The map runs in list order, so the carried styles depend on entry order. For example, if
        // the first entry sets default A and hovered H and the second sets only default B, the
        // second block gets default B, hovered H, and pressed, focussed and disabled B.
        BottomSheetWrapper(
                it.map { wrapperStyles ->
                    BasicStateStylingBlock(
                        default = wrapperStyles.default.background,
                        pressed = wrapperStyles.pressed?.background,
                        hovered = wrapperStyles.hovered?.background,
                        focussed = wrapperStyles.focussed?.background,
                        disabled = wrapperStyles.disabled?.background,
                    )
                }.map { backgroundStyles ->
                    backgroundStyles.default?.let { background ->
                        defaultBackgroundStyle = background
                    }
                    backgroundStyles.pressed?.let { background ->
                        pressedBackgroundStyle = background
                    }
                    backgroundStyles.hovered?.let { background ->
                        hoveredBackgroundStyle = background
                    }
                    backgroundStyles.focussed?.let { background ->
                        focussedBackgroundStyle = background
                    }
                    backgroundStyles.disabled?.let { background ->
                        disabledBackgroundStyle = background
                    }
                    // The default slot is never null. It becomes an empty
                    // BackgroundPropertiesModel when no entry so far has set a default. A state
                    // slot is null only when neither that state nor any default has been set yet.
                    BasicStateBlockModel(
                        defaultBackgroundStyle?.toBackgroundPropertiesModel() ?: BackgroundPropertiesModel(null, null),
                        (pressedBackgroundStyle ?: defaultBackgroundStyle)?.toBackgroundPropertiesModel(),
                        (hoveredBackgroundStyle ?: defaultBackgroundStyle)?.toBackgroundPropertiesModel(),
                        (focussedBackgroundStyle ?: defaultBackgroundStyle)?.toBackgroundPropertiesModel(),
                        (disabledBackgroundStyle ?: defaultBackgroundStyle)?.toBackgroundPropertiesModel(),
                    )
                },

            transformedContainer.containerProperties,
        )
    }

    // The core model is named in full because the network BottomSheetModel is imported under the
    // same simple name. The order value comes from the first own entry's default flexChild, or 0
    // when any link is missing. sortedBy is stable, so children with equal order keep their
    // network order.
    return com.raltetia.core.model.layout.BottomSheetModel(
        layoutContainer.properties,
        layoutContainer.breakpoints,
        styles?.elements?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0,
        layoutContainer.containerProperties,
        BottomSheetSettings(
            allowBackdropToClose,
        ),
        conditionalTransitions,
        wrapper,
        layoutModelsList.sortedBy { it.order },
    )
}
