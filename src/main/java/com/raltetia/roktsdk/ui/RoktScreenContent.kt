/*
 * Shows the Rokt placement for a successful view state and reports what happens to it through
 * viewModel.setEvent. Placement events pass straight through, while the first positioning and the
 * first tap each flip a local flag that launches a one-shot event. With the bounding-box flag on,
 * the host view is also checked once for cutoff, hidden or mis-sized layout.
 */
package com.raltetia.roktsdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.navigation.NavHostController
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.ui.BaseViewState
import com.raltetia.core.ui.BoundingBoxWarningType
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktSdkContract
import com.raltetia.roktsdk.ui.views.isEffectivelyVisible
import com.raltetia.roktsdk.ui.views.isLayoutMisSized
import com.raltetia.roktsdk.ui.views.isViewCutOff
import kotlinx.coroutines.delay

internal class RoktScreenContent(
    private val navController: NavHostController,
    private val viewState: State<BaseViewState<RoktSdkContract.SdkViewState>>,
    private val viewModel: RoktViewModel,
    private val closePlacement: MutableState<Boolean>
) {

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke() {
        // Callers must only compose this while the state is Success; any other state makes this
        // cast throw.
        val model = (viewState.value as BaseViewState.Success<RoktSdkContract.SdkViewState>).model
        // The same uiModel instance is kept until its hash code changes.
        val uiModel = remember(model.uiModel.hashCode()) { model.uiModel }
        // neverEqualPolicy makes every write count as a change, even writing true over true.
        val isInteracted = remember { mutableStateOf(false, neverEqualPolicy()) }
        val isInteractive = remember { mutableStateOf(false, neverEqualPolicy()) }
        // Keyed on Unit, so the screen effect starts once and runs while this stays composed.
        LaunchedEffect(Unit, roktScreenEffect(viewModel))
        val interceptTapModifier = Modifier.pointerInput(Unit) {
            interceptTap { isInteracted.value = true }
        }.semantics { testTagsAsResourceId = false }

        val view = LocalView.current
        val appConfig = Rokt.roktImplementation.appProvider.roktSdkConfig

        if (appConfig.isFeatureFlagEnabled("mobile-sdk-use-bounding-box")) {
            LaunchedEffect(Unit) {
                // The checks run once, one second after entering composition; each failed check
                // sends its own warning, so up to three may go out.
                delay(1000)

                if (view.isViewCutOff()) {
                    viewModel.setEvent(BaseContract.Event.BoundingBoxWarning(BoundingBoxWarningType.LAYOUT_CUTOFF))
                }
                if (!view.isEffectivelyVisible()) {
                    viewModel.setEvent(BaseContract.Event.BoundingBoxWarning(BoundingBoxWarningType.LAYOUT_HIDDEN))
                }
                if (view.isLayoutMisSized()) {
                    viewModel.setEvent(BaseContract.Event.BoundingBoxWarning(BoundingBoxWarningType.LAYOUT_MISSIZED))
                }
            }
        }

        // Each positioning pass sets isInteractive; the first one brings in the effect below.
        RoktPlacement(
            modifier = interceptTapModifier
                .onGloballyPositioned { isInteractive.value = true },
            uiModel = uiModel,
            shouldClosePlacement = closePlacement.value,
            componentState = model.componentState,
            navController = navController,
            onSendEvent = {
                viewModel.setEvent(it)
            },
        )

        // The flag never returns to false and the Unit key blocks relaunches, so this is sent
        // once.
        if (isInteractive.value) {
            LaunchedEffect(Unit) { viewModel.setEvent(BaseContract.Event.PlacementInteractive) }
        }
        // Same pattern: the first intercepted tap sends FirstUserInteraction once.
        if (isInteracted.value) {
            LaunchedEffect(Unit) { viewModel.setEvent(BaseContract.Event.FirstUserInteraction) }
        }
    }
}
