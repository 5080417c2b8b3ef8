/*
 * Renders a marketing offer from the view model's state and turns the view model's one-shot
 * effects into the caller's callbacks. A change in dark mode triggers a reload of the saved
 * layout. Only a successful view state is drawn, through a shared Component. Events from that
 * Component, including offer visibility changes, go back to the view model.
 */
package com.raltetia.marketing.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.raltetia.core.compose.calculateCurrentBreakpoint
import com.raltetia.core.compose.calculateWindowSize
import com.raltetia.core.compose.isSystemInDarkMode
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.ui.BaseViewState
import com.raltetia.core.uicomponent.Component
import com.raltetia.core.uimodel.componentVisibilityChange
import com.raltetia.core.utilities.findActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun MarketingOfferScreen(
    viewModel: MarketingOfferViewModel,
    mode: PartnerAppConfigMode?,
    onFeatureDone: (Boolean) -> Unit,
    onEvent: (BaseContract.Event) -> Unit,
    modifier: Modifier = Modifier
) {
    val systemInDarkMode = isSystemInDarkMode(mode?.colorMode)

    // Reload the saved layout whenever the dark mode setting changes
    LaunchedEffect(systemInDarkMode) {
        viewModel.setEvent(BaseContract.Event.LoadSavedLayout(systemInDarkMode))
    }

    // Keyed on the effect flow instance, so collection restarts only if that flow changes;
    // collect() suspends for as long as the effect stays in composition.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is MarketingContract.Effect.ClosePlacement -> onFeatureDone(true)
                is MarketingContract.Effect.UrlSelected -> onEvent(BaseContract.Event.UrlSelection(effect.url, effect.linkTarget))
                is MarketingContract.Effect.ResponseSelected -> onEvent(BaseContract.Event.ResponseButtonSelected(effect.responseOption, effect.linkTarget))
            }
        }.collect()
    }

    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val state = viewState
    // Loading or error states render nothing here.
    if (state is BaseViewState.Success) {
        // The cast throws if the success model is not a MarketingContract.State.
        val model = state.model as MarketingContract.State
        val windowSize = calculateWindowSize(findActivity(LocalContext.current))
        val activity = findActivity(LocalContext.current)
        val breakpointIndex = calculateCurrentBreakpoint(activity, model.componentState.breakpoints)
        // Rebuilt only when windowSize changes, so the breakpointIndex captured then is kept until
        // the next window size change.
        val offerState = remember(windowSize) {
            MarketingOfferState(breakpointIndex, windowSize)
        }

        // The modifier marks the offer as a semantics container and reports visibility changes for
        // viewModel.offerId back as events.
        Component(
            model.data,
            offerState.breakpointIndex,
            model.componentState,
            modifier
                .semantics(mergeDescendants = false) { isContainer = true }
                .componentVisibilityChange(viewModel.offerId) { offerId, visible ->
                    viewModel.setEvent(BaseContract.Event.OfferVisibilityChanged(offerId, visible))
                },
            offerState.windowSize
        ) {
            // Events raised by the rendered component are passed straight to the view model.
            viewModel.setEvent(it)
        }
    }
}
