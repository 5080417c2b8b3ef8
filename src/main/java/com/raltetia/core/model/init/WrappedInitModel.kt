/*
 * Bundles a map of font file paths with an optional map from font names to PostScript names. Keys
 * and values are untyped, and equality and hashing follow the maps' contents.
 */
package com.raltetia.core.model.init

class WrappedInitModel(
    val fontFilePathMap: Map<*, *>,
    val fontNameToFontPostScriptNameMap: Map<*, *>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WrappedInitModel) return false
        if (fontFilePathMap != other.fontFilePathMap) return false
        if (fontNameToFontPostScriptNameMap != other.fontNameToFontPostScriptNameMap) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fontFilePathMap.hashCode()
        // A null second map adds 0 to the hash.
        result = 31 * result + (fontNameToFontPostScriptNameMap?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WrappedInitModel(fontFilePathMap=$fontFilePathMap" +
            ", fontNameToFontPostScriptNameMap=$fontNameToFontPostScriptNameMap" +
            ")"
    }
}
