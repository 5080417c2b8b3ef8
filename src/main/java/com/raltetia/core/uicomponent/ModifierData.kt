package com.raltetia.core.uicomponent

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Arrangement
import com.raltetia.core.uimodel.BorderUiModel
import com.raltetia.core.uimodel.ShadowUiModel

/**
 * Holds the modifier properties of a component.
 * Animated values are read through their TransitionAnimationState.
 *
 * @param margin Animated margin value
 * @param offset Animated offset value
 * @param minWidth Animated minimum width value
 * @param minHeight Animated minimum height value
 * @param maxWidth Animated maximum width value
 * @param maxHeight Animated maximum height value
 * @param fixWidth Animated fixed width value
 * @param fixHeight Animated fixed height value
 * @param percentageWidth Animated percentage width value
 * @param percentageHeight Animated percentage height value
 * @param width Animated width value
 * @param height Animated height value
 * @param shadow Shadow model (not animated)
 * @param border Border model (not animated)
 * @param blurRadius Animated blur radius value
 * @param backgroundColor Animated background color value
 * @param padding Animated padding value
 * @param rotation Animated rotation value (not stored)
 * @param horizontalArrangement Horizontal arrangement (not animated)
 * @param verticalArrangement Vertical arrangement (not animated)
 * @param alignmentBias Animated alignment value
 * @param intrinsicSize Intrinsic size mode (not animated)
 */
class ModifierData(
    margin: Transition<*>.TransitionAnimationState<*, *>,
    offset: Transition<*>.TransitionAnimationState<*, *>,
    minWidth: Transition<*>.TransitionAnimationState<*, *>,
    minHeight: Transition<*>.TransitionAnimationState<*, *>,
    maxWidth: Transition<*>.TransitionAnimationState<*, *>,
    maxHeight: Transition<*>.TransitionAnimationState<*, *>,
    fixWidth: Transition<*>.TransitionAnimationState<*, *>,
    fixHeight: Transition<*>.TransitionAnimationState<*, *>,
    percentageWidth: Transition<*>.TransitionAnimationState<*, *>,
    percentageHeight: Transition<*>.TransitionAnimationState<*, *>,
    width: Transition<*>.TransitionAnimationState<*, *>,
    height: Transition<*>.TransitionAnimationState<*, *>,
    val shadow: ShadowUiModel?,
    val border: BorderUiModel?,
    blurRadius: Transition<*>.TransitionAnimationState<*, *>,
    backgroundColor: Transition<*>.TransitionAnimationState<*, *>,
    padding: Transition<*>.TransitionAnimationState<*, *>,
    rotation: Transition<*>.TransitionAnimationState<*, *>,
    val horizontalArrangement: Arrangement.Horizontal,
    val verticalArrangement: Arrangement.Vertical,
    alignmentBias: Transition<*>.TransitionAnimationState<*, *>,
    val intrinsicSize: Int
) {
    /**
     * Each delegate reads the transition state's current value on every access, so readers inside
     * composition follow the animation instead of a captured snapshot.
     */
    val margin by margin
    val offset by offset
    val minWidth by minWidth
    val minHeight by minHeight
    val maxWidth by maxWidth
    val maxHeight by maxHeight
    val fixWidth by fixWidth
    val fixHeight by fixHeight
    /**
     * Rotation is accepted but no property reads it, so callers can pass it without it reaching
     * any modifier.
     */
    val width by width
    val height by height
    val blurRadius by blurRadius
    val percentageWidth by percentageWidth
    val percentageHeight by percentageHeight
    val backgroundColor by backgroundColor
    val padding by padding
    /**
     * Exposed as alignment while the parameter is alignmentBias; callers read the animated bias
     * through this name.
     */
    val alignment by alignmentBias
}
