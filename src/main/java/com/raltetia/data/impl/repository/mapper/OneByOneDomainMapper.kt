/*
 * Converts a network one-by-one distribution into the core OneByOneModel. The optional conditional
 * transition, the stateless container styling built from each state's default styles, and the
 * converted transition are each worked out separately and then combined. The model starts with an
 * empty children list.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.network.model.WhenPredicate
import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.layout.OneByOneModel
import com.raltetia.network.model.OneByOneDistributionModel
import com.raltetia.network.model.StatelessStylingBlock

/**
 * layoutType is used only for predicate conversion, and pathToValueMap only for the stateless
 * style builder.
 */
public fun OneByOneDistributionModel<WhenPredicate>.toOneByOneModel(
    pathToValueMap: Map<String, Int>?,
    layoutType: Int
): OneByOneModel {
    // Null when styles or conditionalTransitions is absent. The style step uses a plain let on a
    // nullable value, so transformTransitionContainerStylingModel still runs, with all-null
    // arguments, when the transition has no own styles.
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
                    styles?.spacing
                )
            }
        )
    }

    val elements = this.styles?.elements
    val children = emptyList<LayoutModel>()
    // Each entry of elements.own counts as one state. With no styles or elements the count is 0,
    // and all six per-property lists below are null.
    val numberOfStates = elements?.own?.size ?: 0

    val containerStatelessStyle = transformContainerStatelessStyle(
        pathToValueMap = pathToValueMap,
        children = children,
        numberOfStates = numberOfStates,
        container = elements?.own?.map { styles -> StatelessStylingBlock(styles.default.container) },
        background = elements?.own?.map { styles -> StatelessStylingBlock(styles.default.background) },
        border = elements?.own?.map { styles -> StatelessStylingBlock(styles.default.border) },
        dimension = elements?.own?.map { styles -> StatelessStylingBlock(styles.default.dimension) },
        flexChild = elements?.own?.map { styles -> StatelessStylingBlock(styles.default.flexChild) },
        spacing = elements?.own?.map { styles -> StatelessStylingBlock(styles.default.spacing) }
    )

    // The order is taken from the first state's default flexChild and falls back to 0 when there
    // are no states or no order is set.
    return OneByOneModel(
        properties = containerStatelessStyle.properties,
        breakpoints = containerStatelessStyle.breakpoints,
        order = elements?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0,
        containerProperties = containerStatelessStyle.containerProperties,
        conditionalTransitions = conditionalTransitionsModel,
        transitionModel = transition.toTransitionModel(),
        children = ArrayList()
    )
}
