/*
 * Converts a network progress control description, with its children and state styling, into the
 * domain ButtonModel.ProgressControl. Children are mapped first because the container styling
 * transform takes the mapped list. An optional conditional transition is built from the
 * transition's predicates and its own styling. Element styles are split into six index-aligned
 * per-facet lists before being handed to transformContainerModel, whose result supplies the
 * properties, breakpoints and container properties of the returned model.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.network.model.WhenPredicate
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.core.model.layout.ButtonModel
import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.LayoutType
import com.raltetia.core.model.layout.ProgressionDirectionModel
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ProgressionDirection
import com.raltetia.network.model.ProgressControlModel

@Suppress("LongParameterList")
internal fun ProgressControlModel<LayoutSchemaModel, WhenPredicate>.toProgressControlModel(
    breakpoints: Map<String, Int>?,
    offerLayout: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): ButtonModel.ProgressControl {
    // Each child is converted with the same breakpoints, offer layout, data binding and layout
    // type as this control, and the result is reused both for the styling transform and as the
    // model's children.
    val children = children.map {
        it.toModel(
            breakpoints,
            offerLayout,
            null,
            dataBinding,
            layoutType,
        )
    }

    // Yields null when styles or conditionalTransitions is absent, leaving propertiesTransition
    // null. If the transition value or its own block is null, every styling facet below is passed
    // as null.
    val conditionalTransitionModel = styles
        ?.conditionalTransitions
        ?.let { conditionalTransition ->
            ConditionalStyleTransitionModel(
                predicates = conditionalTransition.predicates.map {
                    it.toWhenPredicateModel(layoutType)
                },
                duration = conditionalTransition.duration,
                style = transformTransitionContainerStylingModel(
                    container = conditionalTransition.value?.own?.container,
                    background = conditionalTransition.value?.own?.background,
                    border = conditionalTransition.value?.own?.border,
                    dimension = conditionalTransition.value?.own?.dimension,
                    flexChild = conditionalTransition.value?.own?.flexChild,
                    spacing = conditionalTransition.value?.own?.spacing
                )
            )
        }

    // All six lists come from the same styles.elements.own, so entry i in each list describes the
    // same element. When elements or own is null, the size and every list are null together.
    val containerStylingModel = transformContainerModel(
        breakpoints,
        children,
        styles?.elements?.own?.size,
        styles?.elements
            ?.own
            ?.map {
                // The default state is read without a null check, so every block has a default
                // entry, while pressed, hovered, focussed and disabled may each be null.
                BasicStateStylingBlock(
                    default = it.default.container,
                    pressed = it.pressed?.container,
                    hovered = it.hovered?.container,
                    focussed = it.focussed?.container,
                    disabled = it.disabled?.container,
                )
            },
        styles?.elements
            ?.own
            ?.map {
                BasicStateStylingBlock(
                    default = it.default.background,
                    pressed = it.pressed?.background,
                    hovered = it.hovered?.background,
                    focussed = it.focussed?.background,
                    disabled = it.disabled?.background,
                )
            },
        styles?.elements
            ?.own
            ?.map {
                BasicStateStylingBlock(
                    default = it.default.border,
                    pressed = it.pressed?.border,
                    hovered = it.hovered?.border,
                    focussed = it.focussed?.border,
                    disabled = it.disabled?.border,
                )
            },
        styles?.elements
            ?.own
            ?.map {
                BasicStateStylingBlock(
                    default = it.default.dimension,
                    pressed = it.pressed?.dimension,
                    hovered = it.hovered?.dimension,
                    focussed = it.focussed?.dimension,
                    disabled = it.disabled?.dimension,
                )
            },
        styles?.elements
            ?.own
            ?.map {
                BasicStateStylingBlock(
                    default = it.default.flexChild,
                    pressed = it.pressed?.flexChild,
                    hovered = it.hovered?.flexChild,
                    focussed = it.focussed?.flexChild,
                    disabled = it.disabled?.flexChild,
                )
            },
        styles?.elements
            ?.own
            ?.map {
                BasicStateStylingBlock(
                    default = it.default.spacing,
                    pressed = it.pressed?.spacing,
                    hovered = it.hovered?.spacing,
                    focussed = it.focussed?.spacing,
                    disabled = it.disabled?.spacing,
                )
            },
    )

    // Order comes only from the first element's default flexChild. For example, an empty own list
    // makes getOrNull(0) return null, so order falls back to 0, as it does when styles, flexChild
    // or order is missing.
    return ButtonModel.ProgressControl(
        properties = containerStylingModel.properties,
        breakpoints = containerStylingModel.breakpoints,
        order = styles?.elements
            ?.own
            ?.getOrNull(0)
            ?.default
            ?.flexChild?.order ?: 0,
        containerProperties = containerStylingModel.containerProperties,
        propertiesTransition = conditionalTransitionModel,
        children = children,
        direction =
            when (this.direction) {
                // The when is used as a value and has no else branch, so every
                // ProgressionDirection case must be listed here. A case added to that type has to
                // be mapped here too.
                ProgressionDirection.Forward -> ProgressionDirectionModel.Forward
                ProgressionDirection.Backward -> ProgressionDirectionModel.Backward
            },
    )
}
