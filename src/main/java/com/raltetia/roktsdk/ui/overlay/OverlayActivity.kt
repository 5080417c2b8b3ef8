/*
 * Renders an overlay placement in Compose and reports its lifecycle through onEventSent. Window
 * size and breakpoint come from the hosting activity and feed shared SDK state used by both the
 * overlay and the nested distribution content. Three remembered flags are set by touch input,
 * layout and backdrop clicks. Each flag either fires a one-shot event or gates the back-press
 * dismissal.
 */
package com.raltetia.roktsdk.ui.overlay

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.google.android.gms.dynamite.calculateCurrentBreakpoint
import com.google.android.gms.dynamite.calculateWindowSize
import androidx.activity.compose.BackHandler
import com.raltetia.core.ui.BaseContract.Event
import com.raltetia.core.uicomponent.OverlayComponent
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.OverlayUiModel
import com.raltetia.core.utilities.Utils
import com.raltetia.roktsdk.ui.DistributionComponent
import com.raltetia.roktsdk.ui.rememberRoktSdkState

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun OverlayScreen(
    uiModel: OverlayUiModel,
    componentState: ComponentState,
    onEventSent: (Event) -> Unit,
    navController: NavHostController,
    modifier: Modifier = Modifier,
) {
    var isInteracted by remember { mutableStateOf(false) }
    var isInteractive by remember { mutableStateOf(false) }
    // Set only by a backdrop click and never reset, so from then on back presses send nothing.
    var isClosedByBackdrop by remember { mutableStateOf(false) }

    val sdkState =
        rememberRoktSdkState(
            Utils
                .findActivity(LocalContext.current)
                .calculateWindowSize(),
            Utils
                .findActivity(LocalContext.current)
                .calculateCurrentBreakpoint(componentState.breakpoints),
            navController = navController,
        )

    // Always enabled, so the system back action never reaches the activity while this screen is
    // shown.
    BackHandler(true) {
        if (!isClosedByBackdrop) {
            onEventSent(Event.DismissSelection)
        }
    }
    val dragModifier =
        modifier
            .pointerInteropFilter {
                // Record the touch without consuming it
                isInteracted = true
                // Returning false leaves the event unconsumed, so the overlay's own gesture
                // handling still receives every touch.
                return@pointerInteropFilter false
            }.onGloballyPositioned {
                // Runs on every layout pass, but only the first false-to-true change causes a
                // recomposition.
                isInteractive = true
            }

    OverlayComponent(
        model = uiModel,
        windowSize = sdkState.windowSize,
        componentState = componentState,
        onEventSent = onEventSent,
        breakpoint = sdkState.breakpoint,
        onBackdropClick = { isClosedByBackdrop = true },
        componentRender = { model, modifier: Modifier ->
            DistributionComponent(
                model = model,
                breakPoint = sdkState.breakpoint,
                sdkState = sdkState,
                componentState = componentState,
                onEventSent = onEventSent,
                modifier = modifier,
            )
        },
        modifier = dragModifier,
    )

    if (isInteractive) {
        // Keyed on Unit, so the event is sent once when this branch enters composition and is not
        // relaunched on later recompositions.
        LaunchedEffect(Unit) {
            onEventSent(Event.PlacementInteractive)
        }
    }

    if (isInteracted) {
        LaunchedEffect(Unit) {
            onEventSent(Event.FirstUserInteraction)
        }
    }
}

/**
 * A null bundle yields null. Before API 33, the safe cast also turns a value of the wrong type
 * into null.
 */
inline fun <reified T> Bundle?.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        this?.getParcelable(key) as? T
    }
