/*
 * Sends the view model a single placement-ready event.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.ui.BaseContract

private fun roktScreenPlacementReady(
    viewModel: RoktViewModel
) {
    viewModel.setEvent(BaseContract.Event.PlacementReady)
}
