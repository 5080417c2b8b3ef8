/*
 * Renders a partner placement screen with Jetpack Compose. RoktScreen checks that the SDK is
 * initialised, wraps the caller's lambdas in callback objects, and builds a dependency component
 * for each execute. It hands that component to RoktScreenContent through Inject. RoktScreenContent
 * gets a view model, starts launched effects for loading, fulfillment, effect handling and init,
 * and maps the collected view state either to the unload and loading-indicator callbacks or to
 * RoktContent inside composition locals. RoktPlacement draws one UI model using a breakpoint, and
 * interceptTap attaches tap handling to a pointer scope.
 */
package com.raltetia.roktsdk.ui

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.dynamite.zzb
import com.raltetia.core.compose.isSystemInDarkMode
import com.raltetia.core.compose.launcherForCustomTabActivityResult
import com.raltetia.core.di.Inject
import com.raltetia.core.di.LocalCommonProvider
import com.raltetia.core.di.LocalFontFamilyStoreProvider
import com.raltetia.core.di.LocalPluginIdProvider
import com.raltetia.core.di.getViewModelFactory
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.ui.BaseViewState
import com.raltetia.core.uicomponent.Component
import com.raltetia.core.uicomponent.awaitEachGesture
import com.raltetia.core.uicomponent.image.LocalRoktImageLoader
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.UiModel
import com.raltetia.core.utilities.FontFamilyStoreImpl
import com.raltetia.core.utilities.Utils
import com.raltetia.data.api.LocalDataProvider
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktSdkContract
import com.raltetia.roktsdk.di.DaggerRoktSdkComponent
import com.raltetia.roktsdk.di.RoktSdkComponent
import com.raltetia.roktsdk.di.getLocalSdkProvider
import com.raltetia.roktsdk.di.application.getLocalAppProvider
import kotlinx.coroutines.coroutineScope

private const val LAYOUT_BOUNDING_BOX_CHECK_DELAY_MILLIS = 1_000L

/**
 * When closePlacement is true nothing is emitted, so the placement leaves composition. Otherwise
 * the hosting activity is found from the local context, and window size and current breakpoint are
 * derived from it and componentState.breakpoints through zzb.
 */
@Composable
fun RoktPlacement(
    uiModel: UiModel,
    componentState: ComponentState,
    closePlacement: Boolean,
    navController: NavHostController,
    modifier: Modifier = Modifier,
    onEventSent: (Any) -> Unit,
) {
    if (!closePlacement) {
        val activity = Utils.findActivity(LocalContext.current)

        // One remembered state supplies the breakpoint to the top Component and to every nested
        // DistributionComponent, so parent and children agree on the breakpoint.
        val state = rememberRoktSdkState(
            windowSizeClass = zzb.calculateWindowSize(activity),
            currentBreakpoint = zzb.calculateCurrentBreakpoint(activity, componentState.breakpoints),
            navController = navController
        )

        // Component hands distribution children back through toDistributionComponent, which wraps
        // each child with the same state, callback and breakpoint plus the child's own modifier.
        Component(
            model = uiModel,
            breakpoint = state.breakpoint,
            state = componentState,
            modifier = modifier,
            onEventSent = onEventSent,
            toDistributionComponent = { childModel, childModifier ->
                DistributionComponent(
                    component = childModel,
                    breakpoint = state.breakpoint,
                    sdkState = state,
                    state = componentState,
                    onEvent = onEventSent,
                    modifier = childModifier,
                )
            },
        )
    }
}

/**
 * Entry composable for an execute: nothing is composed and no callback fires unless the SDK
 * reports itself initialised.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod", "LongParameterList")
@SuppressLint("ComposeViewModelInjection")
@Composable
@Suppress("ComplexCondition")
fun RoktScreen(
    sdkTriggered: Boolean = true,
    viewName: String = "defaultView",
    executeId: String = "",
    pluginId: String? = null,
    attributes: Map<String, String>? = null,
    location: String? = null,
    is2Step: Boolean = false,
    fulfillmentAttributes: Map<String, String>? = null,
    timeStampedViewName: String? = null,
    partnerAppConfigMode: PartnerAppConfigMode? = null,
    onLoad: () -> Unit = {},
    onShouldShowLoadingIndicator: () -> Unit = {},
    onShouldHideLoadingIndicator: () -> Unit = {},
    onUnload: (Rokt.UnloadReasons) -> Unit = {},
    onEventHandler: (Any) -> Unit = {},
) {
    // Remembered without keys, so the first value sticks for this composition; initialisation that
    // happens later is not seen until the screen leaves and re-enters composition.
    val isSdkInitialised = remember { Rokt.roktImplementation.isSdkInitialised }
    if (isSdkInitialised) {
        // Remembered without keys, so this object keeps the lambdas captured on first composition
        // even if the caller later passes different ones.
        val safeRoktCallback = remember {
            object : Rokt.RoktCallback {
                override fun onLoad() = onLoad.invoke()

                override fun onUnload(reason: Rokt.UnloadReasons) = onUnload.invoke(reason)

                override fun onShouldShowLoadingIndicator() = onShouldShowLoadingIndicator.invoke()

                override fun onShouldHideLoadingIndicator() = onShouldHideLoadingIndicator.invoke()
            }
        }

        val eventCallback = remember { Rokt.RoktEventCallback { event -> onEventHandler(event) } }

        // The key is the string concatenation, so a null pluginId reads as "null": executeId "e1"
        // gives "e1null", and pluginId "p" gives "e1p". Changing only viewName or attributes does
        // not rebuild the component. The execute state bag holding the callbacks is registered
        // only when no pluginId is given.
        val sdkProvider = remember(executeId + pluginId) {
            if (pluginId == null) {
                Rokt.roktImplementation.appProvider.applicationStateRepository.addExecuteStateBag(
                    viewName = viewName,
                    executeId = executeId,
                    attributes = attributes,
                    oRoktCallback = safeRoktCallback,
                    onRoktEvent = eventCallback
                )
            }
            val appProvider = Rokt.roktImplementation.appProvider
            // A null pluginId becomes an empty string, executeId also serves as optionViewName,
            // and the temporary execute lifecycle is looked up by timeStampedViewName, or by an
            // empty string when that is null.
            DaggerRoktSdkComponent.factory().create(
                appProvider = appProvider,
                partnerDataInfo = PartnerDataInfo(
                    viewName = viewName,
                    executeId = executeId,
                    attributes = attributes,
                    partnerAppConfigMode = partnerAppConfigMode
                ),
                pluginId = pluginId.orEmpty(),
                optionViewName = executeId,
                tempExecuteState = appProvider.applicationStateRepository
                    .getTempExecuteLifecycle(timeStampedViewName.orEmpty()),
            )
        }

        val viewModelFactory = sdkProvider.viewModelFactory

        Inject(viewModelFactory) {
            RoktScreenContent(
                executeId = executeId,
                pluginId = pluginId,
                onUnload = onUnload,
                onShouldShowLoadingIndicator = onShouldShowLoadingIndicator,
                onShouldHideLoadingIndicator = onShouldHideLoadingIndicator,
                location = location,
                sdkTriggered = sdkTriggered,
                partnerAppConfigMode = partnerAppConfigMode,
                fulfillmentAttributes = fulfillmentAttributes,
                sdkProvider = sdkProvider,
            )
        }
    }
}

/**
 * Runs inside Inject, so the factory it reads back belongs to the component built in RoktScreen.
 */
@Suppress("LongMethod")
@Composable
private fun RoktScreenContent(
    executeId: String,
    pluginId: String?,
    partnerAppConfigMode: PartnerAppConfigMode?,
    sdkTriggered: Boolean,
    fulfillmentAttributes: Map<String, String>?,
    onUnload: (Rokt.UnloadReasons) -> Unit,
    onShouldHideLoadingIndicator: () -> Unit,
    onShouldShowLoadingIndicator: () -> Unit,
    sdkProvider: RoktSdkComponent,
    location: String?,
) {
    val viewModelFactory = getViewModelFactory()
    // The same executeId + pluginId key as the component, so a new execute or plugin gets its own
    // view model, while recomposition with the same values reuses the existing one.
    val roktViewModel: RoktViewModel = viewModel(
        key = executeId + pluginId,
        factory = viewModelFactory {
            initializer { viewModelFactory.create(RoktViewModel::class.java) }
        }
    )

    // Custom tab launches and their results are both routed through the view model.
    val launcher = launcherForCustomTabActivityResult(
        roktCustomTabLauncher(roktViewModel),
        roktCustomTabCallback(roktViewModel)
    )
    // Falls back to the system setting when no partner color mode is given; a change restarts the
    // load effect below.
    val colorMode = isSystemInDarkMode(partnerAppConfigMode?.colorMode)
    // Shared between the effect handler and RoktContent, so both see whether an overlay is
    // currently up.
    val isRoktOverlayDisplayed = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // With sdkTriggered false nothing below runs: no load, no callbacks, no content.
    if (sdkTriggered) {
        LaunchedEffect(colorMode) {
            roktLaunchedEffect(pluginId, roktViewModel, location, colorMode)
        }

        // Skipped for a null or empty map; keyed on the map, so a different map re-runs the
        // fulfillment.
        if (!fulfillmentAttributes.isNullOrEmpty()) {
            LaunchedEffect(fulfillmentAttributes) {
                roktFulfillmentEffect(roktViewModel, fulfillmentAttributes)
            }
        }

        // Keyed on the effect object, so the handler keeps running for as long as the view model
        // exposes the same one.
        LaunchedEffect(roktViewModel.effect) {
            roktEffectHandler(
                roktViewModel,
                onShouldHideLoadingIndicator,
                onUnload,
                context,
                launcher,
                isRoktOverlayDisplayed,
                executeId,
            )
        }

        val navController = rememberNavController()

        val viewState = roktViewModel.viewState.collectAsStateWithLifecycle()

        // Every non-Success branch returns from this composable, so the init effect at the bottom
        // is never composed for those states. These callbacks fire again on each recomposition
        // while the state holds. On Error the indicator is hidden before the unload is reported.
        when (val state = viewState.value) {
            BaseViewState.Empty -> onUnload(Rokt.UnloadReasons.NO_OFFERS).apply { return }
            is BaseViewState.Error -> {
                onShouldHideLoadingIndicator()
                onUnload(Rokt.UnloadReasons.NETWORK_ERROR).apply { return }
            }
            BaseViewState.Loading -> {
                onShouldShowLoadingIndicator().apply { return }
            }
            is BaseViewState.Success -> {
                // Without a given plugin id, take the one carried by the loaded view state
                var currentPluginId = pluginId
                // The loaded model's pluginId is used, or an empty string when the model or its
                // pluginId is null.
                if (currentPluginId == null) {
                    currentPluginId = (
                        (
                            viewState
                                .value as? BaseViewState.Success
                            )?.model as RoktSdkContract.SdkViewState?
                        )?.pluginId.orEmpty()
                }
                val sdkComponent = sdkProvider

                // The same appProvider backs three locals, so app, data and common lookups inside
                // RoktContent resolve to one instance.
                CompositionLocalProvider(
                    getLocalAppProvider() provides Rokt.roktImplementation.appProvider,
                    LocalDataProvider provides Rokt.roktImplementation.appProvider,
                    LocalCommonProvider provides Rokt.roktImplementation.appProvider,
                    getLocalSdkProvider() provides sdkComponent,
                    LocalPluginIdProvider provides currentPluginId,
                    LocalFontFamilyStoreProvider provides (roktViewModel.fontFamilyStore as FontFamilyStoreImpl),
                    LocalRoktImageLoader provides Rokt.roktImplementation.imageLoader,
                ) {
                    RoktContent(
                        navController = navController,
                        state = state,
                        model = roktViewModel,
                        isRoktOverlayDisplayed = isRoktOverlayDisplayed,
                    )
                }
            }
        }

        // Reached only on Success because of the early returns above. Keyed on Unit, it runs once
        // per entry into composition, and again if the state leaves Success and comes back.
        LaunchedEffect(Unit) {
            roktInitEffect(roktViewModel)
        }
    }
}

/**
 * Tap handling runs on the Initial pass by default, so this scope sees pointer events before its
 * children do.
 */
suspend fun PointerInputScope.interceptTap(
    pass: PointerEventPass = PointerEventPass.Initial,
    onTap: (() -> Unit)? = null,
) = coroutineScope {
    // With no onTap, the scope returns at once and installs no gesture loop.
    if (onTap == null) return@coroutineScope

    awaitEachGesture(interceptTapGesture(pass, onTap))
}
