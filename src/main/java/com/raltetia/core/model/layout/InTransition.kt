/*
 * Entry transitions; the only variant is a fade-in with an integer duration.
 */
package com.raltetia.core.model.layout

internal sealed class InTransition {
    data class FadeInTransition(
        val duration: Int
    ) : InTransition()
}
