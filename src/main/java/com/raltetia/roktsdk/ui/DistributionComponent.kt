/*
 * Renders a distribution UI model by picking the composable for its runtime type (one-by-one,
 * carousel or grouped) and passing every other argument through unchanged.
 */
package com.raltetia.roktsdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltetia.core.uimodel.CarouselUiModel
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.DistributionUiModel
import com.raltetia.core.uimodel.GroupedUiModel
import com.raltetia.core.uimodel.OneByOneUiModel

@Composable
internal fun DistributionComponent(
    uiModel: DistributionUiModel,
    breakpointIndex: Int,
    sdkState: RoktSdkState,
    componentState: ComponentState,
    onEventSent: (Event) -> Unit,
    modifier: Modifier = Modifier
) {
    // Because this when is used as a statement, a model that matches none of the three types
    // renders nothing.
    when (uiModel) {
        is OneByOneUiModel -> {
            OneByOne(uiModel, breakpointIndex, sdkState, componentState, onEventSent, modifier)
        }
        is CarouselUiModel -> {
            Carousel(uiModel, breakpointIndex, sdkState, componentState, onEventSent, modifier)
        }
        is GroupedUiModel -> {
            Grouped(uiModel, breakpointIndex, sdkState, componentState, onEventSent, modifier)
        }
    }
}
