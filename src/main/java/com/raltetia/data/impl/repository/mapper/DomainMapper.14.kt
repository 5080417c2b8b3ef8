/*
 * Converts network styling and layout nodes into domain models. The list converter walks styling
 * blocks in order and keeps one running accumulator per interaction state. Each block therefore
 * builds on what earlier blocks set, and the merged block goes to the single-argument
 * toGeneralPropertiesBlockStateModel. toButtonModel splits each element style into six
 * per-property state lists and feeds them to transformContainerModel. It then builds a StaticLink
 * from that container, the conditional transitions and the recursively mapped children. The last
 * two functions convert grouped layout children recursively and turn condition ordinals into
 * integers.
 */
package com.raltetia.data.impl.repository.mapper

import com.ralrelix.sdk.i2.OrderableTransitionStylingModel
import com.raltetia.core.model.layout.ButtonModel
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.network.model.AccessibilityGroupedLayoutChildren
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.NetworkGeneralProperties
import com.raltetia.network.model.OrderableWhenCondition
import com.raltetia.network.model.StaticLinkModel
import com.raltetia.network.model.additiveDeepCopy

// Each state of a block is merged additively with the merged state of all blocks before it.
fun ArrayList<BasicStateStylingBlock<NetworkGeneralProperties>>.toGeneralPropertiesBlockStateModel()
        : ArrayList<BasicStateBlockModel<GeneralPropertiesModel>> {
    // These five accumulators are declared outside the mapping lambda, so they carry over from one
    // block to the next. They start at null, so the first block has no earlier state to build on.
    var defaultAdditiveMerge: NetworkGeneralProperties? = null
    var pressedAdditiveMerge: NetworkGeneralProperties? = null
    var hoveredAdditiveMerge: NetworkGeneralProperties? = null
    var focussedAdditiveMerge: NetworkGeneralProperties? = null
    var disabledAdditiveMerge: NetworkGeneralProperties? = null
    return mapTo(ArrayList(size)) { stylingBlock ->
        val defaultProperties = stylingBlock.default
        // Every block has a non-null default, so its four properties are rebuilt one by one. Each
        // uses the previous merged default as its base, which is null for the first block.
        val mergedDefault = NetworkGeneralProperties(
            defaultProperties.dimension.additiveDeepCopy(defaultAdditiveMerge?.dimension),
            defaultProperties.spacing.additiveDeepCopy(defaultAdditiveMerge?.spacing),
            defaultProperties.flexChild.additiveDeepCopy(defaultAdditiveMerge?.flexChild),
            defaultProperties.background.additiveDeepCopy(defaultAdditiveMerge?.background),
        )
        // This is stored before the next iteration. For a list [A, B, C], C's default builds on
        // the merge of A and B.
        defaultAdditiveMerge = mergedDefault
        // A block without a pressed state makes the let yield null, and additiveDeepCopy is then
        // called on that null with the old accumulator. Its result replaces the accumulator, and
        // the same pattern is used for hovered, focussed and disabled.
        pressedAdditiveMerge = stylingBlock.pressed?.let {
            NetworkGeneralProperties(it.dimension, it.spacing, it.flexChild, it.background)
        }.additiveDeepCopy(pressedAdditiveMerge)
        hoveredAdditiveMerge = stylingBlock.hovered?.let {
            NetworkGeneralProperties(it.dimension, it.spacing, it.flexChild, it.background)
        }.additiveDeepCopy(hoveredAdditiveMerge)
        focussedAdditiveMerge = stylingBlock.focussed?.let {
            NetworkGeneralProperties(it.dimension, it.spacing, it.flexChild, it.background)
        }.additiveDeepCopy(focussedAdditiveMerge)
        disabledAdditiveMerge = stylingBlock.disabled?.let {
            NetworkGeneralProperties(it.dimension, it.spacing, it.flexChild, it.background)
        }.additiveDeepCopy(disabledAdditiveMerge)

        toGeneralPropertiesBlockStateModel(
            BasicStateStylingBlock(
                default = mergedDefault,
                pressed = pressedAdditiveMerge,
                hovered = hoveredAdditiveMerge,
                focussed = focussedAdditiveMerge,
                disabled = disabledAdditiveMerge,
            ),
        )
    }
}

fun StaticLinkModel.toButtonModel(
    map: Map<*, *>?,
    layout: OfferLayout?,
    dataBinding: RoktDataBindingImpl,
    layoutType: Int,
): ButtonModel.StaticLink {
    // This is null when styles or conditionalTransitions is absent. Every predicate is mapped with
    // the same layoutType. Each property of the own value is read with a safe call, so a missing
    // value sends all-null properties to transformTransitionContainerStylingModel.
    val conditionalTransitions = styles?.conditionalTransitions?.let { transitions ->
        OrderableTransitionStylingModel(
            predicates = transitions.predicates.map { toWhenPredicateModel(it, layoutType) },
            value = transitions.value.own.let {
                transformTransitionContainerStylingModel(
                    container = it?.container,
                    background = it?.background,
                    border = it?.border,
                    dimension = it?.dimension,
                    flexChild = it?.flexChild,
                    spacing = it?.spacing,
                )
            },
            duration = transitions.duration,
        )
    }

    // Each of the six lists below re-reads styles.elements.own and picks one property from every
    // state. The lists are parallel, with the same length and index order, and all are null when
    // there are no own element styles.
    val containers = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            default = it.default.container,
            pressed = it.pressed?.container,
            hovered = it.hovered?.container,
            focussed = it.focussed?.container,
            disabled = it.disabled?.container,
        )
    }
    val backgrounds = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            default = it.default.background,
            pressed = it.pressed?.background,
            hovered = it.hovered?.background,
            focussed = it.focussed?.background,
            disabled = it.disabled?.background,
        )
    }
    val borders = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            default = it.default.border,
            pressed = it.pressed?.border,
            hovered = it.hovered?.border,
            focussed = it.focussed?.border,
            disabled = it.disabled?.border,
        )
    }
    val dimensions = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            default = it.default.dimension,
            pressed = it.pressed?.dimension,
            hovered = it.hovered?.dimension,
            focussed = it.focussed?.dimension,
            disabled = it.disabled?.dimension,
        )
    }
    val flexChild = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            default = it.default.flexChild,
            pressed = it.pressed?.flexChild,
            hovered = it.hovered?.flexChild,
            focussed = it.focussed?.flexChild,
            disabled = it.disabled?.flexChild,
        )
    }
    val spacing = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            default = it.default.spacing,
            pressed = it.pressed?.spacing,
            hovered = it.hovered?.spacing,
            focussed = it.focussed?.spacing,
            disabled = it.disabled?.spacing,
        )
    }
    // The children list is empty here because child models are mapped on their own further down.
    // childCount is the number of own element styles, or null when there are none.
    val container = transformContainerModel(
        map = map,
        children = emptyList(),
        childCount = styles?.elements?.own?.size,
        containers = containers,
        backgrounds = backgrounds,
        borders = borders,
        dimensions = dimensions,
        flexChild = flexChild,
        spacing = spacing,
    )
    // The first open mode maps to 1, the second to 2.
    val openLinkTransitionType = when (open.ordinal) {
        // Any ordinal other than 0 or 1 reaches the else branch and throws.
        0 -> 1
        1 -> 2
        else -> throw NoWhenBranchMatchedException()
    }
    // The order comes from the first element style's default flexChild. It falls back to 0 when
    // any link in that chain is null or the list is empty.
    return ButtonModel.StaticLink(
        fontAttributeList = container.mMetadataList,
        emojiCharList = container.mEmojiCharArray,
        order = styles?.elements?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0,
        stylingInformation = container.mRootNode,
        conditionalTransitions = conditionalTransitions,
        children = children.map {
            // Each child is converted with null as its third argument and the same map,
            // dataBinding and layoutType. The results are sorted by ascending order, and sortedBy
            // is stable, so children with equal order keep their source order.
            it.toModel(map, layout, null, dataBinding, layoutType)
        }.sortedBy { it.order },
        src = src,
        openLinkTransitionType = openLinkTransitionType,
    )
}

/**
 * Each branch converts the node's children recursively before building the parent, so the tree is
 * processed depth-first. dataBinding is only passed on to the children and never to the node
 * converters. Column and Row are built with isHidden = false, while ZStack is built with
 * hasAccessibilityLabel = true.
 */
fun AccessibilityGroupedLayoutChildren.toModel(
    map: Map<*, *>?,
    dataBinding: RoktDataBindingImpl,
    layoutType: Int,
): LayoutModel = when (this) {
    is AccessibilityGroupedLayoutChildren.Column -> {
        node.toColumnModel(
            map = map,
            children = node.children.map {
                it.toModel(map, dataBinding, layoutType)
            },
            layoutType = layoutType,
            isHidden = false,
        )
    }
    is AccessibilityGroupedLayoutChildren.Row -> {
        node.toRowModel(
            map = map,
            children = node.children.map {
                it.toModel(map, dataBinding, layoutType)
            },
            layoutType = layoutType,
            isHidden = false,
        )
    }
    is AccessibilityGroupedLayoutChildren.ZStack -> {
        node.toZStackModel(
            map = map,
            children = node.children.map {
                it.toModel(map, dataBinding, layoutType)
            },
            layoutType = layoutType,
            hasAccessibilityLabel = true,
        )
    }
}

// Conditions map in declaration order to 1..4.
fun OrderableWhenCondition.toModel(): Int = when (ordinal) {
    // An ordinal above 3 reaches the else branch and throws NoWhenBranchMatchedException.
    0 -> 1
    1 -> 2
    2 -> 3
    3 -> 4
    else -> throw NoWhenBranchMatchedException()
}
