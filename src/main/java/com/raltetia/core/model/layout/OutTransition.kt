/*
 * Exit transitions; the only variant is a fade-out with an integer duration.
 */
package com.raltetia.core.model.layout

internal sealed class OutTransition {
    data class FadeOutTransition(
        val duration: Int
    ) : OutTransition()
}
