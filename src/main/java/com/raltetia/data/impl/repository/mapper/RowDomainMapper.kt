/*
 * Maps network row schemas into core layout row models. The scrollable variant converts its
 * children, rebuilds its per-state styles and conditional transition as plain row styles through
 * toRowStyle, and wraps them in a plain RowModel. It then delegates to toRowModel. toRowModel
 * takes dimension and order from the first element's default state, builds the transition model,
 * and hands per-property state blocks to transformContainerModel, whose result supplies the final
 * properties, breakpoints, container properties and children.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.network.model.WhenPredicate
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ConditionalStyleTransition
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.DimensionWidthFitValue
import com.raltetia.network.model.DimensionWidthValue
import com.raltetia.network.model.LayoutStyle
import com.raltetia.network.model.RowElements
import com.raltetia.network.model.RowModel
import com.raltetia.network.model.RowStyle
import com.raltetia.network.model.RowTransitions
import com.raltetia.network.model.ScrollableRowModel
import com.raltetia.network.model.ScrollableRowStyle

internal fun RowModel<*, WhenPredicate>.toRowModel(
    breakpoints: Map<String, Int>?,
    children: List<LayoutModel>,
    layoutType: Int,
    hasDarkMode: Boolean = false,
    hasTransition: Boolean = false
): com.raltetia.core.model.layout.RowModel {
    // Only the first element's default state feeds the width fallback below; this local shadows
    // the receiver's styles, so later code uses this.styles to reach the schema.
    val styles = styles?.elements?.own?.firstOrNull()?.default
    // A row without a styled width fits its content
    val dimension = if (styles?.dimension == null || styles.dimension?.width == null) {
        // Only width is replaced; the other fields come from the first default style, or are all
        // null when it has none. For example, a dimension with a height but no width keeps that
        // height and gets Fit(FitWidth) as width.
        DimensionStylingProperties(
            minWidth = styles?.dimension?.minWidth,
            maxWidth = styles?.dimension?.maxWidth,
            width = DimensionWidthValue.Fit(DimensionWidthFitValue.FitWidth),
            minHeight = styles?.dimension?.minHeight,
            maxHeight = styles?.dimension?.maxHeight,
            height = styles?.dimension?.height,
            rotateZ = styles?.dimension?.rotateZ
        )
    } else {
        styles.dimension
    }
    val conditionalTransitions = this.styles?.conditionalTransitions?.let {
        // Shadows the outer local again; here it is the transition value's own style, and each
        // property stays null when value is absent.
        val styles = it.value?.own
        ConditionalStyleTransitionModel(
            predicates = it.predicates.map { predicate -> predicate.toWhenPredicateModel(layoutType) },
            duration = it.duration,
            style = transformTransitionContainerStylingModel(
                styles?.container,
                styles?.background,
                styles?.border,
                styles?.dimension,
                styles?.flexChild,
                styles?.spacing
            )
        )
    }
    // Each of the six lists holds one state block per entry of own, in the same order, so index i
    // in every list describes the same element; when own is null, the size and all lists are null.
    val containerModel = transformContainerModel(
        breakpoints,
        children,
        this.styles?.elements?.own?.size,
        this.styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.default.container,
                it.pressed?.container,
                it.hovered?.container,
                it.focussed?.container,
                it.disabled?.container
            )
        },
        this.styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.default.background,
                it.pressed?.background,
                it.hovered?.background,
                it.focussed?.background,
                it.disabled?.background
            )
        },
        this.styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.default.border,
                it.pressed?.border,
                it.hovered?.border,
                it.focussed?.border,
                it.disabled?.border
            )
        },
        this.styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.default.dimension,
                it.pressed?.dimension,
                it.hovered?.dimension,
                it.focussed?.dimension,
                it.disabled?.dimension
            )
        },
        this.styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.default.flexChild,
                it.pressed?.flexChild,
                it.hovered?.flexChild,
                it.focussed?.flexChild,
                it.disabled?.flexChild
            )
        },
        this.styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.default.spacing,
                it.pressed?.spacing,
                it.hovered?.spacing,
                it.focussed?.spacing,
                it.disabled?.spacing
            )
        },
        dimension,
        isScrollable = hasTransition
    )
    // Order defaults to 0 when the first element, its default state or its flexChild is missing.
    return com.raltetia.core.model.layout.RowModel(
        containerModel.properties,
        containerModel.breakpoints,
        this.styles?.elements?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0,
        hasDarkMode,
        containerModel.containerProperties,
        conditionalTransitions,
        containerModel.children
    )
}

/**
 * Children are mapped once, and the same list goes to both the intermediate RowModel and
 * toRowModel; hasDarkMode is left at its default of false.
 */
internal fun ScrollableRowModel<LayoutSchemaModel, WhenPredicate>.layoutSchemaChildrenToRowModel(
    breakpoints: Map<String, Int>?,
    offerLayout: OfferLayout?,
    key: String?,
    dataBinding: RoktDataBinding,
    layoutType: Int
): LayoutModel {
    val children = children.map {
        it.toModel(breakpoints, offerLayout, key, dataBinding, layoutType)
    }
    // Each present state becomes a RowStyle, and absent states stay null, so the state layout
    // matches the source.
    val own = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            it.default.toRowStyle(),
            it.pressed?.toRowStyle(),
            it.hovered?.toRowStyle(),
            it.focussed?.toRowStyle(),
            it.disabled?.toRowStyle()
        )
    }
    val conditionalTransitions = styles?.conditionalTransitions?.let {
        ConditionalStyleTransition(
            it.predicates,
            it.duration,
            RowTransitions(it.value?.own?.toRowStyle())
        )
    }
    // With no own elements the whole LayoutStyle is null, which also drops any conditional
    // transition; hasTransition true reaches transformContainerModel as isScrollable.
    return RowModel(
        if (own != null) LayoutStyle(RowElements(own), conditionalTransitions) else null,
        children
    ).toRowModel(
        breakpoints,
        children,
        layoutType,
        hasTransition = true
    )
}

/**
 * Copies the six shared style fields one to one into a RowStyle, so scrollable styles can reuse
 * the plain row mapping.
 */
internal fun ScrollableRowStyle.toRowStyle(): RowStyle {
    return RowStyle(
        container = this.container,
        background = this.background,
        border = this.border,
        dimension = this.dimension,
        flexChild = this.flexChild,
        spacing = this.spacing
    )
}
