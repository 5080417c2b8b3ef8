/*
 * Converts a network OverlayModel into the core OverlayModel. Its children are converted first
 * through toModel, and their results are handed to the stateless style builder. As in the other
 * mappers, conditional transitions and per-state container styles come from each state's default
 * styles, and allowBackdropToClose goes into OverlaySettings. An optional wrapper list gets its
 * own container properties plus one background per state, with missing backgrounds filled from
 * earlier states.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.network.model.WhenPredicate
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.layout.OverlaySettings
import com.raltetia.core.model.layout.OverlayWrapper
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.OverlayModel
import com.raltetia.network.model.OverlayWrapperStyles
import com.raltetia.network.model.StatelessStylingBlock

/**
 * pathToValueMap, offerLayout, dataBinding and layoutType are all passed on to each child's
 * conversion, so nested layouts see the same context.
 */
public fun OverlayModel<LayoutSchemaModel, WhenPredicate>.layoutChildrenToOverlayModel(
    pathToValueMap: Map<String, Int>?,
    offerLayout: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: Int,
): LayoutModel {
    // Null when there are no conditional transitions. When the transition's own styles are null,
    // the styling builder is still called with null arguments.
    val conditionalTransitionsModel = styles?.conditionalTransitions?.let {
        ConditionalStyleTransitionModel(
            predicates = it.predicates.map { predicate ->
                predicate.toWhenPredicateModel(layoutType)
            },
            duration = it.duration,
            style = it.value?.own.let { styles ->
                transformTransitionContainerStylingModel(
                    styles?.container,
                    styles?.background,
                    styles?.border,
                    styles?.dimension,
                    styles?.flexChild,
                    styles?.spacing,
                )
            },
        )
    }
    // The children are converted before styling because the style builder receives them, and the
    // returned model takes its children from that builder's result.
    val subNodes = this.children.map {
        it.toModel(pathToValueMap, offerLayout, null, dataBinding, layoutType)
    }
    val elements = styles?.elements
    // One state per entry in elements.own. A missing styles or elements block gives 0 states.
    val numberOfStates = elements?.own?.size ?: 0
    val containerStatelessStyle = transformContainerStatelessStyle(
        pathToValueMap = pathToValueMap,
        children = subNodes,
        numberOfStates = numberOfStates,
        container = elements?.own?.map { StatelessStylingBlock(it.default.container) },
        background = elements?.own?.map { StatelessStylingBlock(it.default.background) },
        border = elements?.own?.map { StatelessStylingBlock(it.default.border) },
        dimension = elements?.own?.map { StatelessStylingBlock(it.default.dimension) },
        flexChild = elements?.own?.map { StatelessStylingBlock(it.default.flexChild) },
        spacing = elements?.own?.map { StatelessStylingBlock(it.default.spacing) },
    )
    // Null when there is no wrapper list. Each wrapper state keeps only the container and
    // background parts of its default styles.
    val wrappers = elements?.wrapper?.map {
        val default = it.default
        StatelessStylingBlock<OverlayWrapperStyles>(OverlayWrapperStyles(default.container, default.background))
    }
    return com.raltetia.core.model.layout.OverlayModel(
        properties = containerStatelessStyle.properties,
        breakpoints = containerStatelessStyle.breakpoints,
        order = elements?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0,
        containerProperties = containerStatelessStyle.containerProperties,
        settings = OverlaySettings(this.allowBackdropToClose),
        conditionalTransitions = conditionalTransitionsModel,
        wrapper = wrappers?.let {
            // The wrapper state count comes from the wrapper list, not from the overlay's own
            // states, so the two counts can differ.
            val wrapperSize = it.size
            val wrapperContainerStatelessStyle = transformContainerStatelessStyle(
                container = it.map { wrapper -> StatelessStylingBlock(wrapper.default.container) },
                background = it.map { wrapper -> StatelessStylingBlock(wrapper.default.background) },
                numberOfStates = wrapperSize,
            )
            // A state without its own background keeps the last background seen before it.
            var lastBackground: BackgroundStylingProperties? = null
            OverlayWrapper(
                it.map { wrapper ->
                    val background = wrapper.default.background
                    if (background != null) {
                        lastBackground = background
                    }
                    // For example, wrapper backgrounds [A, null, B, null] map to [A, A, B, B]. A
                    // leading null has nothing to inherit and becomes
                    // BackgroundPropertiesModel(null, null).
                    val current = lastBackground
                    com.raltetia.core.model.layout.StatelessStylingBlock(
                        if (current != null) {
                            current.toBackgroundPropertiesModel()
                        } else {
                            BackgroundPropertiesModel(null, null)
                        }
                    )
                },
                wrapperContainerStatelessStyle.containerProperties,
            )
        },
        children = containerStatelessStyle.children,
    )
}
