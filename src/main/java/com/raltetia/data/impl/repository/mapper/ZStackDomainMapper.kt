/*
 * Turns a network ZStack schema into the core layout ZStackModel. The schema entry point converts
 * each child with toModel, then hands the results to toZStackModel with isPartOfFlex false.
 * toZStackModel builds an optional conditional transition, splits the per-state element styles
 * into parallel lists for transformContainerModel, and assembles the final model from its output.
 * toContainerStylingProperties narrows ZStack container styling to the shared container type.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.network.model.WhenPredicate
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.layout.LayoutType
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ZStackContainerStylingProperties
import com.raltetia.network.model.ZStackModel

/**
 * Children are converted in order before the container is built, so child order in the result
 * follows the schema list.
 */
internal fun ZStackModel<LayoutSchemaModel, WhenPredicate>.layoutSchemaChildrenToZStackModel(
    screenSize: Map<String, Int>?,
    offerLayout: OfferLayout?,
    lastVisibleView: String?,
    roktDataBinding: RoktDataBinding,
    layoutType: LayoutType
): LayoutModel = toZStackModel(
    screenSize = screenSize,
    modelChildren = children.map { schemaModel ->
        schemaModel.toModel(screenSize, offerLayout, lastVisibleView, roktDataBinding, layoutType)
    },
    layoutType = layoutType,
    isPartOfFlex = false
)

/**
 * Callers that nest the stack inside a flex pass isPartOfFlex true, which only sets
 * groupDescendants; the children must already be converted LayoutModels.
 */
fun ZStackModel<*, WhenPredicate>.toZStackModel(
    screenSize: Map<String, Int>?,
    modelChildren: List<LayoutModel>,
    layoutType: LayoutType,
    isPartOfFlex: Boolean
): com.raltetia.core.model.layout.ZStackModel {
    // Stays null when the styles or their conditionalTransitions are absent, so the model then
    // carries no propertiesTransition.
    val transitions =
        styles?.conditionalTransitions?.let { transitions ->
            val own = transitions.value?.own
            // If transitions.value is null, own is null and every style argument below is passed
            // as null, while predicates and duration are still kept.
            ConditionalStyleTransitionModel(
                predicates = transitions.predicates.map { predicate ->
                    predicate.toWhenPredicateModel(layoutType)
                },
                duration = transitions.duration,
                style = transformTransitionContainerStylingModel(
                    own?.container?.toContainerStylingProperties(),
                    own?.background,
                    own?.border,
                    own?.dimension,
                    own?.flexChild,
                    own?.spacing
                )
            )
        }

    // Each element style block yields one entry in each of the six lists below, at the same index;
    // two blocks give six lists of two. When styles.elements.own is null, the size and all six
    // lists are null.
    val containerModel = transformContainerModel(
        screenSize,
        modelChildren,
        styles?.elements?.own?.size,
        styles?.elements?.own?.map { block ->
            BasicStateStylingBlock(
                block.default.container?.toContainerStylingProperties(),
                block.pressed?.container?.toContainerStylingProperties(),
                block.hovered?.container?.toContainerStylingProperties(),
                block.focussed?.container?.toContainerStylingProperties(),
                block.disabled?.container?.toContainerStylingProperties()
            )
        },
        styles?.elements?.own?.map { block ->
            BasicStateStylingBlock(
                block.default.background,
                block.pressed?.background,
                block.hovered?.background,
                block.focussed?.background,
                block.disabled?.background
            )
        },
        styles?.elements?.own?.map { block ->
            BasicStateStylingBlock(
                block.default.border,
                block.pressed?.border,
                block.hovered?.border,
                block.focussed?.border,
                block.disabled?.border
            )
        },
        styles?.elements?.own?.map { block ->
            BasicStateStylingBlock(
                block.default.dimension,
                block.pressed?.dimension,
                block.hovered?.dimension,
                block.focussed?.dimension,
                block.disabled?.dimension
            )
        },
        styles?.elements?.own?.map { block ->
            BasicStateStylingBlock(
                block.default.flexChild,
                block.pressed?.flexChild,
                block.hovered?.flexChild,
                block.focussed?.flexChild,
                block.disabled?.flexChild
            )
        },
        styles?.elements?.own?.map { block ->
            BasicStateStylingBlock(
                block.default.spacing,
                block.pressed?.spacing,
                block.hovered?.spacing,
                block.focussed?.spacing,
                block.disabled?.spacing
            )
        }
    )

    // Properties, breakpoints, containerProperties and children are taken as
    // transformContainerModel returned them, with the transition attached unchanged.
    return com.raltetia.core.model.layout.ZStackModel(
        properties = containerModel.properties,
        breakpoints = containerModel.breakpoints,
        // Order comes from the flex child styling of the first default element style
        order = styles?.elements?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0,
        groupDescendants = isPartOfFlex,
        containerProperties = containerModel.containerProperties,
        propertiesTransition = transitions,
        children = containerModel.children
    )
}

/**
 * Only these five fields are copied across, so any other field on the ZStack styling type is
 * dropped here.
 */
fun ZStackContainerStylingProperties.toContainerStylingProperties() =
    ContainerStylingProperties(
        justifyContent = this.justifyContent,
        alignItems = this.alignItems,
        shadow = this.shadow,
        overflow = this.overflow,
        blur = this.blur
    )
