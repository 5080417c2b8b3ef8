/*
 * Immutable border description whose value-based equality is written by hand over all five fields.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.unit.Dp

class BorderUiModel(
    val borderColor: ThemeColorUiModel?,
    val borderRadius: Dp,
    val borderWidth: List<Dp>,
    val borderStyle: BorderStyleUiModel,
    val useTopCornerRadius: Boolean
) {
    /**
     * Combines the field hashes with the usual 31 multiplier; a null borderColor contributes 0.
     */
    override fun hashCode(): Int {
        var result = borderColor?.hashCode() ?: 0
        result = 31 * result + borderRadius.hashCode()
        // borderWidth is a List, so its hash depends on the order and values of its elements.
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + borderStyle.hashCode()
        // For example, if every other term is zero and useTopCornerRadius is true, the result is
        // 1.
        result = 31 * result + if (useTopCornerRadius) 1 else 0
        return result
    }

    /**
     * Compares the same fields that hashCode uses, so equal borders always share a hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderUiModel) return false

        if (borderColor != other.borderColor) return false
        if (borderRadius != other.borderRadius) return false
        // List equality compares widths element by element in order, so [1.dp, 2.dp] differs from
        // [2.dp, 1.dp].
        if (borderWidth != other.borderWidth) return false
        if (borderStyle != other.borderStyle) return false
        if (useTopCornerRadius != other.useTopCornerRadius) return false

        return true
    }

    override fun toString(): String {
        return "BorderUiModel(borderColor=$borderColor, borderRadius=$borderRadius, borderWidth=$borderWidth, borderStyle=$borderStyle, useTopCornerRadius=$useTopCornerRadius)"
    }

}
