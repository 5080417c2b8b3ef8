/*
 * Renders a button that pages backward or forward through offers: it builds a click handler from
 * the model's direction and hands it to ButtonComponent.
 */
package com.raltetia.core.uicomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.ProgressControlUiModel
import com.raltetia.core.uimodel.ProgressionDirectionUiModel

@Composable
internal fun ProgressControlButtonComponent(
    uiModel: ProgressControlUiModel,
    windowSize: Long,
    breakpointIndex: Int,
    componentState: ComponentState,
    modifier: Modifier = Modifier,
    onEventSent: (BaseContract.Event) -> Unit,
) {
    // Only Backward sends the previous-offers event; any other direction sends next-offers with
    // null as its second argument. Both carry breakpointIndex.
    val onClick = {
        when (uiModel.direction) {
            ProgressionDirectionUiModel.Backward -> onEventSent(
                BaseContract.Event.NavigateToPreviousOffers(breakpointIndex),
            )

            else -> onEventSent(
                BaseContract.Event.NavigateToNextOffers(breakpointIndex, null),
            )
        }
    }
    // ButtonComponent gets both the event sink and this direction-specific click handler.
    return ButtonComponent(
        uiModel,
        windowSize,
        breakpointIndex,
        componentState,
        onEventSent,
        onClick,
        modifier,
    )
}
