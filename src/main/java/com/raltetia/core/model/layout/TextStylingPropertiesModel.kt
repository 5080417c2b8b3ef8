/*
 * Text style in which every attribute except horizontal alignment may be left unset as null.
 * equals compares all twelve fields, and hashCode folds the same twelve in the same order with
 * multiplier 31. Instances that are equal therefore always share a hash, and a null field counts
 * as 0 in that hash.
 */
package com.raltetia.core.model.layout

class TextStylingPropertiesModel(
    val textColor: ThemeColorModel?,
    val fontSize: Float?,
    val fontFamily: String?,
    val fontWeight: FontWeightModel?,
    val lineHeight: Float?,
    val horizontalTextAlign: HorizontalTextAlign,
    val baselineTextAlign: BaselineTextAlign?,
    val fontStyle: FontStyleModel?,
    val textTransform: TextTransform?,
    val letterSpacing: Float?,
    val textDecoration: TextDecorationModel?,
    val lineLimit: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStylingPropertiesModel) return false

        if (textColor != other.textColor) return false
        if (fontSize != other.fontSize) return false
        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (lineHeight != other.lineHeight) return false
        if (horizontalTextAlign != other.horizontalTextAlign) return false
        if (baselineTextAlign != other.baselineTextAlign) return false
        if (fontStyle != other.fontStyle) return false
        if (textTransform != other.textTransform) return false
        if (letterSpacing != other.letterSpacing) return false
        if (textDecoration != other.textDecoration) return false
        if (lineLimit != other.lineLimit) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: with only textColor set (hash c) and horizontalTextAlign hashing to a, the fold
        // gives c·31^11 + a·31^6 in Int arithmetic, which wraps on overflow.
        var result = textColor?.hashCode() ?: 0
        result = 31 * result + (fontSize?.hashCode() ?: 0)
        result = 31 * result + (fontFamily?.hashCode() ?: 0)
        result = 31 * result + (fontWeight?.hashCode() ?: 0)
        result = 31 * result + (lineHeight?.hashCode() ?: 0)
        result = 31 * result + horizontalTextAlign.hashCode()
        result = 31 * result + (baselineTextAlign?.hashCode() ?: 0)
        result = 31 * result + (fontStyle?.hashCode() ?: 0)
        result = 31 * result + (textTransform?.hashCode() ?: 0)
        result = 31 * result + (letterSpacing?.hashCode() ?: 0)
        result = 31 * result + (textDecoration?.hashCode() ?: 0)
        // A null lineLimit and a lineLimit of 0 both add 0 here, but equals still tells them
        // apart, which the hash contract allows.
        result = 31 * result + (lineLimit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextStylingPropertiesModel(textColor=$textColor, fontSize=$fontSize, fontFamily=$fontFamily, fontWeight=$fontWeight, lineHeight=$lineHeight, horizontalTextAlign=$horizontalTextAlign, baselineTextAlign=$baselineTextAlign, fontStyle=$fontStyle, textTransform=$textTransform, letterSpacing=$letterSpacing, textDecoration=$textDecoration, lineLimit=$lineLimit)"
    }
}
