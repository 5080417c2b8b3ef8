/*
 * Converts network styling values into core layout models and merges pairs of network styles. The
 * get functions are stateless translations: each enum value maps to one model constant, and
 * missing input becomes either a fixed fallback or null, depending on the property. The merge
 * helpers combine two optional values field by field, with the first argument winning, and nest
 * through shadows; indicatorItemStyle applies them across every section of an indicator style.
 * getPaddingValue expands a shorthand string into four side values according to how many parts it
 * has.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.BreakPointModel
import com.raltetia.core.model.layout.ContainerOverflowModel
import com.raltetia.core.model.layout.FlexAlignmentModel
import com.raltetia.core.model.layout.FlexJustificationModel
import com.raltetia.core.model.layout.Height
import com.raltetia.core.model.layout.Padding
import com.raltetia.core.model.layout.TextStylingPropertiesModel
import com.raltetia.core.model.layout.Width
import com.raltetia.core.models.RoktSdkConfig_Factory
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DimensionWidthFitValue
import com.raltetia.network.model.DimensionWidthValue.Fit
import com.raltetia.network.model.FlexAlignment
import com.raltetia.network.model.FlexJustification
import com.raltetia.network.model.FontBaselineAlignment
import com.raltetia.network.model.FontJustification
import com.raltetia.network.model.FontStyle
import com.raltetia.network.model.FontWeight
import com.raltetia.network.model.IndicatorStyles
import com.raltetia.network.model.Overflow
import com.raltetia.network.model.Shadow
import com.raltetia.network.model.TextDecoration
import com.raltetia.network.model.TextStylingProperties
import com.raltetia.network.model.TextTransform
import com.raltetia.network.model.additiveDeepCopy

@JvmField
val INSTANCE = RoktSdkConfig_Factory(8)

// Merges two shadows; values of the first one take precedence.
fun additiveDeepCopy(previousState: Shadow?, currentState: Shadow?): Shadow? {
    // Returns null only when both inputs are null; otherwise it builds a new Shadow. color is
    // required, so when neither shadow has a color, requireNotNull throws IllegalArgumentException
    // instead of returning a shadow without one.
    if (previousState == null && currentState == null) return null
    return Shadow(
        offsetX = previousState?.offsetX ?: currentState?.offsetX,
        offsetY = previousState?.offsetY ?: currentState?.offsetY,
        blurRadius = previousState?.blurRadius ?: currentState?.blurRadius,
        spreadRadius = previousState?.spreadRadius ?: currentState?.spreadRadius,
        color = requireNotNull(previousState?.color ?: currentState?.color),
    )
}

/**
 * Calls whose arguments are ContainerStylingProperties resolve to this overload; other argument
 * types go to the imported one. The shadow is merged through the Shadow overload, so a pair of
 * shadows that both lack a color throws here as well. The two trailing positional arguments are
 * always passed as null, whatever either input holds.
 */
private fun additiveDeepCopy(
    previousState: ContainerStylingProperties?,
    currentState: ContainerStylingProperties?,
): ContainerStylingProperties? {
    if (previousState == null && currentState == null) return null
    return ContainerStylingProperties(
        justifyContent = previousState?.justifyContent ?: currentState?.justifyContent,
        alignItems = previousState?.alignItems ?: currentState?.alignItems,
        shadow = additiveDeepCopy(previousState?.shadow, currentState?.shadow),
        overflow = previousState?.overflow ?: currentState?.overflow,
        null,
        null,
    )
}

/**
 * The when has no else branch, so adding an Overflow entry stops compilation until it is mapped
 * here. ScrollToFit maps to Hidden and Wrap maps to Visible.
 */
fun getOverflowProperty(overflow: Overflow): ContainerOverflowModel {
    return when (overflow) {
        Overflow.ScrollToFit -> ContainerOverflowModel.Hidden
        Overflow.Wrap -> ContainerOverflowModel.Visible
    }
}

/**
 * Null and any value not listed fall through to Center. For example, Stretch gives Stretch, while
 * a missing alignment gives Center.
 */
fun getFlexAlignmentPosition(alignment: FlexAlignment?): FlexAlignmentModel {
    return when (alignment) {
        FlexAlignment.Start -> FlexAlignmentModel.Start
        FlexAlignment.Center -> FlexAlignmentModel.Center
        FlexAlignment.End -> FlexAlignmentModel.End
        FlexAlignment.Stretch -> FlexAlignmentModel.Stretch
        else -> FlexAlignmentModel.Center
    }
}

/**
 * Each state is mapped on its own, so a missing pressed value becomes Center rather than
 * inheriting default: default End with pressed null gives End and Center.
 */
fun getFlexAlignmentStateBlock(block: BasicStateStylingBlock<FlexAlignment>): BasicStateBlockModel<FlexAlignmentModel> {
    return BasicStateBlockModel(
        default = getFlexAlignmentPosition(block.default),
        pressed = getFlexAlignmentPosition(block.pressed),
        hovered = getFlexAlignmentPosition(block.hovered),
        focussed = getFlexAlignmentPosition(block.focussed),
        disabled = getFlexAlignmentPosition(block.disabled),
    )
}

/**
 * Only Start, Center and End have their own model values; null and every other FlexJustification
 * entry become Center.
 */
fun getFlexJustificationPosition(justification: FlexJustification?): FlexJustificationModel {
    return when (justification) {
        FlexJustification.Start -> FlexJustificationModel.Start
        FlexJustification.Center -> FlexJustificationModel.Center
        FlexJustification.End -> FlexJustificationModel.End
        else -> FlexJustificationModel.Center
    }
}

/**
 * The states are independent in the same way as in the alignment block, so an absent hovered value
 * becomes Center even when default is End.
 */
fun getFlexJustificationStateBlock(block: BasicStateStylingBlock<FlexJustification>): BasicStateBlockModel<FlexJustificationModel> {
    return BasicStateBlockModel(
        default = getFlexJustificationPosition(block.default),
        pressed = getFlexJustificationPosition(block.pressed),
        hovered = getFlexJustificationPosition(block.hovered),
        focussed = getFlexJustificationPosition(block.focussed),
        disabled = getFlexJustificationPosition(block.disabled),
    )
}

/**
 * A null properties object still yields a model: horizontalTextAlign falls back to Left and
 * fontStyle to StyleNormal, while every other field is null.
 */
fun getStateTextStylingPropertiesModel(properties: TextStylingProperties?): TextStylingPropertiesModel {
    return TextStylingPropertiesModel(
        textColor = properties?.textColor?.toThemeColorModel(),
        fontSize = properties?.fontSize,
        fontFamily = properties?.fontFamily,
        fontWeight =
            when (properties?.fontWeight) {
                // The nine weights map in order onto Weight100 through Weight900; a missing weight
                // stays null rather than defaulting.
                FontWeight.Thin -> Height.FillContent.Weight100
                FontWeight.ExtraLight -> Height.FillContent.Weight200
                FontWeight.Light -> Height.FillContent.Weight300
                FontWeight.Regular -> Height.FillContent.Weight400
                FontWeight.Medium -> Height.FillContent.Weight500
                FontWeight.SemiBold -> Height.FillContent.Weight600
                FontWeight.Bold -> Height.FillContent.Weight700
                FontWeight.ExtraBold -> Height.FillContent.Weight800
                FontWeight.Black -> Height.FillContent.Weight900
                null -> null
            },
        lineHeight = properties?.lineHeight,
        horizontalTextAlign =
            when (properties?.horizontalTextAlign) {
                FontJustification.Left -> Width.FillContent.Left
                FontJustification.Center -> Width.FillContent.Center
                FontJustification.Right -> Width.FillContent.Right
                FontJustification.End -> Width.FillContent.End
                FontJustification.Justify -> Width.FillContent.Justify
                FontJustification.JustifyAll -> Width.FillContent.JustifyAll
                // Unlike weight, baseline and decoration, a missing horizontal alignment falls
                // back to Left instead of null.
                null -> Width.FillContent.Left
            },
        baselineTextAlign =
            when (properties?.baselineTextAlign) {
                FontBaselineAlignment.Top -> Height.FillContent.Top
                FontBaselineAlignment.Middle -> Height.FillContent.Middle
                FontBaselineAlignment.Bottom -> Height.FillContent.Bottom
                null -> null
            },
        fontStyle =
            when (properties?.fontStyle) {
                FontStyle.Normal -> Height.FillContent.StyleNormal
                FontStyle.Italic -> Height.FillContent.Italic
                null -> Height.FillContent.StyleNormal
            },
        textTransform =
            when (properties?.textTransform) {
                TextTransform.None -> Width.FillContent.None
                TextTransform.LowerCase -> Width.FillContent.LowerCase
                TextTransform.UpperCase -> Width.FillContent.UpperCase
                TextTransform.CapitalizeFirstLetter -> Width.FillContent.CapitalizeFirstLetter
                null -> null
            },
        letterSpacing = properties?.letterSpacing,
        textDecoration =
            when (properties?.textDecoration) {
                TextDecoration.None -> Width.FillContent.NoDecoration
                TextDecoration.Underline -> Width.FillContent.Underline
                TextDecoration.LineThrough -> Width.FillContent.LineThrough
                null -> null
            },
        lineLimit = properties?.lineLimit,
    )
}

// Merges the item style over the container style; without an item style the container style is returned.
fun indicatorItemStyle(itemStyle: IndicatorStyles?, containerItemStyle: IndicatorStyles?): IndicatorStyles? {
    // Each section merges the item's value over the container's, so with containerItemStyle null
    // each item section is combined with null and keeps the item's own values. When itemStyle is
    // null, the container object itself is returned, not a copy.
    return itemStyle?.let {
        IndicatorStyles(
            container = additiveDeepCopy(it.container, containerItemStyle?.container),
            background = additiveDeepCopy(it.background, containerItemStyle?.background),
            border = additiveDeepCopy(it.border, containerItemStyle?.border),
            dimension = additiveDeepCopy(it.dimension, containerItemStyle?.dimension),
            flexChild = additiveDeepCopy(it.flexChild, containerItemStyle?.flexChild),
            spacing = additiveDeepCopy(it.spacing, containerItemStyle?.spacing),
            text = additiveDeepCopy(it.text, containerItemStyle?.text),
        )
    } ?: containerItemStyle
}

/**
 * Returns null both when fit is null and when its value is null; the when is exhaustive, so a new
 * DimensionWidthFitValue entry must be added here.
 */
fun getWidth(fit: Fit?): Width? {
    return when (fit?.value) {
        DimensionWidthFitValue.WrapContent -> {
            Width.WrapContent
        }

        DimensionWidthFitValue.Fill -> {
            Width.FillContent
        }

        null -> {
            null
        }
    }
}


/**
 * A null string, and any split result with zero or more than four parts, gives Padding(0, 0, 0,
 * 0).
 */
fun getPaddingValue(value: String?): Padding {
    return value?.let {
        // The ?: 0 fallbacks below mean a null element inside the split result becomes 0 instead
        // of failing.
        val paddingValue = splitValues(4, it)
        when (paddingValue.size) {
            1 -> Padding(
                paddingValue.getOrNull(0) ?: 0,
                paddingValue.getOrNull(0) ?: 0,
                paddingValue.getOrNull(0) ?: 0,
                paddingValue.getOrNull(0) ?: 0,
            )
            // Two parts [a, b] repeat as (a, b, a, b); a split result of [8, 16] gives Padding(8,
            // 16, 8, 16).
            2 -> Padding(
                paddingValue.getOrNull(0) ?: 0,
                paddingValue.getOrNull(1) ?: 0,
                paddingValue.getOrNull(0) ?: 0,
                paddingValue.getOrNull(1) ?: 0,
            )
            // Three parts [a, b, c] reuse the middle value in the fourth slot: [4, 8, 12] gives
            // Padding(4, 8, 12, 8).
            3 -> Padding(
                paddingValue.getOrNull(0) ?: 0,
                paddingValue.getOrNull(1) ?: 0,
                paddingValue.getOrNull(2) ?: 0,
                paddingValue.getOrNull(1) ?: 0,
            )
            // With four parts, each value goes to its own position unchanged.
            4 -> Padding(
                paddingValue.getOrNull(0) ?: 0,
                paddingValue.getOrNull(1) ?: 0,
                paddingValue.getOrNull(2) ?: 0,
                paddingValue.getOrNull(3) ?: 0,
            )
            else -> Padding(0, 0, 0, 0)
        }
    } ?: Padding(0, 0, 0, 0)
}
