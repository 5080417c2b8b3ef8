/*
 * Collects the view model's effect flow and turns each effect into a UI action: closing the
 * placement, starting bottom sheet or overlay activities, hiding the loader, unloading, or opening
 * URLs. URL outcomes go back to the view model as events, so it learns whether a link opened. The
 * suspend call returns only when the effect flow completes, so it keeps reacting for as long as
 * the flow stays open.
 */
package com.raltetia.roktsdk.ui

import android.content.ActivityNotFoundException
import android.content.Context

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

import com.raltetia.core.compose.InternalUrl
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.utilities.Utils
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktSdkContract
import com.raltetia.roktsdk.ui.bottomsheet.BottomSheetActivity
import com.raltetia.roktsdk.ui.overlay.OverlayActivity

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

private suspend fun RoktScreenEffectCollector(
    viewModel: RoktViewModel,
    onShouldHideLoadingIndicator: () -> Unit,
    onUnload: (Rokt.UnloadReasons) -> Unit,
    context: Context,
    customTabLauncher: ManagedActivityResultLauncher<InternalUrl, Void?>,
    closePlacement: MutableState<Boolean>,
    executeId: String?
) {
    // Effects not matched below reach the else branch and are ignored.
    viewModel.effect.onEach { effect ->
        when (effect) {
            RoktSdkContract.Effect.ClosePlacement -> {
                // The layout-unloaded event is sent before the shared close flag flips, so the
                // view model hears of it first.
                viewModel.setEvent(BaseContract.Event.LayoutUnLoaded)
                closePlacement.value = true
            }
            is RoktSdkContract.Effect.OpenBottomSheetLayout -> effect.activity.get()?.let {
                BottomSheetActivity.startActivity(
                    it,
                    effect.partnerDataInfo,
                    effect.pluginId,
                    executeId
                )
            }
            is RoktSdkContract.Effect.OpenOverlayLayout -> effect.activity.get()?.let {
                OverlayActivity.startActivity(
                    it,
                    effect.partnerDataInfo,
                    effect.pluginId,
                    executeId
                )
            }
            RoktSdkContract.Effect.HideProgressIndicator -> {
                onShouldHideLoadingIndicator()
            }
            is RoktSdkContract.Effect.Unload -> onUnload(effect.reason)
            is RoktSdkContract.Effect.OpenUrlExternal -> {
                // Both outcomes carry the effect's moveToNextOffer flag back, so the view model
                // can decide whether to advance.
                Utils.openUrl(
                    context,
                    effect.url,
                    onSuccess = {
                        viewModel.setEvent(BaseContract.Event.UrlOpenedSuccessfully(effect.moveToNextOffer))
                    },
                    onError = {
                        viewModel.setEvent(it.copy(moveToNextOffer = effect.moveToNextOffer))
                    }
                )
            }
            is RoktSdkContract.Effect.OpenUrlInternal -> {
                try {
                    customTabLauncher.launch(InternalUrl(effect.url, effect.moveToNextOffer))
                } catch (e: ActivityNotFoundException) {
                    viewModel.setEvent(
                        BaseContract.Event.UrlError(e, moveToNextOffer = effect.moveToNextOffer)
                    )
                }
            }
            else -> Unit
        }
    }.collect()
}
