/*
 * Supplies tween animation specs for Compose Transition animations, choosing among sixteen
 * numbered branches and a fallback by classId. Every branch returns a tween lasting duration
 * milliseconds, and the branches differ only in the key of the replaceable group opened around
 * that call. The caller passes a transition segment, the current Composer and a changed-flags
 * number, and gets the spec back as Any?. Because the segment is never inspected, the same timing
 * applies to every state change of the transition.
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Transition spec lambdas sharing one class; each [classId] returns a tween of [duration]
 * inside its own replaceable group.
 */
class WidthTweenSpec(val duration: Int, val classId: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * All three arguments are cast before any group opens, so a wrong type throws
     * ClassCastException without leaving a group started; the changed number is unboxed only for
     * that check.
     */
    override fun invoke(segment: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // classId is fixed at construction, so one instance always takes the same branch and opens
        // the same group on every recomposition; ids above 15 or below 0 fall to else.
        when (classId) {
            0 -> {
                segment as Transition.Segment<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                // Each start must be matched by the endReplaceableGroup right after the tween; an
                // unmatched call would corrupt the composer's group structure for everything
                // composed after it.
                composer.startReplaceableGroup(-1487162820)
                // Only durationMillis is given, so the delay stays at zero and the easing stays
                // FastOutSlowInEasing; a duration of 300 gives a 300 ms eased animation that
                // starts at once.
                val spec = tween<Any>(durationMillis = duration)
                composer.endReplaceableGroup()
                // A new spec object is built on each call; nothing is cached across
                // recompositions.
                return spec
            }
            // Same steps as branch 0, under a different group key.
            1 -> {
                segment as Transition.Segment<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                // Because this key differs from every other branch, two instances with different
                // ids composed at the same position are treated as different groups.
                composer.startReplaceableGroup(2004378630)
                val spec = tween<Any>(durationMillis = duration)
                composer.endReplaceableGroup()
                return spec
            }
            2 -> {
                segment as Transition.Segment<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                composer.startReplaceableGroup(1595368102)
                val spec = tween<Any>(durationMillis = duration)
                composer.endReplaceableGroup()
                return spec
            }
            3 -> {
                segment as Transition.Segment<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                composer.startReplaceableGroup(1944862135)
                val spec = tween<Any>(durationMillis = duration)
                composer.endReplaceableGroup()
                return spec
            }
            4 -> {
                segment as Transition.Segment<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                composer.startReplaceableGroup(-544862974)
                val spec = tween<Any>(durationMillis = duration)
                composer.endReplaceableGroup()
                return spec
            }
            5 -> {
                segment as Transition.Segment<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                composer.startReplaceableGroup(-595666109)
                val spec = tween<Any>(durationMillis = duration)
                composer.endReplaceableGroup()
                return spec
            }
            6 -> {
                segment as Transition.Segment<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                composer.startReplaceableGroup(1883510057)
                // With a duration of 0 the spec ends at once, so the animated value jumps straight
                // to its target.
                val spec = tween<Any>(durationMillis = duration)
                composer.endReplaceableGroup()
                return spec
            }
            7 -> {
                segment as Transition.Segment<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                composer.startReplaceableGroup(1680029080)
                val spec = tween<Any>(durationMillis = duration)
                composer.endReplaceableGroup()
                return spec
            }
            8 -> {
                segment as Transition.Segment<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                composer.startReplaceableGroup(661088403)
                val spec = tween<Any>(durationMillis = duration)
                composer.endReplaceableGroup()
                return spec
            }
            9 -> {
                segment as Transition.Segment<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                composer.startReplaceableGroup(1244350866)
                val spec = tween<Any>(durationMillis = duration)
                composer.endReplaceableGroup()
                return spec
            }
            // Negative keys work as well as positive ones; the composer only compares keys for
            // equality.
            10 -> {
                segment as Transition.Segment<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                composer.startReplaceableGroup(-2113950875)
                val spec = tween<Any>(durationMillis = duration)
                composer.endReplaceableGroup()
                return spec
            }
            11 -> {
                segment as Transition.Segment<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                composer.startReplaceableGroup(-923376512)
                val spec = tween<Any>(durationMillis = duration)
                composer.endReplaceableGroup()
                return spec
            }
            12 -> {
                segment as Transition.Segment<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                composer.startReplaceableGroup(1627280531)
                val spec = tween<Any>(durationMillis = duration)
                composer.endReplaceableGroup()
                return spec
            }
            13 -> {
                segment as Transition.Segment<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                composer.startReplaceableGroup(-322226629)
                val spec = tween<Any>(durationMillis = duration)
                composer.endReplaceableGroup()
                return spec
            }
            14 -> {
                segment as Transition.Segment<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                composer.startReplaceableGroup(1567578863)
                val spec = tween<Any>(durationMillis = duration)
                composer.endReplaceableGroup()
                return spec
            }
            // Last numbered branch; any higher id uses the fallback below.
            15 -> {
                segment as Transition.Segment<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                composer.startReplaceableGroup(1550687158)
                val spec = tween<Any>(durationMillis = duration)
                composer.endReplaceableGroup()
                return spec
            }
            else -> {
                // Fallback for id 16 and any other unlisted id, including negative ones; it
                // behaves exactly like the numbered branches.
                segment as Transition.Segment<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                composer.startReplaceableGroup(1624369586)
                val spec = tween<Any>(durationMillis = duration)
                composer.endReplaceableGroup()
                return spec
            }
        }
    }
}
