/*
 * Transition choices with one variant, FadeInOut, holding an integer duration.
 */
package com.raltetia.core.model.layout

sealed class TransitionModel {
    class FadeInOut(
        val duration: Int
    ) : TransitionModel()
}
