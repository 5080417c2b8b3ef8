/*
 * Converts network flex alignment and justification values, and their per-state styling blocks,
 * into core layout models. The single-value converters map known constants one to one and fall
 * back to FlexStart for null or any other value. The block builders apply that converter to the
 * default, pressed, hovered, focussed and disabled slots, so every slot of the result is non-null
 * even when the input slot is absent.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.FlexAlignmentModel
import com.raltetia.core.model.layout.FlexJustificationModel
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexAlignment
import com.raltetia.network.model.FlexJustification

internal fun FlexAlignment?.getFlexAlignmentPosition(): FlexAlignmentModel =
    when (this) {
        FlexAlignment.FlexStart -> FlexAlignmentModel.FlexStart
        FlexAlignment.FlexEnd -> FlexAlignmentModel.FlexEnd
        FlexAlignment.Center -> FlexAlignmentModel.Center
        FlexAlignment.Stretch -> FlexAlignmentModel.Stretch
        else -> FlexAlignmentModel.FlexStart
    }

/**
 * Example: a block with default Center and pressed null yields default Center and pressed
 * FlexStart.
 */
internal fun getFlexAlignmentStateBlock(basicStateStylingBlock: BasicStateStylingBlock<out FlexAlignment?>) =
    BasicStateBlockModel<FlexAlignmentModel>(
        default = basicStateStylingBlock.default.getFlexAlignmentPosition(),
        pressed = basicStateStylingBlock.pressed.getFlexAlignmentPosition(),
        hovered = basicStateStylingBlock.hovered.getFlexAlignmentPosition(),
        focussed = basicStateStylingBlock.focussed.getFlexAlignmentPosition(),
        disabled = basicStateStylingBlock.disabled.getFlexAlignmentPosition(),
    )

internal fun FlexJustification?.getFlexJustificationPosition(): FlexJustificationModel =
    when (this) {
        FlexJustification.FlexStart -> FlexJustificationModel.FlexStart
        FlexJustification.FlexEnd -> FlexJustificationModel.FlexEnd
        // There is no Stretch case here, so any justification other than these three becomes
        // FlexStart.
        FlexJustification.Center -> FlexJustificationModel.Center
        else -> FlexJustificationModel.FlexStart
    }

internal fun getFlexJustificationStateBlock(basicStateStylingBlock: BasicStateStylingBlock<out FlexJustification?>) =
    BasicStateBlockModel<FlexJustificationModel>(
        default = basicStateStylingBlock.default.getFlexJustificationPosition(),
        pressed = basicStateStylingBlock.pressed.getFlexJustificationPosition(),
        hovered = basicStateStylingBlock.hovered.getFlexJustificationPosition(),
        focussed = basicStateStylingBlock.focussed.getFlexJustificationPosition(),
        disabled = basicStateStylingBlock.disabled.getFlexJustificationPosition(),
    )
