/*
 * Loads the saved layout when a plugin id is given, else the location's experience.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.ui.BaseContract

private fun roktScreenLoadLayout(
    pluginId: String?,
    viewModel: RoktViewModel,
    location: String?,
    isDarkModeEnabled: Boolean
) {
    pluginId?.let {
        viewModel.setEvent(BaseContract.Event.LoadSavedLayout(isDarkModeEnabled = isDarkModeEnabled))
    } ?: run {
        // A null location is sent as an empty string.
        viewModel.setEvent(BaseContract.Event.LoadLayoutExperience(location.orEmpty(), isDarkModeEnabled))
    }
}
