/*
 * Hosts the overlay's Compose content. It builds an SDK component, creates a RoktViewModel with a
 * SavedStateHandle, and feeds theme changes and custom-tab results to it as events. It also
 * collects the view model's one-shot effects to finish the activity or open URLs. It draws
 * OverlayScreen only while the view state is a Success whose SdkViewState holds an OverlayUiModel.
 * At that point it supplies the composition locals the screen reads and sends PlacementReady and
 * LayoutLoaded.
 */
package com.raltetia.roktsdk.ui.overlay

import android.content.ActivityNotFoundException
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.navigation.compose.rememberNavController
import com.raltetia.core.compose.InternalUrl
import com.raltetia.core.compose.isSystemInDarkMode
import com.raltetia.core.compose.launcherForCustomTabActivityResult
import com.raltetia.core.di.DaggerViewModelAssistedFactory
import com.raltetia.core.di.Inject
import com.raltetia.core.di.LocalCommonProvider
import com.raltetia.core.di.LocalFontFamilyStoreProvider
import com.raltetia.core.di.LocalPluginIdProvider
import com.raltetia.core.di.viewModelFactory
import com.raltetia.core.ui.BaseContract.Event
import com.raltetia.core.ui.BaseViewState
import com.raltetia.core.uicomponent.image.LocalRoktImageLoader
import com.raltetia.core.uimodel.OverlayUiModel
import com.raltetia.core.utilities.FontFamilyStoreImpl
import com.raltetia.core.utilities.Utils
import com.raltetia.data.api.LocalDataProvider
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktSdkContract.Effect
import com.raltetia.roktsdk.RoktSdkContract.SdkViewState
import com.raltetia.roktsdk.di.DaggerRoktSdkComponent
import com.raltetia.roktsdk.di.LocalSdkProvider
import com.raltetia.roktsdk.di.application.LocalAppProvider
import com.raltetia.roktsdk.ui.RoktViewModel

/**
 * The constructor values are passed into the SDK component. The activity is finished when the view
 * model emits ClosePlacement.
 */
internal class OverlayActivityContent(
    private val partnerDataInfo: PartnerDataInfo,
    private val pluginId: String,
    private val executeId: String,
    private val activity: OverlayActivity
) {

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke() {
        @Suppress("ReplaceGetOrSet")
        val appProvider = Rokt.getRoktImplementation().getAppProvider()
        // remember has no keys, so the component is built once and reused on every recomposition
        // while this content stays composed. The temp execute lifecycle is looked up by
        // timeStampedViewName, and a null name is passed as an empty string.
        val sdkProvider =
            remember {
                DaggerRoktSdkComponent
                    .factory()
                    .create(
                        appProvider,
                        partnerDataInfo,
                        pluginId,
                        executeId,
                        tempExecute = appProvider.getApplicationStateRepository().getTempExecuteLifecycle(
                            partnerDataInfo.timeStampedViewName.orEmpty()
                        )
                    )
            }
        Inject(sdkProvider.viewModelFactory) {
            // The view model is created through the injected assisted factory so it receives its SavedStateHandle.
            val factory = viewModelFactory
            // viewModel() calls the initializer only when the owner's store has no RoktViewModel
            // yet, so an existing instance and its saved state are reused. The initializer needs
            // the injected factory to be a DaggerViewModelAssistedFactory.
            val viewModel: RoktViewModel = viewModel(
                factory = androidx.lifecycle.viewmodel.viewModelFactory {
                    initializer {
                        val savedStateHandle = createSavedStateHandle()
                        (factory as DaggerViewModelAssistedFactory).create(RoktViewModel::class.java, savedStateHandle)
                    }
                }
            )
            // A closed tab reports whether it was internal, and a failure's error event is passed
            // to the view model unchanged.
            val launcher = launcherForCustomTabActivityResult(
                onCustomTabClosed = { isInternal ->
                    viewModel.setEvent(Event.CustomTabClosed(isInternal = isInternal))
                },
                onCustomTabFailed = { urlError ->
                    viewModel.setEvent(urlError)
                }
            )
            val context = LocalContext.current
            val darkMode = isSystemInDarkMode(colorMode = partnerDataInfo.partnerAppConfigMode?.colorMode)
            // This is keyed on darkMode, so it runs on first composition and again each time the
            // resolved theme flips. Each run asks the view model to reload the saved layout for
            // the new theme.
            LaunchedEffect(darkMode) {
                viewModel.setEvent(Event.LoadSavedLayout(isDarkTheme = darkMode))
            }
            // This is keyed on the effect flow, so collection lasts while this content is
            // composed. Effects not matched below are ignored, because the when has no else
            // branch.
            LaunchedEffect(viewModel.effect) {
                viewModel.effect.collect { effect ->
                    when {
                        effect == Effect.ClosePlacement -> activity.finish()
                        effect is Effect.OpenUrlExternal -> {
                            // The success event and the error event both carry the effect's
                            // moveToNextOffer, so the view model can decide whether to advance
                            // offers either way.
                            Utils.openUrl(
                                context = context,
                                url = effect.url,
                                onSuccess = {
                                    viewModel.setEvent(Event.UrlOpenedSuccessfully(moveToNextOffer = effect.moveToNextOffer))
                                },
                                onError = { urlError ->
                                    viewModel.setEvent(urlError.copy(moveToNextOffer = effect.moveToNextOffer))
                                }
                            )
                        }
                        effect is Effect.OpenUrlInternal -> {
                            // launch throws ActivityNotFoundException when nothing can handle the
                            // intent. The catch turns that into a UrlError with the same
                            // moveToNextOffer, which mirrors the external-URL error path.
                            try {
                                launcher.launch(
                                    InternalUrl(
                                        url = effect.url,
                                        moveToNextOffer = effect.moveToNextOffer
                                    )
                                )
                            } catch (ex: ActivityNotFoundException) {
                                viewModel.setEvent(
                                    Event.UrlError(
                                        moveToNextOffer = effect.moveToNextOffer,
                                        exception = ex
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // Collection pauses while the lifecycle is below STARTED, and it resumes with the
            // latest state.
            val state by viewModel.viewState.collectAsStateWithLifecycle()
            // It is remembered outside the Success branch, so navigation state is kept if the
            // state briefly leaves Success and returns.
            val navController = rememberNavController()
            (state as? BaseViewState.Success)
                ?.let { it.model as SdkViewState }
                ?.let { viewState ->
                    if (viewState.uiModel is OverlayUiModel) {
                        // The same app provider instance is exposed under three locals.
                        // FontFamilyStoreProvider needs the view model's store to be a
                        // FontFamilyStoreImpl.
                        CompositionLocalProvider(
                            LocalAppProvider provides Rokt.getRoktImplementation().getAppProvider(),
                            LocalDataProvider provides Rokt.getRoktImplementation().getAppProvider(),
                            LocalCommonProvider provides Rokt.getRoktImplementation().getAppProvider(),
                            LocalSdkProvider provides sdkProvider,
                            LocalPluginIdProvider provides pluginId,
                            LocalFontFamilyStoreProvider provides viewModel.fontFamilyStore as FontFamilyStoreImpl,
                            LocalRoktImageLoader provides Rokt.getRoktImplementation().getImageLoader(),
                        ) {
                            // The cast model is cached by hash code. A new uiModel with an equal
                            // hash keeps the previously cached instance.
                            val overlayModel = remember(
                                viewState.uiModel.hashCode()
                            ) { viewState.uiModel as OverlayUiModel }
                            // Keyed on Unit, this fires once each time the provider block enters
                            // composition. Leaving the branch and coming back sends PlacementReady
                            // again.
                            LaunchedEffect(Unit) {
                                viewModel.setEvent(Event.PlacementReady)
                            }
                            OverlayScreen(
                                uiModel = overlayModel,
                                componentState = viewState.componentState,
                                onEventSent = { viewModel.setEvent(it) },
                                navController = navController,
                                modifier =
                                Modifier
                                    .semantics {
                                        // testTagsAsResourceId is set to false so test tags are
                                        // not exposed as view resource ids.
                                        testTagsAsResourceId = false
                                    }
                            )
                        }
                        // This sits outside the provider block but inside the OverlayUiModel
                        // branch, so it also fires once per entry into that branch.
                        LaunchedEffect(Unit) {
                            viewModel.setEvent(Event.LayoutLoaded)
                        }
                    }
                }
        }
    }
}
