/*
 * Bundles a Compose Modifier with an optional weight, optional vertical and horizontal
 * self-alignment and a matchParentSize flag, and gives these value equality by hand. equals,
 * hashCode and toString cover the same eight values. padding, margin and paddingValues are
 * declared in the body and set to null, so they match in every instance.
 */
package com.raltetia.core.uimodel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier

class GeneralPropertiesUiModel(
    val weight: Float?,
    val modifier: Modifier,
    val alignSelfVertical: AlignmentUiModel?,
    val alignSelfHorizontal: AlignmentUiModel?,
    val matchParentSize: Boolean = false
) {
    /**
     * Body properties that are null in every instance, so comparing them never fails.
     */
    val padding: Int? = null
    val margin: Int? = null
    val paddingValues: PaddingValues? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneralPropertiesUiModel) return false

        if (weight != other.weight) return false
        // The outcome depends on how the Modifier implementation defines equals.
        if (modifier != other.modifier) return false
        if (alignSelfVertical != other.alignSelfVertical) return false
        if (alignSelfHorizontal != other.alignSelfHorizontal) return false
        if (matchParentSize != other.matchParentSize) return false
        if (padding != other.padding) return false
        if (margin != other.margin) return false
        if (paddingValues != other.paddingValues) return false

        return true
    }

    override fun hashCode(): Int {
        var result = weight?.hashCode() ?: 0
        result = 31 * result + modifier.hashCode()
        result = 31 * result + (alignSelfVertical?.hashCode() ?: 0)
        result = 31 * result + (alignSelfHorizontal?.hashCode() ?: 0)
        result = 31 * result + (if (matchParentSize) 1 else 0)
        // An Int acts as its own hash here, and a null falls back to 0.
        result = 31 * result + (padding ?: 0)
        result = 31 * result + (margin ?: 0)
        result = 31 * result + (paddingValues?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "GeneralPropertiesUiModel(weight=$weight, modifier=$modifier, alignSelfVertical=$alignSelfVertical, " +
            "alignSelfHorizontal=$alignSelfHorizontal, matchParentSize=$matchParentSize, padding=$padding, " +
            "margin=$margin, paddingValues=$paddingValues)"
}
