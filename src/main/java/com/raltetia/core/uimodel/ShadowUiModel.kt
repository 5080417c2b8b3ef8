/*
 * Describes a shadow by an optional theme color, a blur radius in dp, a spread radius as a plain
 * Float and a dp offset, with value equality and hashing over all four.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

class ShadowUiModel(val color: ThemeColorUiModel?, val blurRadius: Dp, val spreadRadius: Float, val offset: DpOffset) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowUiModel) return false

        if (color != other.color) return false
        if (blurRadius != other.blurRadius) return false
        // Float.compareTo is used instead of != so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode in hashCode.
        if (spreadRadius.compareTo(other.spreadRadius) != 0) return false
        if (offset != other.offset) return false

        return true
    }

    override fun hashCode(): Int {
        var result = color?.hashCode() ?: 0
        result = 31 * result + blurRadius.hashCode()
        result = 31 * result + spreadRadius.hashCode()
        result = 31 * result + offset.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShadowUiModel(color=$color, blurRadius=$blurRadius, spreadRadius=$spreadRadius, offset=$offset)"
    }
}
