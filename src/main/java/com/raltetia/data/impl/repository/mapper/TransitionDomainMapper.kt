/*
 * Maps network transitions to domain transition models; FadeInOut carries across only its
 * duration.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.TransitionModel
import com.raltetia.network.model.Transition

internal fun Transition.toTransitionModel(): TransitionModel {
    return when (this) {
        is Transition.FadeInOut -> TransitionModel.FadeInOut(
            settings.duration,
        )
    }
}
