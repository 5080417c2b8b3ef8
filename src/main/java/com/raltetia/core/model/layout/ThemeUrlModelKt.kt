/*
 * Builds and copies single-float Compose animation states and picks a theme URL; getUiThemeUrl
 * always returns a non-null string because light is required.
 */
package com.raltetia.core.model.layout

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter

fun `AnimationState$default`(initialVelocity: Float): AnimationState<Float, AnimationVector1D> {
    // The state starts at value 0 with the given velocity, is not running, and has Long.MIN_VALUE
    // in both frame-time slots.
    return AnimationState(
        Float.VectorConverter,
        0.0f,
        AnimationVector1D(initialVelocity),
        Long.MIN_VALUE,
        Long.MIN_VALUE,
        false
    )
}

// Bit 1 of the mask keeps the current value, bit 2 keeps the current velocity.
fun `copy$default`(
    state: AnimationState<Float, AnimationVector1D>,
    velocity: Float,
    mask: Int
): AnimationState<Float, AnimationVector1D> {
    val value = if ((mask and 1) != 0) state.value else 0.0f
    val resolvedVelocity = if ((mask and 2) != 0) state.velocityVector.value else velocity
    // Every other property is carried over from state; e.g. mask 2 with velocity 5 gives value 0
    // and keeps the old velocity.
    return AnimationState(
        state.typeConverter,
        value,
        AnimationVector1D(resolvedVelocity),
        state.lastFrameTimeNanos,
        state.finishedTimeNanos,
        state.isRunning
    )
}

fun ThemeUrlModel.getUiThemeUrl(isDark: Boolean): String {
    return if (isDark && dark != null) dark else light
}
