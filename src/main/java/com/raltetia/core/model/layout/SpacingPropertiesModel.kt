/*
 * Padding, margin and offset, any of which may be absent; two instances are equal when all three
 * match, and null matches only null.
 */
package com.raltetia.core.model.layout

class SpacingPropertiesModel(
    val padding: Padding?,
    val margin: Padding?,
    val offset: Offset?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpacingPropertiesModel) return false

        if (padding != other.padding) return false
        if (margin != other.margin) return false
        if (offset != other.offset) return false

        return true
    }

    override fun hashCode(): Int {
        // Each absent part adds 0, so a model with all three parts null hashes to 0.
        var result = padding?.hashCode() ?: 0
        result = 31 * result + (margin?.hashCode() ?: 0)
        result = 31 * result + (offset?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SpacingPropertiesModel(padding=$padding, margin=$margin, offset=$offset)"
    }
}
