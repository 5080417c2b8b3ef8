/*
 * Maps a layout transition to its UI model, currently only for fade-in-out.
 */
package com.raltetia.core.uimodel

import com.raltetia.core.model.layout.TransitionModel

internal fun TransitionModel.toTransitionUiModel(): TransitionUiModel =
    when (this) {
        is TransitionModel.FadeInOut -> {
            // All three values get half the duration, so 400 yields 200, 200, 200.
            TransitionUiModel(
                duration / 2,
                duration / 2,
                duration / 2,
            )
        }
    }
