/*
 * Builds an OpenBottomSheetLayout effect each time it is invoked. It reads the view model's
 * current activity and partner info at call time, not at construction, and adds the plugin's id.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.model.plugin.PluginModel
import com.raltetia.roktsdk.RoktSdkContract

internal class LoadLayoutOpenBottomSheetEffect(
    private val viewModel: RoktViewModel,
    private val pluginModel: PluginModel,
) : Function0<RoktSdkContract.Effect> {
    override fun invoke(): RoktSdkContract.Effect =
        RoktSdkContract.Effect.OpenBottomSheetLayout(
            viewModel.applicationStateRepository.currentActivity,
            viewModel.partnerInfo,
            pluginModel.id,
        )
}
