/*
 * Describes one font to load: its name, source URL, style, weight and an optional PostScript name,
 * with field-by-field equality.
 */
package com.raltetia.core.model.init

class FontItemModel(
    val fontName: String,
    val fontUrl: String,
    val fontStyle: FontItemStyleModel,
    val fontWeight: String,
    val fontPostScriptName: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FontItemModel
        if (fontName != other.fontName) return false
        if (fontUrl != other.fontUrl) return false
        if (fontStyle != other.fontStyle) return false
        if (fontWeight != other.fontWeight) return false
        if (fontPostScriptName != other.fontPostScriptName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fontName.hashCode()
        result = 31 * result + fontUrl.hashCode()
        result = 31 * result + fontWeight.hashCode()
        // A null PostScript name adds 0.
        result = 31 * result + (fontPostScriptName?.hashCode() ?: 0)
        // Mixes in the name of fontStyle's runtime class rather than fontStyle's own hash. Two
        // styles of one class contribute the same amount here, so only the other fields tell such
        // models apart in the hash.
        result = 31 * result + fontStyle::class.java.toString().hashCode()
        return result
    }

    override fun toString(): String {
        return "FontItemModel(fontName=$fontName, fontUrl=$fontUrl, fontStyle=$fontStyle, fontWeight=$fontWeight" +
            ", fontPostScriptName=$fontPostScriptName" +
            ")"
    }
}
