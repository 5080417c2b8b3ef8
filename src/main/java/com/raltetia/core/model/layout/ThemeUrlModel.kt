/*
 * Light and dark URL pair in which the light URL is required and the dark URL optional, compared
 * and hashed by both strings.
 */
package com.raltetia.core.model.layout

class ThemeUrlModel(
    val light: String,
    val dark: String?
) {
    override fun toString(): String {
        return "ThemeUrlModel(light=$light, dark=$dark)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeUrlModel) return false

        if (light != other.light) return false
        if (dark != other.dark) return false

        return true
    }

    override fun hashCode(): Int {
        var result = light.hashCode()
        result = 31 * result + (dark?.hashCode() ?: 0)
        return result
    }
}
