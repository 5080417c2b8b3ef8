/*
 * Converts a row's layout model values into Compose arrangement and alignment objects, one per
 * interaction state. Each transform function builds a BasicStateBlockUiModel by mapping the
 * default value unconditionally and the pressed, hovered, focussed and disabled values only when
 * the source state is non-null, so a missing state stays null. The horizontal transform pairs each
 * state's justification with the same state's optional spacing. getHorizontalArrangement and
 * getVerticalAlignment do the mapping of a single value.
 */
@file:JvmName("RowUiModelKt")

package com.raltetia.core.uimodel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.FlexAlignmentModel
import com.raltetia.core.model.layout.FlexJustificationModel

internal fun transformBlockStateHorizontalArrangements(
    arrangements: BasicStateBlockModel<FlexJustificationModel>,
    justificationValues: BasicStateBlockModel<Float>?
): BasicStateBlockUiModel<Arrangement.Horizontal?> {
    // When justificationValues itself is null, every state is built without spacing; when only one
    // state's spacing is null, that state alone falls back to a plain arrangement while the others
    // keep theirs.
    return BasicStateBlockUiModel(
        default = getHorizontalArrangement(arrangements.default, justificationValues?.default),
        pressed = arrangements.pressed?.let { getHorizontalArrangement(it, justificationValues?.pressed) },
        hovered = arrangements.hovered?.let { getHorizontalArrangement(it, justificationValues?.hovered) },
        focussed = arrangements.focussed?.let { getHorizontalArrangement(it, justificationValues?.focussed) },
        disabled = arrangements.disabled?.let { getHorizontalArrangement(it, justificationValues?.disabled) }
    )
}

internal fun getHorizontalArrangement(
    flexJustificationModel: FlexJustificationModel,
    spacingInPixel: Float?
): Arrangement.Horizontal {
    // With a spacing value the result is spacedBy, which puts a fixed gap between children and
    // positions the group by the chosen alignment; without one it is a fixed arrangement with no
    // gap.
    if (spacingInPixel != null) {
        // Spacing is truncated to a whole number of dp
        val spacingInDp = spacingInPixel.toInt().dp
        // Any justification other than Center or End falls back to Start, so the spaced group sits
        // at the leading edge.
        val alignment = when (flexJustificationModel) {
            FlexJustificationModel.Center -> Alignment.CenterHorizontally
            FlexJustificationModel.End -> Alignment.End
            else -> Alignment.Start
        }
        // For example End with spacing 8.9 gives spacedBy(8.dp, Alignment.End): children 8 dp
        // apart, packed against the end edge.
        return Arrangement.spacedBy(spacingInDp, alignment)
    } else {
        // Same fallback as the spaced branch: anything but Center or End becomes Start.
        return when (flexJustificationModel) {
            FlexJustificationModel.Center -> Arrangement.Center
            FlexJustificationModel.End -> Arrangement.End
            else -> Arrangement.Start
        }
    }
}

/**
 * Vertical alignments take no spacing input; the per-state null rule is the same as for horizontal
 * arrangements.
 */
internal fun transformBlockStateVerticalAlignments(
    alignments: BasicStateBlockModel<FlexAlignmentModel>
): BasicStateBlockUiModel<Alignment.Vertical?> {
    return BasicStateBlockUiModel(
        default = getVerticalAlignment(alignments.default),
        pressed = alignments.pressed?.let { getVerticalAlignment(it) },
        hovered = alignments.hovered?.let { getVerticalAlignment(it) },
        focussed = alignments.focussed?.let { getVerticalAlignment(it) },
        disabled = alignments.disabled?.let { getVerticalAlignment(it) }
    )
}

internal fun getVerticalAlignment(
    flexAlignmentModel: FlexAlignmentModel
): Alignment.Vertical {
    // Center and any unlisted value both map to CenterVertically, so the fallback matches an
    // explicit Center rather than Top.
    return when (flexAlignmentModel) {
        FlexAlignmentModel.Center -> Alignment.CenterVertically
        FlexAlignmentModel.Bottom -> Alignment.Bottom
        FlexAlignmentModel.Top -> Alignment.Top
        else -> Alignment.CenterVertically
    }
}
