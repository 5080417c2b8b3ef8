/*
 * Optional color strings for the light and dark themes, compared by value; when both are null the
 * instance hashes to 0.
 */
package com.raltetia.core.model.layout

class ThemeColorModel(
    val light: String?,
    val dark: String?
) {
    override fun toString(): String {
        return "ThemeColorModel(light=$light, dark=$dark)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeColorModel) return false

        if (light != other.light) return false
        if (dark != other.dark) return false

        return true
    }

    override fun hashCode(): Int {
        var result = light?.hashCode() ?: 0
        result = 31 * result + (dark?.hashCode() ?: 0)
        return result
    }
}
