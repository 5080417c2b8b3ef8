/*
 * Converts a network grouped-distribution model, read with `WhenPredicate` conditions, into the
 * core `GroupedModel`. An optional conditional style transition is built from
 * `styles.conditionalTransitions`. Each element's default styling is split into six per-category
 * lists, which go with the condition map to `transformContainerStatelessStyle`. That call's
 * properties, breakpoints and container properties fill the result, with settings taken from the
 * viewable items and transition.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.network.model.WhenPredicate
import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.GroupedModel
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.layout.GroupedSettingsModel
import com.raltetia.network.model.GroupedDistributionModel
import com.raltetia.network.model.GroupedDistributionStyles
import com.raltetia.network.model.GroupedDistributionTransitions
import com.raltetia.network.model.StatelessStylingBlock

internal fun GroupedDistributionModel<WhenPredicate>.toGroupedModel(
    conditionMap: Map<String, Int>?,
    layoutType: Int
): GroupedModel {
    // Null when styles or conditionalTransitions is absent; otherwise the transition value is cast
    // to GroupedDistributionTransitions, so any other runtime type throws ClassCastException.
    val conditionalStyleTransitionModel =
        this.styles?.conditionalTransitions?.let { conditionalTransitions ->
            ConditionalStyleTransitionModel(
                predicates = conditionalTransitions.predicates.map {
                    // Every predicate is converted with the same layoutType passed into this
                    // function.
                    it.toWhenPredicateModel(layoutType)
                },
                duration = conditionalTransitions.duration,
                style = (conditionalTransitions.value as GroupedDistributionTransitions).own.let { own ->
                        transformTransitionContainerStylingModel(
                            container = own?.container,
                            background = own?.background,
                            border = own?.border,
                            dimension = own?.dimension,
                            flexChild = own?.flexChild,
                            spacing = own?.spacing
                        )
                    }
            )
        }

    // No layout settings are available here, so an empty list is passed as the settings index.
    val settingsIndex = emptyList<LayoutModel>()
    // Zero when styles, elements or own is null, and in that case every styles list below is null
    // too.
    val elementsSize = this.styles?.elements?.own?.size ?: 0
    // Each list keeps element order, so index i in all six lists describes the same element; three
    // elements give six lists of three blocks each.
    val stylesContainer = this.styles?.elements?.own?.map {
        StatelessStylingBlock(it.default.container)
    }
    val stylesBackground = this.styles?.elements?.own?.map {
        StatelessStylingBlock(it.default.background)
    }
    val stylesBorder = this.styles?.elements?.own?.map {
        StatelessStylingBlock(it.default.border)
    }
    val stylesDimension = this.styles?.elements?.own?.map {
        StatelessStylingBlock(it.default.dimension)
    }
    val stylesFlexChild = this.styles?.elements?.own?.map {
        StatelessStylingBlock(it.default.flexChild)
    }
    val stylesSpacing = this.styles?.elements?.own?.map {
        StatelessStylingBlock(it.default.spacing)
    }
    val containerPropertyModel = transformContainerStatelessStyle(
        conditionMap,
        settingsIndex,
        elementsSize,
        stylesContainer,
        stylesBackground,
        stylesBorder,
        stylesDimension,
        stylesFlexChild,
        stylesSpacing,
    )
    // Children start as an empty mutable list.
    return GroupedModel(
        styles = containerPropertyModel.properties,
        breakpoints = containerPropertyModel.breakpoints,
        containerProperties = containerPropertyModel.containerProperties,
        conditionalStyleTransitions = conditionalStyleTransitionModel,
        settings = GroupedSettingsModel(
            this.viewableItems.map {
                it.toInt()
            },
            this.transition.toTransitionModel()
        ),
        children = mutableListOf(),
        // The order is taken from the flex child styling of the first element
        order = this.styles?.elements?.own?.getOrNull(0)?.let { element ->
            val default: GroupedDistributionStyles? = element.default
            // Falls back to 0 when there is no first element or its flexChild or order is null.
            default?.flexChild?.order
        } ?: 0,
    )
}
