/*
 * Restores a saved layout experience into the view model. It stores the model and picks the plugin
 * whose id matches the view model's pluginId. It then rebuilds the UI model, viewable items and
 * breakpoints, and finally either moves past an out-of-range offer or re-emits the current view
 * state.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.model.layout.ExperienceModel
import com.raltetia.core.model.layout.ExperienceModel.LayoutExperienceModel
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uimodel.getDistributionUiModel
import com.raltetia.core.uimodel.toUiModel
import com.raltetia.core.uimodel.transformBreakpoints

internal class SavedPlacementHandler(private val viewModel: RoktViewModel) : Function1<ExperienceModel?, Unit> {
    override fun invoke(experienceModel: ExperienceModel?) {
        // A null experience or any other experience type is ignored.
        if (experienceModel is LayoutExperienceModel) {
            viewModel.layoutModel = experienceModel
            // first throws NoSuchElementException when no plugin has a matching id.
            viewModel.plugin = viewModel.layoutModel.plugins
                .first { it.id == viewModel.pluginId }
            viewModel.uiModel = viewModel.plugin.outerLayoutSchema.layout.toUiModel(
                viewModel.isDarkModeEnabled.get(),
            )

            // viewableItems keeps its earlier value when there is no distribution model or it has
            // no viewable items.
            viewModel.uiModel.getDistributionUiModel()?.viewableItems?.let {
                viewModel.viewableItems = it
            }

            viewModel.breakpoint = viewModel.plugin.outerLayoutSchema.layout.breakpoints
                .transformBreakpoints().values.toList()

            val currentOffer = viewModel.currentOffer

            // For example, with 3 slots and currentOffer 3 the index is past the end, so
            // navigation to the next offers is requested instead.
            if (currentOffer >= viewModel.plugin.slots.size) {
                viewModel.setEvent(BaseContract.Event.NavigateToNextOffers(null, viewModel.currentOffer))
            } else {
                viewModel.emitCurrentViewState()
            }
        }
    }
}
