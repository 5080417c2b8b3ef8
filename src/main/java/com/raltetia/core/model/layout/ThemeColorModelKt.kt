/*
 * Picks a theme color and builds Compose animation specs with fixed defaults. The builders that
 * take a mask resolve each parameter to either the caller's value or a built-in default, chosen
 * bit by bit.
 */
package com.raltetia.core.model.layout

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec

fun ThemeColorModel.getUiThemeColor(isDark: Boolean): String? {
    // Dark is used only when it is requested and present; otherwise light is returned, and light
    // may itself be null, e.g. light null with dark null gives null.
    return if (isDark && dark != null) dark else light
}

fun <T> `infiniteRepeatable_9IiC70o$default`(animation: DurationBasedAnimationSpec<T>): InfiniteRepeatableSpec<T> {
    return InfiniteRepeatableSpec(animation, RepeatMode.Restart, StartOffset(0))
}

fun <T> keyframes(init: KeyframesSpecConfig<T>.() -> Unit): KeyframesSpec<T> {
    val config = KeyframesSpecConfig<T>()
    // The builder runs on the config before the spec is created, so any keyframes it adds become
    // part of the spec.
    init(config)
    return KeyframesSpec(config)
}

// Bit 2 of the mask selects the default stiffness, bit 4 the default visibility threshold.
fun <T> `spring$default`(stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> {
    val resolvedStiffness = if ((mask and 2) != 0) 1500.0f else stiffness
    val resolvedThreshold = if ((mask and 4) != 0) null else visibilityThreshold
    // The damping ratio is fixed at 1.0; e.g. mask 6 yields stiffness 1500 and a null threshold,
    // whatever values were passed in.
    return SpringSpec(1.0f, resolvedStiffness, resolvedThreshold)
}

// Bit 1 of the mask selects the default duration, bit 4 the default easing.
fun <T> `tween$default`(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<T> {
    val resolvedDuration = if ((mask and 1) != 0) 300 else durationMillis
    // When bit 4 is clear, the caller's easing must be non-null or the !! throws
    // NullPointerException; e.g. mask 5 gives 300 ms with FastOutSlowInEasing and zero delay.
    val resolvedEasing = if ((mask and 4) != 0) FastOutSlowInEasing else easing!!
    return TweenSpec(resolvedDuration, 0, resolvedEasing)
}
