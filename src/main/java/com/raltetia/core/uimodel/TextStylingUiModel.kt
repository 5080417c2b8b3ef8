/*
 * Collects a text element's bound content and the Compose text style values used to draw it:
 * color, size, font family name, weight, line height, alignment, baseline shift, style, letter
 * spacing, decoration, a transform and a line limit. The primary constructor takes every value;
 * the secondary one takes only the text, color and three size values and fills the rest with
 * defaults. Equality, hashing and the string form are written by hand over all thirteen values.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

internal class TextStylingUiModel(
    val text: BindDataUiModel,
    val textColor: Color,
    val fontSize: TextUnit,
    val fontFamily: String?,
    val fontWeight: FontWeight?,
    val lineHeight: TextUnit,
    val textAlign: TextAlign,
    val baselineShift: BaselineShift?,
    val fontStyle: FontStyle?,
    val letterSpacing: TextUnit,
    val textDecoration: TextDecoration?,
    val textTransform: TextTransformUiModel,
    val maxLines: Int
) {

    /**
     * Passes null for fontFamily, fontWeight, baselineShift, fontStyle and textDecoration,
     * TextAlign.Start, TextTransformUiModel.None, and Int.MAX_VALUE for maxLines, which leaves the
     * line count effectively unlimited.
     */
    constructor(
        text: BindDataUiModel,
        textColor: Color,
        fontSize: TextUnit,
        lineHeight: TextUnit,
        letterSpacing: TextUnit
    ) : this(text, textColor, fontSize, null, null, lineHeight, TextAlign.Start, null, null, letterSpacing,
        null,
        TextTransformUiModel.None, Int.MAX_VALUE
    )

    /**
     * Lists the fields in constructor order, with nullable ones printed as "null" when unset.
     */
    override fun toString(): String {
        return "TextStylingUiModel(" +
            "text=$text, " +
            "textColor=$textColor, " +
            "fontSize=$fontSize, " +
            "fontFamily=$fontFamily, " +
            "fontWeight=$fontWeight, " +
            "lineHeight=$lineHeight, " +
            "textAlign=$textAlign, " +
            "baselineShift=$baselineShift, " +
            "fontStyle=$fontStyle, " +
            "letterSpacing=$letterSpacing, " +
            "textDecoration=$textDecoration, " +
            "textTransform=$textTransform, " +
            "maxLines=$maxLines)"
    }

    /**
     * TextUnit compares value and unit together, so 14.sp and 14.em are unequal even though the
     * number matches; the comparison returns at the first differing field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStylingUiModel) return false

        if (text != other.text) return false
        if (textColor != other.textColor) return false
        if (fontSize != other.fontSize) return false
        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (lineHeight != other.lineHeight) return false
        if (textAlign != other.textAlign) return false
        if (baselineShift != other.baselineShift) return false
        if (fontStyle != other.fontStyle) return false
        if (letterSpacing != other.letterSpacing) return false
        if (textDecoration != other.textDecoration) return false
        if (textTransform != other.textTransform) return false
        if (maxLines != other.maxLines) return false

        return true
    }

    /**
     * Folds the thirteen fields with multiplier 31, counting a null as 0; Int arithmetic wraps on
     * overflow, so the default maxLines of Int.MAX_VALUE, which hashes to 2147483647, still yields
     * a valid hash.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + fontSize.hashCode()
        result = 31 * result + (fontFamily?.hashCode() ?: 0)
        result = 31 * result + (fontWeight?.hashCode() ?: 0)
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + textAlign.hashCode()
        result = 31 * result + (baselineShift?.hashCode() ?: 0)
        result = 31 * result + (fontStyle?.hashCode() ?: 0)
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + (textDecoration?.hashCode() ?: 0)
        result = 31 * result + textTransform.hashCode()
        result = 31 * result + maxLines.hashCode()
        return result
    }
}
