/*
 * Wraps the shared button so that a response option becomes a button whose click sends the model's
 * token string through onEventSent. A snap-distance helper for item offsets also lives here.
 */
package com.raltetia.core.uicomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.ResponseButtonUiModel

@Composable
fun ResponseButtonComponent(
    uiModel: ResponseButtonUiModel,
    windowSize: Long,
    breakpointIndex: Int,
    componentState: ComponentState,
    onEventSent: (String) -> Unit,
    modifier: Modifier
) {
    // With no response option set, nothing is composed at all.
    uiModel.responseOption?.let {
        ButtonComponent(
            uiModel = uiModel,
            windowSize = windowSize,
            breakpointIndex = breakpointIndex,
            componentState = componentState,
            onEventSent = onEventSent,
            onClickViewModel = { onEventSent(uiModel.jwToken) },
            modifier = modifier
        )
    }
}

// Distance from the item's offset to the start of the layout
fun Density.calculateDistanceToDesiredSnapPosition(offset: Int): Float {
    // The snap target is the layout start, so offset 120 gives 120f.
    return offset.toFloat() - 0
}
