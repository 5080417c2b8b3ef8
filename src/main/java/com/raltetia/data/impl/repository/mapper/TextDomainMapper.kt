/*
 * Converts network text styling into domain text-styling models, resolving each interaction state
 * by layering partial styles. `toTextStylingPropertiesStateBlock` walks the state blocks in list
 * order and keeps one running accumulator per state. It merges the fields of each block into those
 * accumulators with `additiveDeepCopy`, then turns every resolved state into a model through
 * `getStateTextStylingPropertiesModel`. Because the accumulators carry over from block to block,
 * each result depends on every earlier block in the list.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.BaselineTextAlign
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.FontStyleModel
import com.raltetia.core.model.layout.FontWeightModel
import com.raltetia.core.model.layout.HorizontalTextAlign
import com.raltetia.core.model.layout.TextDecorationModel
import com.raltetia.core.model.layout.TextStylingPropertiesModel
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FontBaselineAlignment
import com.raltetia.network.model.FontJustification
import com.raltetia.network.model.FontStyle
import com.raltetia.network.model.FontWeight
import com.raltetia.network.model.InlineTextStylingProperties
import com.raltetia.network.model.TextDecoration
import com.raltetia.network.model.TextStylingProperties
import com.raltetia.network.model.TextTransform

// Values of the receiver win; missing ones are taken from the other properties.
internal fun TextStylingProperties?.additiveDeepCopy(
    override: TextStylingProperties?,
): TextStylingProperties? {
    // Null is returned only when both sides are null; if just one is null, a new object copying
    // the other's fields is built. For example, a null receiver and an override with fontSize 12
    // give fontSize 12.
    if (this == null && override == null) return null
    return TextStylingProperties(
        textColor = this?.textColor ?: override?.textColor,
        fontSize = this?.fontSize ?: override?.fontSize,
        fontFamily = this?.fontFamily ?: override?.fontFamily,
        fontWeight = this?.fontWeight ?: override?.fontWeight,
        lineHeight = this?.lineHeight ?: override?.lineHeight,
        horizontalTextAlign = this?.horizontalTextAlign ?: override?.horizontalTextAlign,
        baselineTextAlign = this?.baselineTextAlign ?: override?.baselineTextAlign,
        fontStyle = this?.fontStyle ?: override?.fontStyle,
        textTransform = this?.textTransform ?: override?.textTransform,
        letterSpacing = this?.letterSpacing ?: override?.letterSpacing,
        textDecoration = this?.textDecoration ?: override?.textDecoration,
        lineLimit = this?.lineLimit ?: override?.lineLimit,
    )
}

/**
 * Each network enum maps one-to-one onto its domain enum. A null input still yields a model: the
 * nullable fields stay null, horizontalTextAlign falls back to Left and fontStyle falls back to
 * Normal.
 */
@Suppress("ComplexMethod")
internal fun getStateTextStylingPropertiesModel(
    properties: TextStylingProperties?,
): TextStylingPropertiesModel = TextStylingPropertiesModel(
    textColor = properties?.textColor?.toThemeColorModel(),
    fontSize = properties?.fontSize,
    fontFamily = properties?.fontFamily,
    fontWeight = properties?.fontWeight?.let {
        when (it) {
            FontWeight.W100 -> FontWeightModel.W100
            FontWeight.W200 -> FontWeightModel.W200
            FontWeight.W300 -> FontWeightModel.W300
            FontWeight.W400 -> FontWeightModel.W400
            FontWeight.W500 -> FontWeightModel.W500
            FontWeight.W600 -> FontWeightModel.W600
            FontWeight.W700 -> FontWeightModel.W700
            FontWeight.W800 -> FontWeightModel.W800
            FontWeight.W900 -> FontWeightModel.W900
        }
    },
    lineHeight = properties?.lineHeight,
    horizontalTextAlign = properties?.horizontalTextAlign?.let {
        when (it) {
            FontJustification.Left -> HorizontalTextAlign.Left
            FontJustification.Right -> HorizontalTextAlign.Right
            FontJustification.Center -> HorizontalTextAlign.Center
            FontJustification.Start -> HorizontalTextAlign.Start
            FontJustification.End -> HorizontalTextAlign.End
            FontJustification.Justify -> HorizontalTextAlign.Justify
        }
    } ?: HorizontalTextAlign.Left,
    baselineTextAlign = properties?.baselineTextAlign?.let {
        when (it) {
            FontBaselineAlignment.Super -> BaselineTextAlign.Super
            FontBaselineAlignment.Sub -> BaselineTextAlign.Sub
            FontBaselineAlignment.Baseline -> BaselineTextAlign.Baseline
        }
    },
    fontStyle = properties?.fontStyle?.let {
        when (it) {
            FontStyle.Normal -> FontStyleModel.Normal
            FontStyle.Italic -> FontStyleModel.Italic
        }
    } ?: FontStyleModel.Normal,
    textTransform = properties?.textTransform?.let {
        when (it) {
            // The domain type is fully qualified because its simple name clashes with the imported
            // network TextTransform; note that Uppercase maps to UpperCase.
            TextTransform.Capitalize -> com.raltetia.core.model.layout.TextTransform.Capitalize
            TextTransform.Uppercase -> com.raltetia.core.model.layout.TextTransform.UpperCase
            TextTransform.Lowercase -> com.raltetia.core.model.layout.TextTransform.Lowercase
            TextTransform.None -> com.raltetia.core.model.layout.TextTransform.None
        }
    },
    letterSpacing = properties?.letterSpacing,
    textDecoration = properties?.textDecoration?.let {
        when (it) {
            TextDecoration.Underline -> TextDecorationModel.Underline
            TextDecoration.StrikeThrough -> TextDecorationModel.StrikeThrough
            TextDecoration.None -> TextDecorationModel.None
        }
    },
    lineLimit = properties?.lineLimit,
)

/**
 * Returns one model block per input block, in the same order.
 */
internal fun List<BasicStateStylingBlock<out TextStylingProperties?>>.toTextStylingPropertiesStateBlock(): List<BasicStateBlockModel<TextStylingPropertiesModel>> {
    // Additive accumulators for state inheritance
    var accDefault: TextStylingProperties? = null
    var accPressed: TextStylingProperties? = null
    var accHovered: TextStylingProperties? = null
    var accFocussed: TextStylingProperties? = null
    var accDisabled: TextStylingProperties? = null

    // The lambda mutates the captured accumulators, so it relies on `map` visiting the blocks
    // sequentially in list order.
    return map { block ->
        accDefault = block.default.additiveDeepCopy(accDefault)
        // Precedence for a state runs: this block's state value, then the accumulated default,
        // then the state's own earlier accumulation. Example: block 1 has default fontSize 14 and
        // pressed color blue, so pressed resolves to blue with size 14. If block 2 has no pressed,
        // `newPressed` is null, so `accPressed` resets to null and pressed falls back to the
        // default.
        val newPressed = block.pressed?.additiveDeepCopy(accDefault)
        accPressed = newPressed?.additiveDeepCopy(accPressed)
        val newHovered = block.hovered?.additiveDeepCopy(accDefault)
        accHovered = newHovered?.additiveDeepCopy(accHovered)
        val newFocussed = block.focussed?.additiveDeepCopy(accDefault)
        accFocussed = newFocussed?.additiveDeepCopy(accFocussed)
        val newDisabled = block.disabled?.additiveDeepCopy(accDefault)
        accDisabled = newDisabled?.additiveDeepCopy(accDisabled)

        // Any state without a resolved accumulator is rendered with the accumulated default, so
        // every one of the five slots gets a model.
        BasicStateBlockModel(
            getStateTextStylingPropertiesModel(accDefault),
            getStateTextStylingPropertiesModel(accPressed ?: accDefault),
            getStateTextStylingPropertiesModel(accHovered ?: accDefault),
            getStateTextStylingPropertiesModel(accFocussed ?: accDefault),
            getStateTextStylingPropertiesModel(accDisabled ?: accDefault),
        )
    }
}

/**
 * A null receiver gives null. lineHeight, horizontalTextAlign and lineLimit are not passed, so
 * they take the constructor's defaults.
 */
internal fun InlineTextStylingProperties?.toTextStylingProperties(): TextStylingProperties? =
    this?.let {
        TextStylingProperties(
            textColor = it.textColor,
            fontSize = it.fontSize,
            fontFamily = it.fontFamily,
            fontWeight = it.fontWeight,
            baselineTextAlign = it.baselineTextAlign,
            fontStyle = it.fontStyle,
            textTransform = it.textTransform,
            letterSpacing = it.letterSpacing,
            textDecoration = it.textDecoration,
        )
    }
