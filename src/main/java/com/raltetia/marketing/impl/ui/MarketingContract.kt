/*
 * Defines the state and one-shot effects passed from the marketing offer view model to its UI:
 * state pairs the UI model with its component state, and effects carry URL, response or close
 * actions.
 */
package com.raltetia.marketing.impl.ui

import com.raltetia.core.ui.LinkTarget
import com.raltetia.core.ui.ResponseOptionProvider
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.UiModel

public class MarketingContract {
    public data class State(
        val data: UiModel,
        val componentState: ComponentState,
    )

    public sealed class Effect {
        public data class UrlSelected(val url: String, val linkTarget: LinkTarget) : Effect()
        public data class ResponseSelected(
            val responseOption: ResponseOptionProvider,
            val linkTarget: LinkTarget,
        ) : Effect()

        public object ClosePlacement : Effect()
    }
}
