/*
 * Converts network styling models for a data-bound icon and for z-stack containers into the layout
 * models used for rendering. The icon mapping binds the icon from the offer layout and splits each
 * styling element's per-state blocks into separate text, general and border lists. Each list then
 * goes to its own converter. General properties go first through
 * toGeneralPropertiesBlockStateModel, which combines each interaction state with the default
 * state, and then through toGeneralPropertiesModel, which maps dimension, spacing, flex-child and
 * background settings to their model counterparts. The default state of every block is hard-cast
 * and must be present, while the other states may be missing.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.databinding.BindData
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.ContainerChildPropertiesModel
import com.raltetia.core.model.layout.DimensionPropertiesModel
import com.raltetia.core.model.layout.GeneralPropertiesModel
import com.raltetia.core.model.layout.Height
import com.raltetia.core.model.layout.HorizontalAlignSelf
import com.raltetia.core.model.layout.IconModel
import com.raltetia.core.model.layout.Offset
import com.raltetia.core.model.layout.SpacingPropertiesModel
import com.raltetia.core.model.layout.VerticalAlignSelf
import com.raltetia.core.model.placement.CreativeIcon
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DataIconElements
import com.raltetia.network.model.DataIconModel
import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.DimensionHeightValue
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.DimensionWidthValue
import com.raltetia.network.model.FlexAlignment
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.NetworkGeneralProperties
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.ZStackContainerStylingProperties
import com.raltetia.network.model.additiveDeepCopy

/**
 * Copies justifyContent, alignItems, shadow, overflow and blur unchanged. The unnamed null fills
 * the constructor's fifth parameter by position, so it must stay in that slot if the parameter
 * order changes.
 */
internal fun ZStackContainerStylingProperties.toContainerStylingProperties(): ContainerStylingProperties {
    return ContainerStylingProperties(
        justifyContent = justifyContent,
        alignItems = alignItems,
        shadow = shadow,
        overflow = overflow,
        null,
        blur = blur
    )
}

/**
 * Builds the icon model from three passes over the same list of per-state style blocks, and each
 * resulting list keeps one entry per element, in element order. The model argument only feeds the
 * breakpoints.
 */
internal fun DataIconModel.toDataIconModel(
    model: Map<String, Any>?,
    layout: OfferLayout?,
    dataBinding: RoktDataBindingImpl
): IconModel.Data {
    // The icon comes from the static bindModel using iconKey and the layout, and a null result
    // leaves icon null. The text list that follows uses a hard cast for the default state, which
    // throws if that state is not DataIconStyles. Other states fall back to null, and orEmpty
    // gives an empty list when there are no styles.
    val icon = RoktDataBindingImpl.bindModel(iconKey, CreativeIcon::class.java, layout) as CreativeIcon?

    val textStylingList = (styles?.elements as? DataIconElements)?.own?.map { blocks ->
        BasicStateStylingBlock(
            (blocks.default as DataIconStyles).text,
            (blocks.pressed as? DataIconStyles)?.text,
            (blocks.hovered as? DataIconStyles)?.text,
            (blocks.focussed as? DataIconStyles)?.text,
            (blocks.disabled as? DataIconStyles)?.text
        )
    }.orEmpty()

    // Unlike the text list, this list stays null when there are no styles. Every non-default state
    // always gets a NetworkGeneralProperties object, with all four fields null when that state is
    // absent. As a result, the merge step later sees a non-null state for every element.
    val generalPropertiesList = (styles?.elements as? DataIconElements)?.own?.map { blocks ->
        BasicStateStylingBlock(
            default = NetworkGeneralProperties(
                dimension = (blocks.default as DataIconStyles).dimension,
                spacing = (blocks.default as DataIconStyles).spacing,
                flexChild = (blocks.default as DataIconStyles).flexChild,
                background = (blocks.default as DataIconStyles).background
            ),
            pressed = NetworkGeneralProperties(
                dimension = (blocks.pressed as? DataIconStyles)?.dimension,
                spacing = (blocks.pressed as? DataIconStyles)?.spacing,
                flexChild = (blocks.pressed as? DataIconStyles)?.flexChild,
                background = (blocks.pressed as? DataIconStyles)?.background
            ),
            hovered = NetworkGeneralProperties(
                dimension = (blocks.hovered as? DataIconStyles)?.dimension,
                spacing = (blocks.hovered as? DataIconStyles)?.spacing,
                flexChild = (blocks.hovered as? DataIconStyles)?.flexChild,
                background = (blocks.hovered as? DataIconStyles)?.background
            ),
            focussed = NetworkGeneralProperties(
                dimension = (blocks.focussed as? DataIconStyles)?.dimension,
                spacing = (blocks.focussed as? DataIconStyles)?.spacing,
                flexChild = (blocks.focussed as? DataIconStyles)?.flexChild,
                background = (blocks.focussed as? DataIconStyles)?.background
            ),
            disabled = NetworkGeneralProperties(
                dimension = (blocks.disabled as? DataIconStyles)?.dimension,
                spacing = (blocks.disabled as? DataIconStyles)?.spacing,
                flexChild = (blocks.disabled as? DataIconStyles)?.flexChild,
                background = (blocks.disabled as? DataIconStyles)?.background
            )
        )
    }

    // Border styles are collected per element with the same casting rules as the text list, and
    // the list is null when there are no styles.
    val borderStylingList = (styles?.elements as? DataIconElements)?.own?.map { blocks ->
        BasicStateStylingBlock(
            (blocks.default as DataIconStyles).border,
            (blocks.pressed as? DataIconStyles)?.border,
            (blocks.hovered as? DataIconStyles)?.border,
            (blocks.focussed as? DataIconStyles)?.border,
            (blocks.disabled as? DataIconStyles)?.border
        )
    }

    // let is called without a safe call, so it runs even when there are no elements. In that case
    // size becomes 0 and the result is an empty list rather than null, which lets
    // toBorderPropertiesStateModel be called without a null check.
    val borderPropertiesList = (styles?.elements as? DataIconElements)?.own.let { blocks ->
        val list = arrayListOf<BasicStateStylingBlock<BorderStylingProperties?>>()
        val size: Int = blocks?.size ?: 0
        for (i in 0..<size) {
            // Rebuilds each block by index from borderStylingList, where getOrNull turns a missing
            // entry into an all-null block instead of throwing. For example, three elements
            // produce three blocks, for indices 0 to 2.
            list.add(
                BasicStateStylingBlock(
                    default = borderStylingList?.getOrNull(i)?.default,
                    pressed = borderStylingList?.getOrNull(i)?.pressed,
                    hovered = borderStylingList?.getOrNull(i)?.hovered,
                    focussed = borderStylingList?.getOrNull(i)?.focussed,
                    disabled = borderStylingList?.getOrNull(i)?.disabled
                )
            )
        }
        list
    }

    // order is read from the first element's default flex-child settings through the untyped own
    // list, and it falls back to 0 when any step is missing. The name falls back to an empty value
    // when binding produced no icon or the icon has no name.
    return IconModel.Data(
        style = generalPropertiesList?.toGeneralPropertiesBlockStateModel(),
        breakpoints = getBreakpoint(model),
        order = styles?.elements?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0,
        textStyles = textStylingList.toTextStylingPropertiesStateBlock(),
        borderStyling = borderPropertiesList.toBorderPropertiesStateModel(false),
        name = BindData.Value(icon?.name ?: "")
    )
}

/**
 * Turns one element's per-state general styling into state models. Inside each with block, the
 * unqualified dimension, spacing, flexChild and background belong to the default state, while it
 * is the state being mapped. Each state field is combined with the matching default field through
 * additiveDeepCopy before conversion. A state that is not a NetworkGeneralProperties maps to null,
 * while default is hard-cast and throws if it has another type.
 */
internal fun BasicStateStylingBlock<NetworkGeneralProperties>.toGeneralPropertiesBlockStateModel(): BasicStateBlockModel {
    val defaultStyle = with((default as NetworkGeneralProperties)) {
        toGeneralPropertiesModel(dimension, spacing, flexChild, background)
    }
    val pressedStyle = with(
        (default as NetworkGeneralProperties)
    ) {
        (pressed as? NetworkGeneralProperties)?.let {
            toGeneralPropertiesModel(
                it.dimension.additiveDeepCopy(dimension),
                it.spacing.additiveDeepCopy(spacing),
                it.flexChild.additiveDeepCopy(flexChild),
                it.background.additiveDeepCopy(background)
            )
        }
    }
    val hoveredStyle = with(
        (default as NetworkGeneralProperties)
    ) {
        (hovered as? NetworkGeneralProperties)?.let {
            toGeneralPropertiesModel(
                it.dimension.additiveDeepCopy(dimension),
                it.spacing.additiveDeepCopy(spacing),
                it.flexChild.additiveDeepCopy(flexChild),
                it.background.additiveDeepCopy(background)
            )
        }
    }
    val focussedStyle = with(
        (default as NetworkGeneralProperties)
    ) {
        (focussed as? NetworkGeneralProperties)?.let {
            toGeneralPropertiesModel(
                it.dimension.additiveDeepCopy(dimension),
                it.spacing.additiveDeepCopy(spacing),
                it.flexChild.additiveDeepCopy(flexChild),
                it.background.additiveDeepCopy(background)
            )
        }
    }
    val disabledStyle = with((default as NetworkGeneralProperties)) {
        (disabled as? NetworkGeneralProperties)?.let {
            toGeneralPropertiesModel(
                it.dimension.additiveDeepCopy(dimension),
                it.spacing.additiveDeepCopy(spacing),
                it.flexChild.additiveDeepCopy(flexChild),
                it.background.additiveDeepCopy(background)
            )
        }
    }

    return BasicStateBlockModel(
        default = defaultStyle,
        pressed = pressedStyle,
        hovered = hoveredStyle,
        focussed = focussedStyle,
        disabled = disabledStyle
    )
}

/**
 * Maps one set of network styling to a GeneralPropertiesModel, and each of the four inputs may be
 * null independently.
 */
internal fun toGeneralPropertiesModel(
    dimensions: DimensionStylingProperties?,
    spacing: SpacingStylingProperties?,
    flexChild: FlexChildStylingProperties?,
    background: BackgroundStylingProperties?
): GeneralPropertiesModel {
    // Only the width field matching the width variant is filled. Fit goes through getWidth, Fixed
    // is truncated by toInt (12.7 becomes 12), and Percentage is divided by 100 (50 becomes 0.5
    // for a fractional value). Min, max and height values follow the same scheme.
    val dimension = dimensions?.let {
        DimensionPropertiesModel(
            width = (it.width as? DimensionWidthValue.Fit)?.let { fit -> getWidth(fit) },
            widthFixed = (it.width as? DimensionWidthValue.Fixed)?.value?.toInt(),
            widthPercent = (it.width as? DimensionWidthValue.Percentage)?.value?.div(100),
            widthMin = it.minWidth?.toInt(),
            widthMax = it.maxWidth?.toInt(),
            height = when ((it.height as? DimensionHeightValue.Fit)?.value) {
                // The when covers every VerticalFit constant plus null, so adding a constant
                // forces a new branch here. Null means the height is absent or is not a Fit value.
                DimensionHeightValue.Fit.VerticalFit.FIT_TO_CONTENT -> Height.WrapContent
                DimensionHeightValue.Fit.VerticalFit.FILL -> Height.FillContent
                null -> null
            },
            heightFixed = (it.height as? DimensionHeightValue.Fixed)?.value?.toInt(),
            heightPercent = (it.height as? DimensionHeightValue.Percentage)?.value?.div(100),
            heightMin = it.minHeight?.toInt(),
            heightMax = it.maxHeight?.toInt(),
            rotation = it.rotateZ
        )
    } ?: run {
        // Without dimensions, the width still comes from getWidth(null) and the ten remaining
        // arguments are null. These arguments are positional, so they must follow the
        // constructor's parameter order.
        DimensionPropertiesModel(getWidth(null), null, null, null, null, null, null, null, null, null, null)
    }

    // Padding and margin both go through getPaddingValue, and the whole spacing model is null when
    // spacing is absent.
    val spacingPropertiesModel = spacing?.let {
        SpacingPropertiesModel(
            padding = getPaddingValue(it.padding),
            margin = getPaddingValue(it.margin),
            offset = it.offset?.let { offset ->
                splitValues(2, offset).let {
                    // splitValues is asked for two values, where the first becomes x and the
                    // second y, and any missing value becomes 0. A missing offset gives Offset(0,
                    // 0).
                    Offset(
                        x = it.getOrNull(0) ?: 0,
                        y = it.getOrNull(1) ?: 0
                    )
                }
            } ?: Offset(0, 0)
        )
    }

    // The single alignSelf value is mapped onto both the horizontal and the vertical axis, so
    // Center yields Center on each. A null alignSelf leaves both null, and the whole model is null
    // when flexChild is absent.
    val flexChildPropertiesModel = flexChild?.let {
        ContainerChildPropertiesModel(
            flex = it.weight,
            order = it.order,
            alignSelfHorizontal = when (it.alignSelf) {
                FlexAlignment.Start -> HorizontalAlignSelf.Start
                FlexAlignment.End -> HorizontalAlignSelf.End
                FlexAlignment.Center -> HorizontalAlignSelf.Center
                FlexAlignment.Stretch -> HorizontalAlignSelf.Stretch
                null -> null
            },
            alignSelfVertical = when (it.alignSelf) {
                FlexAlignment.Start -> VerticalAlignSelf.Start
                FlexAlignment.End -> VerticalAlignSelf.End
                FlexAlignment.Center -> VerticalAlignSelf.Center
                FlexAlignment.Stretch -> VerticalAlignSelf.Stretch
                null -> null
            }
        )
    }

    // The background is converted only when present and is otherwise null.
    return GeneralPropertiesModel(
        dimensions = dimension,
        spacing = spacingPropertiesModel,
        flexChild = flexChildPropertiesModel,
        background = background?.toBackgroundPropertiesModel()
    )
}
