/*
 * Builds a static-link button on the shared button component and adds a hover tracker for
 * interaction sources. The click handler wraps the button type name and the link in an in-app
 * browser modal and sends it through onEventSent.
 */
package com.raltetia.core.uicomponent

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.StaticLinkUiModel

@Composable
fun StaticLinkComponent(
    uiModel: StaticLinkUiModel,
    windowSize: Long,
    breakpointIndex: Int,
    componentState: ComponentState,
    onEventSent: (String) -> Unit,
    modifier: Modifier
) {
    // A null link is passed to the browser request as an empty string.
    ButtonComponent(
        uiModel = uiModel,
        windowSize = windowSize,
        breakpointIndex = breakpointIndex,
        componentState = componentState,
        onEventSent = onEventSent,
        onClickViewModel = {
            onEventSent(
                Modal(
                    OpenInAppBrowser(
                        buttonType = uiModel.buttonType.name,
                        openStaticLink = uiModel.openStaticLink ?: ""
                    )
                )
            )
        },
        modifier = modifier
    )
}

// Tracks whether any hover interaction of this source is active
@Composable
fun MutableInteractionSourceImpl.collectIsHoveredAsState(): MutableState<Boolean> {
    // Remembered without keys, so this state object persists across recompositions.
    val isHovered = remember { mutableStateOf(false) }

    // Keyed on the receiver, so collection restarts if a different source is used.
    LaunchedEffect(this) {
        // Holds each Enter not yet matched by its Exit, so overlapping hovers count separately.
        // For example, after Enter A, Enter B and Exit A, the list holds B and hover stays true.
        val hoverInteractions = mutableListOf<HoverInteraction.Enter>()
        interactions.collect { interaction ->
            when (interaction) {
                is HoverInteraction.Enter -> hoverInteractions.add(interaction)
                is HoverInteraction.Exit -> hoverInteractions.remove(interaction.enter)
            }
            isHovered.value = hoverInteractions.isNotEmpty()
        }
    }

    // Callers read this same state object, which the collector updates.
    return isHovered
}
