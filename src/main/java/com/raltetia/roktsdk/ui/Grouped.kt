/*
 * Shows a group of marketing offers one page at a time inside a navigation host, and fades between
 * pages when the current offer changes. The composable gets the MarketingEntry feature from the
 * SDK provider, clamps the breakpoint index and adds the entry's destinations to a NavHost inside
 * a styled Box. The remembered values currentOfferShown, animationState and firstCompose are
 * shared by the offer-change effect, the fade listener and onNextOffer. On the first run the
 * effect navigates straight to the needed page. After that, each offer change fades the content
 * out, and the page swap happens when the fade-out ends.
 */
package com.raltetia.roktsdk.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.navigation.compose.NavHost

import com.raltetia.api.MarketingEntry
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uicomponent.StyleState
import com.raltetia.core.uicomponent.getModifier
import com.raltetia.core.uicomponent.updateTransitionData
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.GroupedUiModel
import com.raltetia.core.uimodel.getViewableItems
import com.raltetia.roktsdk.di.LocalSdkProvider

@Composable
internal fun Grouped(
    uiModel: GroupedUiModel,
    breakpointIndex: Int,
    sdkState: RoktSdkState,
    componentState: ComponentState,
    onEventSent: (BaseContract.Event) -> Unit,
    modifier: Modifier = Modifier
) {
    val sdkProvider = LocalSdkProvider.current
    val features = sdkProvider.features
    val partnerAppConfigMode: PartnerAppConfigMode = sdkProvider.partnerInfo.partnerAppConfigMode
    val entry = features[MarketingEntry::class.java] as? MarketingEntry
        ?: throw IllegalStateException("Unable to find '${MarketingEntry::class.java}' feature.")
    // Clamps breakpointIndex to the last properties entry. For example, index 3 with two
    // properties gives 1, and null or empty properties give 0.
    val gbpIndex = if (breakpointIndex > uiModel.properties.orEmpty().size - 1) {
        if (uiModel.properties.isNullOrEmpty()) 0 else uiModel.properties.orEmpty().size - 1
    } else {
        breakpointIndex
    }
    // Start index of the page now shown. The effect compares it with the new page start so it
    // skips navigation that would change nothing.
    val currentOfferShown = remember { mutableStateOf(0) }
    val animationState = remember { mutableStateOf(AnimationState.Show) }
    val firstCompose = remember { mutableStateOf(true) }
    // Keyed on currentOffer, so this runs again each time the offer changes. After the first run
    // it only starts the fade-out, and the navigation waits for finishedListener.
    LaunchedEffect(componentState.currentOffer) {
        if (firstCompose.value.not()) {
            animationState.value = AnimationState.Hide
        } else {
            // With 2 viewable items and currentOffer 5, the page start is 5 - 1 = 4. Because
            // currentOfferShown starts at 0, the first run navigates to offer 4 at once, with no
            // fade.
            val gbpViewableItem = getViewableItems(breakpointIndex, uiModel.viewableItems)
            val currentOffer = componentState.currentOffer
            // First offer of the page that holds the current offer
            if (currentOffer - currentOffer % gbpViewableItem != currentOfferShown.value) {
                onNextOffer(
                    breakpointIndex,
                    uiModel,
                    componentState,
                    sdkState,
                    entry,
                    onEventSent,
                    currentOfferShown
                )
            }
            // Cleared here so that every later offer change takes the fade path.
            firstCompose.value = false
        }
    }
    val transitionUiModel = uiModel.transitionUiModel
    // Alpha moves linearly to 0 for Hide and to 1 for Show. Both directions use enterDuration.
    val alpha by animateFloatAsState(
        targetValue = when (animationState.value) {
            AnimationState.Hide -> 0f
            AnimationState.Show -> 1f
        },
        animationSpec = tween(
            durationMillis = transitionUiModel.enterDuration,
            easing = LinearEasing
        ),
        finishedListener = {
            if (animationState.value == AnimationState.Hide) {
                // Runs only after a fade-out ends, so the page is swapped while the content is
                // invisible. Setting Show afterwards fades the new page in.
                onNextOffer(
                    breakpointIndex,
                    uiModel,
                    componentState,
                    sdkState,
                    entry,
                    onEventSent,
                    currentOfferShown
                )
                animationState.value = AnimationState.Show
            }
        },
        label = ""
    )
    val animatedModifier = Modifier.graphicsLayer(alpha = alpha)
    // Only the value is read, so the style stays Normal in this composable.
    val style = remember { mutableStateOf(StyleState.Normal) }.value
    // Null when groupedProperties is missing or has no entry at gbpIndex.
    val groupedModifier = uiModel.groupedProperties?.getOrNull(gbpIndex)?.default
    val baseModifier = getModifier(
        updateTransitionData(
            style,
            groupedModifier,
            uiModel.transitionProperty,
            componentState.isDarkModeEnabled,
            uiModel.transitionDuration
        ),
        componentState.isDarkModeEnabled
    )
    Box(
        modifier = modifier.then(baseModifier),
        contentAlignment = uiModel.contentAlignments[gbpIndex].default
    ) {
        // The start destination is the route pattern. Real pages are reached through onNextOffer's
        // navigate call with a concrete offer index.
        NavHost(
            navController = sdkState.navController,
            startDestination = "marketing/{offerId}",
            modifier = animatedModifier,
            route = null,
        ) {
            val navController = sdkState.navController
            val viewableItems: Int = getViewableItems(breakpointIndex, uiModel.viewableItems)
            val closeHandler: (Boolean) -> Unit = { shouldClose ->
                if (shouldClose) onEventSent(BaseContract.Event.CloseSelection)
            }
            // Response button events record whether a single offer is shown; other events pass through
            val eventHandler: (BaseContract.Event) -> Unit =
                { event ->
                    if (event is BaseContract.Event.ResponseButtonSelected) {
                        val viewableItemCount =
                            getViewableItems(breakpointIndex, uiModel.viewableItems)
                        onEventSent(event.copy(hasDistinctResponseEvents = viewableItemCount == 1))
                    } else {
                        onEventSent(event)
                    }
                }
            // The entry adds its destinations to this graph and receives the viewable count and
            // both handlers.
            with(entry) {
                composable(
                    navController,
                    viewableItems,
                    features,
                    partnerAppConfigMode,
                    closeHandler,
                    eventHandler
                )
            }
        }
    }

    // Keyed on Unit, so FirstOfferLoaded is sent once each time this composable enters
    // composition.
    LaunchedEffect(Unit) {
        onEventSent(
            BaseContract.Event.FirstOfferLoaded(
                getViewableItems(breakpointIndex, uiModel.viewableItems)
            )
        )
    }
}

/**
 * Finds the start of the page that holds the current offer and replaces the top back-stack entry
 * with that page's route. It then reports NextOfferLoaded and stores the start in
 * currentOfferShown. For example, 3 viewable items and currentOffer 7 give next = 6 and the route
 * marketing/6.
 */
private fun onNextOffer(
    breakpointIndex: Int,
    uiModel: GroupedUiModel,
    componentState: ComponentState,
    sdkState: RoktSdkState,
    entry: MarketingEntry,
    onEventSent: (BaseContract.Event) -> Unit,
    currentOfferShown: MutableState<Int>
) {
    val viewableOffers = getViewableItems(breakpointIndex, uiModel.viewableItems)
    val currentOffer = componentState.currentOffer
    val next = currentOffer - currentOffer % viewableOffers
    // Popping first makes each page replace the last one, so pages don't pile up on the back
    // stack.
    sdkState.navController.popBackStack()
    sdkState.navController.navigate("marketing/$next")
    onEventSent(BaseContract.Event.NextOfferLoaded(next, viewableOffers))
    currentOfferShown.value = next
}
