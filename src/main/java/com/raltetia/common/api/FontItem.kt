package com.raltetia.common.api

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

class FontItem(val fontPostscriptName: String, val fontWeight: FontWeight, val fontStyle: FontStyle) {

    override fun hashCode() = (fontPostscriptName.hashCode() * 31 + fontWeight.weight) * 31 + fontStyle.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontItem) return false
        if (fontPostscriptName != other.fontPostscriptName) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        return true
    }

    override fun toString() = "FontItem(fontPostscriptName=$fontPostscriptName, fontWeight=$fontWeight, fontStyle=$fontStyle)"

}
