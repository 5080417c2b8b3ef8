/*
 * Turns a network row description into the layout RowModel, and copies a scrollable row style into
 * a plain RowStyle. The row conversion reads the first own style entry for a fallback dimension
 * and the flex order. For every own entry it builds one per-state block per style category. It
 * passes these, with properties, items and the loading flag, to transformContainerModel. That
 * result's fields, the conditional transitions and the fixed flag fill the RowModel.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.LayoutContainerModel
import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.RowModel
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.DimensionWidthFitValue
import com.raltetia.network.model.DimensionWidthValue
import com.raltetia.network.model.RowStyle
import com.raltetia.network.model.ScrollableRowStyle

fun com.raltetia.network.model.RowModel.toRowModel(
    properties: Map<String, Int>,
    items: ArrayList<Any>,
    index: Int,
    isFixed: Boolean = false,
    isLoading: Boolean = false
): RowModel {
    // Stays 0 unless the first own style's default flexChild carries an order.
    var flexChildOrder = 0
    val defaultStyle = this.styles?.elements?.own?.firstOrNull()?.default
    val dimens = defaultStyle?.dimension
    // When there is no default style, no dimension or no width, the other dimension fields are
    // copied and width is forced to Fit. Without a default style those copied fields are null.
    // Example: width null and minWidth 10 give minWidth 10 with width Fit. A dimension that has a
    // width is used unchanged.
    val seperateDimension = if (defaultStyle == null || dimens == null || dimens.width == null) {
        // fall back to a fit width when no width is given
        DimensionStylingProperties(
            minWidth = defaultStyle?.dimension?.minWidth,
            maxWidth = defaultStyle?.dimension?.maxWidth,
            width = DimensionWidthValue.Fit(DimensionWidthFitValue.Fit),
            minHeight = defaultStyle?.dimension?.minHeight,
            maxHeight = defaultStyle?.dimension?.maxHeight,
            height = defaultStyle?.dimension?.height,
            rotateZ = defaultStyle?.dimension?.rotateZ
        )
    } else {
        dimens
    }

    // Null when styles or conditionalTransitions are absent. Each predicate is mapped with this
    // row's index. If value.own is null, every style category passed below is null.
    val transitions = this.styles?.conditionalTransitions?.let { transitions ->
        val style = transitions.value.own
        ConditionalStyleTransitionModel(
            transitions.predicates.map { predicate ->
                predicate.toWhenPredicateModel(index)
            },
            transitions.duration,
            transformTransitionContainerStylingModel(
                container = style?.container,
                background = style?.background,
                border = style?.border,
                dimension = style?.dimension,
                flexChild = style?.flexChild,
                spacing = style?.spacing
            )
        )
    }

    // Null when there are no styles. The six lists below are built from the same own list in the
    // same order, so position i in each refers to the same element.
    val stateCount = this.styles?.elements?.own?.size

    // Each block holds default, then pressed, hovered, focussed and disabled. Only default is read
    // without a null check, so every element needs a default.
    val containers = this.styles?.elements?.own?.map { style ->
        BasicStateStylingBlock(
            style.default.container,
            style.pressed?.container,
            style.hovered?.container,
            style.focussed?.container,
            style.disabled?.container
        )
    }
    val backgrounds = this.styles?.elements?.own?.map { style ->
        BasicStateStylingBlock(
            style.default.background,
            style.pressed?.background,
            style.hovered?.background,
            style.focussed?.background,
            style.disabled?.background
        )
    }
    val borders = this.styles?.elements?.own?.map { style ->
        BasicStateStylingBlock(
            style.default.border,
            style.pressed?.border,
            style.hovered?.border,
            style.focussed?.border,
            style.disabled?.border
        )
    }
    val dimensions = this.styles?.elements?.own?.map { style ->
        BasicStateStylingBlock(
            style.default.dimension,
            style.pressed?.dimension,
            style.hovered?.dimension,
            style.focussed?.dimension,
            style.disabled?.dimension
        )
    }
    val flexChildren = this.styles?.elements?.own?.map { style ->
        BasicStateStylingBlock(
            style.default.flexChild,
            style.pressed?.flexChild,
            style.hovered?.flexChild,
            style.focussed?.flexChild,
            style.disabled?.flexChild
        )
    }
    val spacings = this.styles?.elements?.own?.map { style ->
        BasicStateStylingBlock(
            style.default.spacing,
            style.pressed?.spacing,
            style.hovered?.spacing,
            style.focussed?.spacing,
            style.disabled?.spacing
        )
    }

    // The fallback dimension travels separately from the per-state dimensions list.
    val containerModel: LayoutContainerModel = transformContainerModel(
        properties,
        items,
        stateCount,
        containers,
        backgrounds,
        borders,
        dimensions,
        flexChildren,
        spacings,
        seperateDimension,
        isLoading = isLoading
    )

    // Only the first entry is read, and getOrNull yields null on an empty list rather than
    // throwing.
    this.styles?.elements?.own?.getOrNull(0)?.default?.flexChild?.order?.let {
        flexChildOrder = it
    }

    // At runtime these casts only check the outer collection type, so wrong element types are not
    // caught here.
    @Suppress("UNCHECKED_CAST")
    return RowModel(
        containerModel.mMetadataList as ArrayList<Any>,
        containerModel.mEmojiCharArray as Map<Any, Any>,
        flexChildOrder,
        isFixed,
        containerModel.mRootNode as ArrayList<Any>,
        transitions,
        containerModel.mTypeface as List<Any>
    )
}

/**
 * Copies the six style categories one-for-one.
 */
fun ScrollableRowStyle.toRowStyle(): RowStyle = RowStyle(
    container = container,
    background = background,
    border = border,
    dimension = dimension,
    flexChild = flexChild,
    spacing = spacing
)
