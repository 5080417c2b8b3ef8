/*
 * Converts network icon models, both data-bound and static, into layout IconModel values. Each
 * function walks the icon's own styling blocks twice. The first pass splits each block's default,
 * pressed, hovered, focussed and disabled states into general properties (dimension, spacing,
 * flexChild, background) and text styling. The second pass pulls out border styling. The resulting
 * lists keep the index order of the source blocks and go to the state-model converters together
 * with the breakpoints. The two functions differ only in how the icon name is produced.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.databinding.BindData
import com.raltetia.core.model.layout.IconModel
import com.raltetia.core.model.placement.CreativeIcon
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataIconModel
import com.raltetia.network.model.NetworkGeneralProperties
import com.raltetia.network.model.StaticIconModel
import com.raltetia.network.model.TextStylingProperties
import com.raltetia.network.model.WhenPredicate

/**
 * Builds the data-bound variant; its name comes from binding iconKey to a CreativeIcon within the
 * given layout rather than from a literal.
 */
internal fun DataIconModel<WhenPredicate>.toDataIconModel(
    breakpoint: Map<String, Int>?,
    layout: OfferLayout?,
    dataBinding: RoktDataBinding
): IconModel {
    // This list is filled as a side effect inside the map below, so entry i lines up with
    // generalBlocks entry i; when styles, elements or own is null it stays empty while
    // generalBlocks is null.
    val textBlocks: MutableList<BasicStateStylingBlock<TextStylingProperties?>> = mutableListOf()

    // Evaluates to null when styles, elements or own is null, and to an empty list when own is
    // empty; each source block yields exactly one general block.
    val generalBlocks = styles?.elements?.own?.map { stylingBlock ->
        val default = stylingBlock.default
        val pressed = stylingBlock.pressed
        val hovered = stylingBlock.hovered
        val focused = stylingBlock.focussed
        val disabled = stylingBlock.disabled

        // The default state is read without a safe call, while the other four states may be
        // absent.
        val defaultGeneralProperties = NetworkGeneralProperties(
            dimension = default.dimension,
            spacing = default.spacing,
            flexChild = default.flexChild,
            background = default.background
        )

        // Built even when the state is missing, in which case every field is null; this keeps all
        // five state slots filled.
        val pressedGeneralProperties = NetworkGeneralProperties(
            dimension = pressed?.dimension,
            spacing = pressed?.spacing,
            flexChild = pressed?.flexChild,
            background = pressed?.background
        )

        val hoveredGeneralProperties = NetworkGeneralProperties(
            dimension = hovered?.dimension,
            spacing = hovered?.spacing,
            flexChild = hovered?.flexChild,
            background = hovered?.background
        )

        val focussedGeneralProperties = NetworkGeneralProperties(
            dimension = focused?.dimension,
            spacing = focused?.spacing,
            flexChild = focused?.flexChild,
            background = focused?.background
        )

        val disabledGeneralProperties = NetworkGeneralProperties(
            dimension = disabled?.dimension,
            spacing = disabled?.spacing,
            flexChild = disabled?.flexChild,
            background = disabled?.background
        )

        // Added before the lambda returns its general block, so text and general lists grow in
        // step, one entry per styling block.
        textBlocks.add(
            BasicStateStylingBlock(
                default = default.text,
                disabled = disabled?.text,
                hovered = hovered?.text,
                focussed = focused?.text,
                pressed = pressed?.text
            )
        )

        BasicStateStylingBlock(
            default = defaultGeneralProperties,
            disabled = disabledGeneralProperties,
            hovered = hoveredGeneralProperties,
            focussed = focussedGeneralProperties,
            pressed = pressedGeneralProperties
        )
    }

    // Second pass over the same own list, keeping only the border of each state; it is null
    // exactly when generalBlocks is null.
    val localBorderProperties = (styles?.elements?.own)?.let { response ->
        response.map { stylingBlock ->
            val default = stylingBlock.default
            val pressed = stylingBlock.pressed
            val hovered = stylingBlock.hovered
            val focused = stylingBlock.focussed
            val disabled = stylingBlock.disabled

            BasicStateStylingBlock(
                default = default.border,
                disabled = disabled?.border,
                hovered = hovered?.border,
                focussed = focused?.border,
                pressed = pressed?.border
            )
        }
    }

    // Rebuilds each border block by index. localBorderProperties comes from the same list, so
    // every getOrNull finds an entry; for example, three own blocks give three entries. If own is
    // null the let is skipped and the list stays empty.
    val borderProperties: MutableList<BasicStateStylingBlock<BorderStylingProperties?>> = mutableListOf()
    styles?.elements?.own?.size?.let {
        (0 until it).map { index ->
            borderProperties.add(
                BasicStateStylingBlock(
                    default = localBorderProperties?.getOrNull(index)?.default,
                    disabled = localBorderProperties?.getOrNull(index)?.disabled,
                    hovered = localBorderProperties?.getOrNull(index)?.hovered,
                    focussed = localBorderProperties?.getOrNull(index)?.focussed,
                    pressed = localBorderProperties?.getOrNull(index)?.pressed
                )
            )
        }
    }

    // properties is null when there are no own blocks, while style and borders are passed as
    // possibly empty lists. The name falls back to a value holding an empty string when the
    // binding result or its name is null. The order is read only from the first block's default
    // flexChild and is 0 when any link is missing.
    return IconModel.Data(
        properties = generalBlocks?.toGeneralPropertiesBlockStateModel(),
        breakpoints = getBreakpoint(breakpoint),
        style = textBlocks.toTextStylingPropertiesStateBlock(),
        borderPropertiesModels = borderProperties.toBorderPropertiesStateModel(false),
        name = dataBinding.bindModel(
            type = CreativeIcon::class.java,
            modelKey = iconKey,
            offerLayout = layout
        )?.name?.let { BindData.Value(it) } ?: BindData.Value(""),
        order = styles?.elements?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0
    )
}

/**
 * Same splitting as the data variant, but the name is taken directly from this model's name field,
 * so no binding or layout is needed.
 */
internal fun StaticIconModel<WhenPredicate>.toStaticIconModel(breakpoint: Map<String, Int>?): IconModel {
    // Filled inside the map below so its indices match generalBlocks; it stays empty if there are
    // no own blocks.
    val textBlocks: MutableList<BasicStateStylingBlock<TextStylingProperties?>> = mutableListOf()

    // Null when styles, elements or own is null; otherwise there is one general block per styling
    // block, with default read as non-null.
    val generalBlocks = styles?.elements?.own?.map { stylingBlock ->
        val default = stylingBlock.default
        val pressed = stylingBlock.pressed
        val hovered = stylingBlock.hovered
        val focused = stylingBlock.focussed
        val disabled = stylingBlock.disabled

        val defaultGeneralProperties = NetworkGeneralProperties(
            dimension = default.dimension,
            spacing = default.spacing,
            flexChild = default.flexChild,
            background = default.background
        )
        // Absent states still produce a properties object whose fields are all null.
        val pressedGeneralProperties = NetworkGeneralProperties(
            dimension = pressed?.dimension,
            spacing = pressed?.spacing,
            flexChild = pressed?.flexChild,
            background = pressed?.background
        )

        val hoveredGeneralProperties = NetworkGeneralProperties(
            dimension = hovered?.dimension,
            spacing = hovered?.spacing,
            flexChild = hovered?.flexChild,
            background = hovered?.background
        )

        val focussedGeneralProperties = NetworkGeneralProperties(
            dimension = focused?.dimension,
            spacing = focused?.spacing,
            flexChild = focused?.flexChild,
            background = focused?.background
        )

        val disabledGeneralProperties = NetworkGeneralProperties(
            dimension = disabled?.dimension,
            spacing = disabled?.spacing,
            flexChild = disabled?.flexChild,
            background = disabled?.background
        )

        // Appended in the same iteration as the general block, which keeps the two lists aligned.
        textBlocks.add(
            BasicStateStylingBlock(
                default = default.text,
                disabled = disabled?.text,
                hovered = hovered?.text,
                focussed = focused?.text,
                pressed = pressed?.text
            )
        )

        BasicStateStylingBlock(
            default = defaultGeneralProperties,
            disabled = disabledGeneralProperties,
            hovered = hoveredGeneralProperties,
            focussed = focussedGeneralProperties,
            pressed = pressedGeneralProperties
        )
    }

    // Border-only pass over the same blocks; its size matches own whenever own is present.
    val localBorderProperties: List<BasicStateStylingBlock<BorderStylingProperties?>>? = (styles?.elements?.own)?.let { response ->
        response.map { stylingBlock ->
            val default = stylingBlock.default
            val pressed = stylingBlock.pressed
            val hovered = stylingBlock.hovered
            val focused = stylingBlock.focussed
            val disabled = stylingBlock.disabled

            BasicStateStylingBlock(
                default = default.border,
                disabled = disabled?.border,
                hovered = hovered?.border,
                focussed = focused?.border,
                pressed = pressed?.border
            )
        }
    }

    // Copies each border block by index, so the count equals the number of own blocks, or zero
    // when own is null.
    val borderProperties: MutableList<BasicStateStylingBlock<BorderStylingProperties?>> = mutableListOf()
    styles?.elements?.own?.size?.let {
        (0 until it).map { index ->
            borderProperties.add(
                BasicStateStylingBlock(
                    default = localBorderProperties?.getOrNull(index)?.default,
                    disabled = localBorderProperties?.getOrNull(index)?.disabled,
                    hovered = localBorderProperties?.getOrNull(index)?.hovered,
                    focussed = localBorderProperties?.getOrNull(index)?.focussed,
                    pressed = localBorderProperties?.getOrNull(index)?.pressed
                )
            )
        }
    }

    // The order comes only from the first block's default flexChild and falls back to 0;
    // properties is null if there are no own blocks.
    return IconModel.Static(
        properties = generalBlocks?.toGeneralPropertiesBlockStateModel(),
        breakpoints = getBreakpoint(breakpoint),
        style = textBlocks.toTextStylingPropertiesStateBlock(),
        borderPropertiesModels = borderProperties.toBorderPropertiesStateModel(false),
        name = BindData.Value(name),
        order = styles?.elements?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0
    )
}
