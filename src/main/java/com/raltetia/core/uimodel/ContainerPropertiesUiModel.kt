/*
 * Holds a container's optional size limits, spacing, decoration, rotation and alignment settings,
 * and gives it value equality by hand instead of as a data class. The three overrides cover the
 * same 22 constructor values plus matchParentSize, in the same order. Any new property has to be
 * added to equals, hashCode and toString together, or two instances with different values could
 * compare equal and share a hash.
 */
package com.raltetia.core.uimodel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

/**
 * Every constructor value except the two AlignmentUiModel ones is nullable, and null is compared,
 * hashed and printed like any other value.
 */
class ContainerPropertiesUiModel(
    val weight: Float?,
    val offset: DpOffset?,
    val minHeight: Dp?,
    val minWidth: Dp?,
    val maxHeight: Dp?,
    val maxWidth: Dp?,
    val fixedHeight: Dp?,
    val fixedWidth: Dp?,
    val percentHeight: Float?,
    val percentWidth: Float?,
    val width: Float?,
    val height: Float?,
    val shadow: ShadowUiModel?,
    val border: BorderUiModel?,
    val blurRadius: Float?,
    val backgroundColor: ThemeColorUiModel?,
    val padding: PaddingValues?,
    val margin: PaddingValues?,
    val rotateZ: Float?,
    val arrangementUiModel: AlignmentUiModel,
    val alignmentUiModel: AlignmentUiModel,
    val gap: Float?
) {
    /**
     * This is not a constructor parameter and is set to false, so every instance holds false and
     * it can never make two instances differ.
     */
    val matchParentSize: Boolean = false

    /**
     * Returns true only if all constructor values match pairwise, with the nullable ones matching
     * when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Since the class is final, this admits only ContainerPropertiesUiModel itself, and it
        // smart-casts other so its fields can be read below.
        if (other !is ContainerPropertiesUiModel) return false

        if (weight != other.weight) return false
        if (offset != other.offset) return false
        if (minHeight != other.minHeight) return false
        if (minWidth != other.minWidth) return false
        if (maxHeight != other.maxHeight) return false
        if (maxWidth != other.maxWidth) return false
        if (fixedHeight != other.fixedHeight) return false
        if (fixedWidth != other.fixedWidth) return false
        if (percentHeight != other.percentHeight) return false
        if (percentWidth != other.percentWidth) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (shadow != other.shadow) return false
        if (border != other.border) return false
        if (blurRadius != other.blurRadius) return false
        if (backgroundColor != other.backgroundColor) return false
        if (padding != other.padding) return false
        if (margin != other.margin) return false
        // Both sides are always false, so this check never returns false.
        if (matchParentSize != other.matchParentSize) return false
        if (rotateZ != other.rotateZ) return false
        if (arrangementUiModel != other.arrangementUiModel) return false
        if (alignmentUiModel != other.alignmentUiModel) return false
        if (gap != other.gap) return false

        return true
    }

    /**
     * Folds each value into result by multiplying by 31 and adding its hash, in the order equals
     * compares them. A null contributes 0, so a null weight starts result at 0.
     */
    override fun hashCode(): Int {
        var result = weight?.hashCode() ?: 0
        result = 31 * result + (offset?.hashCode() ?: 0)
        result = 31 * result + (minHeight?.hashCode() ?: 0)
        result = 31 * result + (minWidth?.hashCode() ?: 0)
        result = 31 * result + (maxHeight?.hashCode() ?: 0)
        result = 31 * result + (maxWidth?.hashCode() ?: 0)
        result = 31 * result + (fixedHeight?.hashCode() ?: 0)
        result = 31 * result + (fixedWidth?.hashCode() ?: 0)
        result = 31 * result + (percentHeight?.hashCode() ?: 0)
        result = 31 * result + (percentWidth?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (shadow?.hashCode() ?: 0)
        result = 31 * result + (border?.hashCode() ?: 0)
        result = 31 * result + (blurRadius?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (padding?.hashCode() ?: 0)
        result = 31 * result + (margin?.hashCode() ?: 0)
        // matchParentSize is always false, so this step only multiplies by 31 and adds 0.
        result = 31 * result + (if (matchParentSize) 1 else 0)
        result = 31 * result + (rotateZ?.hashCode() ?: 0)
        // Both alignment models are non-null, so their hashCode is called directly with no 0
        // fallback.
        result = 31 * result + arrangementUiModel.hashCode()
        result = 31 * result + alignmentUiModel.hashCode()
        result = 31 * result + (gap?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every value in the order equals compares them, with absent values shown as null.
     */
    override fun toString(): String =
        "ContainerPropertiesUiModel(weight=$weight, offset=$offset, minHeight=$minHeight, minWidth=$minWidth, " +
            "maxHeight=$maxHeight, maxWidth=$maxWidth, fixedHeight=$fixedHeight, fixedWidth=$fixedWidth, " +
            "percentHeight=$percentHeight, percentWidth=$percentWidth, width=$width, height=$height, " +
            "shadow=$shadow, border=$border, blurRadius=$blurRadius, backgroundColor=$backgroundColor, " +
            "padding=$padding, margin=$margin, matchParentSize=$matchParentSize, rotateZ=$rotateZ, " +
            "arrangementUiModel=$arrangementUiModel, alignmentUiModel=$alignmentUiModel, gap=$gap)"
}
