/*
 * Shows one offer at a time inside a NavHost and fades it out and back in whenever
 * componentState.currentOffer changes. After the first composition, a change sets the alpha target
 * to zero. When that fade ends, onNextOffer replaces the destination with "marketing/<offer>",
 * reports NextOfferLoaded and records the shown offer, and the alpha returns to one.
 * currentOfferShown is restored after recreation, so a mismatch on first composition navigates at
 * once without a fade. The SDK features must hold a MarketingEntry, or composition throws.
 */
package com.raltetia.roktsdk.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.navigation.compose.NavHost
import com.raltetia.api.MarketingEntry
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uicomponent.StyleState
import com.raltetia.core.uicomponent.getModifier
import com.raltetia.core.uicomponent.updateTransitionData
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.OneByOneUiModel
import com.raltetia.roktsdk.di.LocalSdkProvider

/**
 * Filled with the one-based current offer and the total, so currentOffer 1 with totalOffer 5 reads
 * "Offer 2 of 5".
 */
private const val ACCESSIBILITY_READOUT_TEXT = "Offer %d of %d"

@Composable
internal fun OneByOne(
    uiModel: OneByOneUiModel,
    breakpointIndex: Int,
    sdkState: RoktSdkState,
    componentState: ComponentState,
    onEventSent: (BaseContract.Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    val features = LocalSdkProvider.current.features
    val partnerAppConfigMode: PartnerAppConfigMode = LocalSdkProvider.current.partnerInfo.partnerAppConfigMode
    // A missing or wrongly typed entry throws IllegalStateException instead of rendering an empty
    // host.
    val entry = features[MarketingEntry::class.java] as? MarketingEntry
        ?: throw IllegalStateException("Unable to find '${MarketingEntry::class.java}' feature.")

    // Clamp the breakpoint index to the last available property
    val properties = uiModel.properties
    // With 3 properties, breakpointIndex 5 fails the first test and becomes 2. With null or empty
    // properties the bound is 0 - 1 = -1, so any non-negative index falls through to 0.
    val index = if (breakpointIndex <= (properties?.size ?: 0) - 1) {
        breakpointIndex
    } else if (!properties.isNullOrEmpty()) {
        properties.size - 1
    } else {
        0
    }

    // Saved across recreation, unlike animationState and firstCompose, which come back as Show and
    // true.
    val currentOfferShown = rememberSaveable {
        mutableStateOf<Int>(0)
    }

    var animationState by remember { mutableStateOf(AnimationState.Show) }
    var firstCompose by remember { mutableStateOf(true) }

    // Reads componentState.currentOffer when called, so a change made during the fade navigates to
    // the latest offer. Popping first keeps a single offer destination on the back stack.
    fun onNextOffer() {
        sdkState.navController.popBackStack()
        sdkState.navController.navigate("marketing/${componentState.currentOffer}")
        onEventSent(
            BaseContract.Event.NextOfferLoaded(componentState.currentOffer, 1)
        )
        currentOfferShown.value = componentState.currentOffer
    }

    val requester = remember { FocusRequester() }

    // Keyed on the offer, so it runs once on entry and again after each change.
    LaunchedEffect(key1 = componentState.currentOffer) {
        if (firstCompose.not()) {
            animationState = AnimationState.Hide
            // Focus moves to the container, whose content description carries the new offer
            // position.
            requester.requestFocus()
        } else {
            // On first composition a restored offer that differs from the current one is shown
            // directly, skipping the fade.
            if (componentState.currentOffer != currentOfferShown.value) {
                onNextOffer()
            }
            firstCompose = false
        }
    }

    val animatedAlpha: State<Float> = animateFloatAsState(
        targetValue = when (animationState) {
            AnimationState.Hide -> 0f
            AnimationState.Show -> 1f
        },
        animationSpec = tween(uiModel.transitionUiModel.enterDuration, easing = LinearEasing),
        label = "",
        finishedListener = {
            if (animationState == AnimationState.Hide) {
                // The listener also fires when the fade back to 1 ends, and the Hide check keeps
                // that from navigating a second time.
                onNextOffer()
                animationState = AnimationState.Show
            }
        }
    )
    // Applied only to the NavHost, so the container styling from getModifier stays fully visible
    // during the fade.
    val graphicsLayerModifier = Modifier.graphicsLayer(alpha = animatedAlpha.value)

    var styleState by remember { mutableStateOf(StyleState.Normal) }
    val data = updateTransitionData(
        state = styleState,
        containerPropertiesUiModel = uiModel.oneByOneProperties?.getOrNull(index)?.default,
        transitionProperty = uiModel.transitionProperty,
        targetState = componentState.isDarkModeEnabled,
        transitionDuration = uiModel.transitionDuration
    )
    // Falls back to TopStart when there is no alignment for the clamped index.
    val contentAlignment = uiModel.contentAlignments.getOrNull(index)?.default ?: Alignment.TopStart

    Box(
        modifier = modifier.then(
            getModifier(
                data,
                componentState.isDarkModeEnabled,
            )
        ).semantics(mergeDescendants = false) {
                contentDescription = String.format(
                    ACCESSIBILITY_READOUT_TEXT,
                    componentState.currentOffer + 1,
                    componentState.totalOffer
                )
            }
            .focusRequester(requester)
            .focusable(),
        contentAlignment = contentAlignment
    ) {
        NavHost(
            navController = sdkState.navController,
            startDestination = "marketing/{offerId}",
            modifier = graphicsLayerModifier,
        ) {
            // A false flag is ignored, and only true sends CloseSelection.
            val onClose: (Boolean) -> Unit = {
                if (it) {
                    onEventSent(BaseContract.Event.CloseSelection)
                }
            }
            val onOfferEvent: (BaseContract.Event) -> Unit = {
                if (it is BaseContract.Event.ResponseButtonSelected) {
                    onEventSent(
                        it
                    )
                } else {
                    onEventSent(it)
                }
            }
            with(entry) {
                composable(
                    sdkState.navController,
                    features,
                    partnerAppConfigMode,
                    onClose,
                    onOfferEvent,
                )
            }
        }
    }

    // Keyed on Unit, so it runs once per entry into composition and always reports
    // FirstOfferLoaded, even when a different offer was restored.
    LaunchedEffect(key1 = Unit) {
        onEventSent(
            BaseContract.Event.FirstOfferLoaded(1)
        )
    }
}
