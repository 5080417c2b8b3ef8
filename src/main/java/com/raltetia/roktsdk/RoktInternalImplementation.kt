/*
 * Runs the SDK's init and placement flow. init builds the dependency graph, passes this object to
 * its inject call, and starts the init request; for each value that request emits, it also runs
 * the legacy SDK's init. execute checks readiness, asks the layout repository for an experience,
 * and sends each plugin in it to an overlay activity, a bottom sheet activity or an embedded
 * widget, reporting failures through callbacks, event listeners, diagnostics and timings.
 * Listeners registered before the SDK is initialised go into a local map that the dependency graph
 * also receives; once it is initialised they go to applicationStateRepository. Environment and
 * framework type are read when init runs, so they must be set first, and init must run before
 * execute's placement path or close use the lateinit repositories.
 */
package com.raltetia.roktsdk

import android.app.Activity
import android.app.Application
import android.graphics.Typeface
import androidx.compose.material.postDiagnostics
import androidx.compose.material.postEvent
import androidx.lifecycle.Lifecycle
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.fetch.FileFetcher
import com.raltetia.core.Result
import com.raltetia.core.di.DaggerCommonComponent
import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.layout.ExperienceModel
import com.raltetia.core.model.plugin.PluginModel
import com.raltetia.core.models.ColorMode
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.uimodel.BottomSheetUiModel
import com.raltetia.core.uimodel.OverlayUiModel
import com.raltetia.core.uimodel.toUiModel
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.data.impl.repository.RoktTimingsRepositoryImpl
import com.raltetia.data.impl.repository.di.DaggerDataComponent
import com.raltetia.roktsdk.RoktEvent.FirstPositiveEngagement
import com.raltetia.roktsdk.RoktEvent.HideLoadingIndicator
import com.raltetia.roktsdk.RoktEvent.InitComplete
import com.raltetia.roktsdk.RoktEvent.OfferEngagement
import com.raltetia.roktsdk.RoktEvent.PlacementClosed
import com.raltetia.roktsdk.RoktEvent.PlacementCompleted
import com.raltetia.roktsdk.RoktEvent.PlacementFailure
import com.raltetia.roktsdk.RoktEvent.PlacementInteractive
import com.raltetia.roktsdk.RoktEvent.PlacementReady
import com.raltetia.roktsdk.RoktEvent.PositiveEngagement
import com.raltetia.roktsdk.RoktEvent.ShowLoadingIndicator
import com.raltetia.roktsdk.RoktLegacy.RoktLegacyEventHandler
import com.raltetia.roktsdk.di.application.AppProvider
import com.raltetia.roktsdk.di.application.DaggerApplicationComponent
import com.raltetia.roktsdk.ui.bottomsheet.BottomSheetActivity
import com.raltetia.roktsdk.ui.overlay.OverlayActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

/**
 * Holds the SDK's shared state for one process: the dependency graph, the repositories, the event
 * listeners and the adapters between public and legacy callback types.
 */
class RoktInternalImplementation {

    //DI components and initialisation methods
    private lateinit var appProvider: AppProvider

    /**
     * Listeners keyed by timestamped view name, used while the SDK is not yet initialised. The
     * same map object is handed to the application component at init. The failure paths in execute
     * pick entries by prefix, so viewName "checkout" matches both "checkout_123" and
     * "checkoutPage_456".
     */
    private val eventListeners = mutableMapOf<String, RoktEventListener>()

    /**
     * The last execute ID issued, in epoch milliseconds. execute reads it to keep each new ID
     * strictly greater than the previous one.
     */
    private var lastExecuteId = 0L

    /**
     * isInitCalled and isSdkInitialised check this lateinit field before reading initState, so
     * reading it directly before init throws UninitializedPropertyAccessException.
     */
    internal lateinit var roktSdkConfig: RoktSdkConfig

    //Framework variables
    private var frameworkType: Rokt.SdkFrameworkType = Rokt.SdkFrameworkType.Android

    /**
     * Stores the type for getFrameworkTypeString and mirrors it to the legacy SDK. The stored
     * value only reaches PartnerAppConfig when init runs, so a change made after init is not seen
     * by the graph already built.
     */
    fun setFrameworkType(frameworkType: Rokt.SdkFrameworkType) {
        this.frameworkType = frameworkType
        val type = when (frameworkType) {
            Rokt.SdkFrameworkType.Android -> RoktLegacy.SdkFrameworkType.Android
            Rokt.SdkFrameworkType.Cordova -> RoktLegacy.SdkFrameworkType.Cordova
            Rokt.SdkFrameworkType.Flutter -> RoktLegacy.SdkFrameworkType.Flutter
            Rokt.SdkFrameworkType.ReactNative -> RoktLegacy.SdkFrameworkType.ReactNative
        }
        RoktLegacy.setFrameworkType(type)
    }

    /**
     * A null value means no environment was set. getApiBaseUrl then treats it like Prod, and
     * getTestEnvironmentHeader treats it like TestDcui.
     */
    private var environment: Rokt.Environment? = null

    internal fun getEnvironment(): Rokt.Environment? = environment

    /**
     * Mirrors the environment to the legacy SDK. Test and TestDcui both map to legacy Test, so
     * only getTestEnvironmentHeader tells them apart. The value is read by initializeAppProvider,
     * so it must be set before init to affect the base URL and header.
     */
    internal fun setEnvironment(environment: Rokt.Environment) {
        this.environment = environment
        val roktLegacyEnvironment = when (environment) {
            is Rokt.Environment.Custom -> RoktLegacy.Environment.Custom(environment.url)
            Rokt.Environment.Prod -> RoktLegacy.Environment.Prod
            Rokt.Environment.ProdDemo -> RoktLegacy.Environment.ProdDemo
            Rokt.Environment.Stage -> RoktLegacy.Environment.Stage
            Rokt.Environment.Test,
            Rokt.Environment.TestDcui -> RoktLegacy.Environment.Test
        }
        RoktLegacy.setEnvironment(roktLegacyEnvironment)
    }

    //Coroutine variables
    internal lateinit var ioDispatcher: CoroutineDispatcher

    /**
     * No code shown here assigns the dispatchers, scope or repositories below. The only step that
     * receives this instance is the inject call in initializeAppProvider, and reading any of these
     * fields before it sets them throws UninitializedPropertyAccessException.
     */
    internal lateinit var mainDispatcher: CoroutineDispatcher

    internal lateinit var roktCoroutineApplicationScope: CoroutineScope

    //Repository variables
    internal lateinit var roktEventRepository: RoktEventRepository

    internal lateinit var roktDiagnosticRepository: RoktDiagnosticRepository

    internal lateinit var roktLayoutRepository: RoktLayoutRepository

    internal lateinit var initRequestHandler: InitRequestHandler

    internal lateinit var timingsRepository: RoktTimingsRepository

    //Global Widget, Lifecycle and ActivityLifeCycleObserver variables
    internal lateinit var activityLifeCycleObserver: ActivityLifeCycleObserver

    internal lateinit var applicationStateRepository: ApplicationStateRepository

    internal lateinit var deviceConfigurationProvider: DeviceConfigurationProvider

    /**
     * Built on first access from appProvider.context, so the first access must come after init.
     * The loader is extended with an SVG decoder and a file fetcher so it can decode SVG images
     * and load local files.
     */
    internal val imageLoader by lazy {
        ImageLoader.Builder(appProvider.context).build().newBuilder()
            .components {
                add(SvgDecoder.Factory())
                add(FileFetcher.Factory())
            }
            .build()
    }

    //Legacy callbacks
    private val legacyCallbacks = mutableListOf<RoktLegacy.RoktLegacyCallback>()

    /**
     * Wraps the given callback, or a default that forwards to event listeners, into a legacy
     * callback and runs the legacy execute. Each call appends one adapter to legacyCallbacks,
     * which keeps a reference to it.
     */
    private fun legacyExecute(
        viewName: String,
        attributes: Map<String, String>?,
        callback: Rokt.RoktCallback?,
        placeHolders: Map<String, WeakReference<WidgetLegacy>>?,
        cacheConfig: Result
    ) {
        val legacyCallback = callback?.let {
            convertToLegacyCallback(it, viewName).also { rcb ->
                legacyCallbacks.add(rcb)
            }
        } ?: run {
            getDefaultLegacyCallback(viewName).also {
                legacyCallbacks.add(it)
            }
        }

        RoktLegacy.execute(
            viewName,
            attributes,
            legacyCallback,
            placeHolders,
            cacheConfig
        )
    }

    /**
     * Same as legacyExecute, but runs on the main dispatcher and builds the callback adapter under
     * a new timestamped view name, while the legacy execute still receives the plain viewName. If
     * an event callback is given and a listener is already registered under that timestamped name,
     * the listener is replaced by an adapter that forwards events to the callback.
     */
    private suspend fun legacyExecute2Step(
        viewName: String,
        attributes: Map<String, String>?,
        callback: Rokt.RoktCallback?,
        placeHolders: Map<String, WeakReference<WidgetLegacy>>?,
        eventCallback: Rokt.RoktEventCallback?,
        cacheConfig: Result
    ) {
        withContext(mainDispatcher) {
            // We need the original eventCallback so that we can map all the functions in RoktEventCallback.
            val timeStampedViewName = getTimeStampedViewName(viewName)

            val legacyCallback = callback?.let {
                convertToLegacyCallback(it, timeStampedViewName).also { rcb ->
                    legacyCallbacks.add(rcb)
                }
            } ?: run {
                getDefaultLegacyCallback(timeStampedViewName).also {
                    legacyCallbacks.add(it)
                }
            }

            RoktLegacy.execute(
                viewName,
                attributes,
                legacyCallback,
                placeHolders,
                cacheConfig
            )

            eventCallback?.let { rec ->
                this@RoktInternalImplementation.eventListeners[timeStampedViewName]?.let { listener ->
                    val roktEventListener = object : RoktEventListener {

                        // InitComplete and the two loading indicator events carry no placement id,
                        // so they map to null; all other events return their own id.
                        private fun getId(event: RoktEvent): String? {
                            return when (event) {
                                is InitComplete -> null
                                is FirstPositiveEngagement -> event.id
                                is OfferEngagement -> event.id
                                is PlacementClosed -> event.id
                                is PlacementCompleted -> event.id
                                is PlacementFailure -> event.id
                                is PlacementInteractive -> event.id
                                is PlacementReady -> event.id
                                is PositiveEngagement -> event.id
                                is HideLoadingIndicator -> null
                                is ShowLoadingIndicator -> null
                            }
                        }

                        // Sends each event kind to the RoktEventCallback method of the same name.
                        // Because the when is exhaustive over RoktEvent, a new event type stops
                        // compilation until it is mapped here and in getId.
                        override fun onEvent(event: RoktEvent) {
                            when (event) {
                                is InitComplete -> rec.onInitComplete(event.success)
                                is FirstPositiveEngagement -> rec.onFirstPositiveEngagement(
                                    getId(event)
                                )

                                is OfferEngagement -> rec.onOfferEngagement(getId(event))
                                is PlacementClosed -> rec.onPlacementClosed(getId(event))
                                is PlacementCompleted -> rec.onPlacementCompleted(getId(event))
                                is PlacementFailure -> rec.onPlacementFailure(getId(event))
                                is PlacementInteractive -> rec.onPlacementInteractive(
                                    getId(
                                        event
                                    )
                                )

                                is PlacementReady -> rec.onPlacementReady(getId(event))
                                is PositiveEngagement -> rec.onPositiveEngagement(getId(event))
                                is HideLoadingIndicator -> rec.onHideLoadingIndicator()
                                is ShowLoadingIndicator -> rec.onShowLoadingIndicator()
                            }
                        }
                    }
                    // The adapter takes the old listener's slot in the map. The old listener is
                    // still held in listener, and it alone receives the InitComplete(true) sent
                    // next.
                    this@RoktInternalImplementation.eventListeners[timeStampedViewName] = roktEventListener

                    listener.onEvent(InitComplete(true))
                }
            }
        }
    }

    /**
     * Adapts a public RoktCallback to the legacy callback interface, forwarding each method with
     * its arguments converted where the types differ.
     */
    private fun convertToLegacyCallback(
        rcb: Rokt.RoktCallback,
        timeStampedViewName: String
    ): RoktLegacy.RoktLegacyCallback = object : RoktLegacy.RoktLegacyCallback {
        override fun onLoad() {
            rcb.onLoad()
        }

        override fun onUnload(reason: RoktLegacy.UnloadReasons) {
            // The unload reason is converted by constant name. A legacy reason with no constant of
            // the same name in Rokt.UnloadReasons makes valueOf throw IllegalArgumentException.
            rcb.onUnload(Rokt.UnloadReasons.valueOf(reason.name))
        }

        override fun onShouldShowLoadingIndicator() {
            rcb.onShouldShowLoadingIndicator()
        }

        override fun onShouldHideLoadingIndicator() {
            rcb.onShouldHideLoadingIndicator()
        }

        override fun onFirstPositiveEngagement(
            id: String,
            roktEventHandler: RoktLegacyEventHandler
        ) {
            // The legacy event handler is wrapped in a public RoktEventHandler, so the partner's
            // code never receives a legacy type.
            rcb.onFirstPositiveEngagement(id, object : RoktEventHandler {
                override fun onHandleEvent(url: String, id: String) {
                    roktEventHandler.onHandleEvent(url, id)
                }
            })
        }

        override fun onOfferEngagement(id: String) {
            rcb.onOfferEngagement(id)
        }

        override fun onPlacementClosed(id: String) {
            rcb.onPlacementClosed(id)
        }

        override fun onPlacementCompleted(id: String) {
            rcb.onPlacementCompleted(id)
        }

        override fun onPlacementFailure(id: String?) {
            rcb.onPlacementFailure(id)
        }

        override fun onPlacementInteractive(id: String) {
            rcb.onPlacementInteractive(id)
        }

        override fun onPlacementReady(id: String) {
            rcb.onPlacementReady(id)
        }

        override fun onPositiveEngagement(id: String) {
            rcb.onPositiveEngagement(id)
        }

        override fun onRehydrationLookup(placementId: String, pageIdentifier: String): Boolean {
            return rcb.onRehydrationLookup(placementId, pageIdentifier)
        }

        override fun onRehydrationReceived(token: RoktRehydrationData) {
            // A new RoktRehydrationData is built from the received token's cacheAttributes and
            // passed to the public callback.
            rcb.onRehydrationReceived(RoktRehydrationData(token.cacheAttributes))
        }
    }

    /**
     * Used when no RoktCallback is supplied. Each legacy callback becomes a RoktEvent sent to
     * every listener that applicationStateRepository returns for viewName, looked up at the time
     * of the call. onLoad and onUnload do nothing here.
     */
    private fun getDefaultLegacyCallback(viewName: String) =
        object : RoktLegacy.RoktLegacyCallback {
            override fun onLoad() {
            }

            override fun onUnload(reason: RoktLegacy.UnloadReasons) {}

            override fun onShouldShowLoadingIndicator() {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(ShowLoadingIndicator)
                }
            }

            override fun onShouldHideLoadingIndicator() {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(HideLoadingIndicator)
                }
            }

            override fun onFirstPositiveEngagement(
                id: String,
                roktEventHandler: RoktLegacyEventHandler
            ) {
                // The legacy handler is wrapped in FirstPositiveEngagementHandler, so listeners
                // get it inside the event.
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(
                        FirstPositiveEngagement(
                            id,
                            FirstPositiveEngagementHandler(
                                roktEventHandler
                            )
                        )
                    )
                }
            }

            override fun onOfferEngagement(id: String) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(OfferEngagement(id))
                }
            }

            override fun onPlacementClosed(id: String) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(PlacementClosed(id))
                }
            }

            override fun onPlacementCompleted(id: String) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(PlacementCompleted(id))
                }
            }

            // The id may be null, and PlacementFailure is built with that null as it is.
            override fun onPlacementFailure(id: String?) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(PlacementFailure(id))
                }
            }

            override fun onPlacementInteractive(id: String) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(PlacementInteractive(id))
                }
            }

            override fun onPlacementReady(id: String) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(PlacementReady(id))
                }
            }

            override fun onPositiveEngagement(id: String) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(PositiveEngagement(id))
                }
            }
        }

    /**
     * The returned string is stored in PartnerAppConfig as the frameworkType at init.
     */
    private fun getFrameworkTypeString(frameworkType: Rokt.SdkFrameworkType): String {
        return when (frameworkType) {
            Rokt.SdkFrameworkType.Android -> "android"
            Rokt.SdkFrameworkType.Cordova -> "cordova"
            Rokt.SdkFrameworkType.Flutter -> "flutter"
            Rokt.SdkFrameworkType.ReactNative -> "reactNative"
        }
    }

    private fun getApiBaseUrl(): String {
        // environment is a mutable property, so Kotlin cannot smart-cast it, and the Custom branch
        // casts it explicitly to read url. Custom uses the caller's URL, null falls through to the
        // Prod value, and Test and TestDcui share one value.
        return when (environment) {
            is Rokt.Environment.Custom -> (environment as Rokt.Environment.Custom).url
            Rokt.Environment.Prod, null -> "https://mobile-api.sdk-vendor.example"
            Rokt.Environment.ProdDemo -> "https://mobile-api-demo.sdk-vendor.example"
            Rokt.Environment.Stage -> "https://mobile-api.stage.sdk-vendor.example"
            Rokt.Environment.Test, Rokt.Environment.TestDcui -> ""
        }
    }

    /**
     * null and TestDcui give "layouts" and every other environment gives "placements". The result
     * is passed to the data component at init.
     */
    private fun getTestEnvironmentHeader(): String {
        return when (environment) {
            null, Rokt.Environment.TestDcui -> "layouts"
            else -> "placements"
        }
    }

    /**
     * Builds three components in order: the common component from the application and font paths,
     * the data component from it plus partner config, base URL and test header, and the
     * application component from both plus the local eventListeners map. The injection into this
     * object then lets the lateinit fields below be read.
     */
    private fun initializeAppProvider(
        applicationContext: Application,
        partnerAppConfig: PartnerAppConfig,
        fontFilePathMap: Map<String, String>
    ) {
        val commonComponent = DaggerCommonComponent
            .factory()
            .create(
                application = applicationContext,
                fontFilePathMap = fontFilePathMap
            )
        appProvider = DaggerApplicationComponent.factory().create(
            commonComponent = commonComponent,
            dataComponent = DaggerDataComponent
                .factory()
                .create(
                    commonComponent = commonComponent,
                    partnerAppConfig = partnerAppConfig,
                    apiBaseUrl = getApiBaseUrl(),
                    testEnvironmentHeader = getTestEnvironmentHeader()
                ),
            eventListeners = eventListeners
        ).apply {
            inject(this@RoktInternalImplementation)
        }

        // activityLifeCycleObserver is read only after the inject call above. Each init call stops
        // and then starts observing the same application.
        with(activityLifeCycleObserver) {
            stopObserving(applicationContext)
            startObserving(applicationContext)
        }
    }

    /**
     * For an empty plugin list it posts timings, unloads with NO_WIDGET and sends PlacementFailure
     * with no id to viewName's listeners. Otherwise each plugin gets an OPEN event and is routed
     * by its root layout type. A plugin that cannot be shown is reported on its own, so with three
     * plugins where the first overlay has no activity, the other two are still shown.
     */
    @OptIn(RoktInternalApi::class)
    private suspend fun handlePlugins(
        viewName: String,
        plugins: List<PluginModel>,
        timeStampedViewName: String,
        jwtToken: String,
        partnerDataInfo: PartnerDataInfo,
        widgets: Map<String, WeakReference<Widget>>?,
        callback: Rokt.RoktCallback? = null
    ) {
        if (plugins.isEmpty()) {
            sendTimings()
            callback?.onUnload(Rokt.UnloadReasons.NO_WIDGET)
            applicationStateRepository.getAllEventListener(viewName).forEach {
                it.onEvent(PlacementFailure())
            }
        } else {
            // The OPEN event uses the plugin's own instanceGuid and token, while the display calls
            // below receive the experience-level jwtToken passed in.
            plugins.forEach { pluginModel ->
                roktEventRepository.postEvent(
                    eventType = OPEN,
                    timeStamp = timeStampedViewName,
                    pageInstanceGuid = pluginModel.instanceGuid,
                    jwtToken = pluginModel.token
                )

                val rootUiModel = pluginModel.outerLayoutSchema.layout.toUiModel(false)
                val id = pluginModel.id

                when (rootUiModel) {
                    is OverlayUiModel -> {
                        // currentActivity is a weak reference and is null when no activity was
                        // recorded or it was collected; either case falls to the failure branch.
                        applicationStateRepository.currentActivity.get()?.let { activity ->
                            OverlayActivity.startActivity(
                                context = activity,
                                partnerDataInfo = partnerDataInfo,
                                instanceGuid = id,
                                jwtToken = jwtToken
                            )
                        } ?: run {
                            handlePluginFailure(
                                callback,
                                viewName,
                                pluginModel,
                                timeStampedViewName,
                                "No current activity to display Overlay",
                                Rokt.UnloadReasons.UNKNOWN
                            )
                        }
                    }

                    is BottomSheetUiModel -> {
                        // Same as the overlay branch, but the plugin is shown in
                        // BottomSheetActivity.
                        applicationStateRepository.currentActivity.get()?.let { activity ->
                            BottomSheetActivity.startActivity(
                                context = activity,
                                partnerDataInfo = partnerDataInfo,
                                instanceGuid = id,
                                jwtToken = jwtToken
                            )
                        } ?: run {
                            handlePluginFailure(
                                callback,
                                viewName,
                                pluginModel,
                                timeStampedViewName,
                                "No current activity to display Bottomsheet",
                                Rokt.UnloadReasons.UNKNOWN
                            )
                        }
                    }

                    else -> {
                        (widgets?.get(pluginModel.targetElementSelector))?.get()?.let {
                            // The widget is found by the plugin's targetElementSelector among the
                            // weakly held placeholders. Names and mode come from partnerDataInfo;
                            // execute builds it with the same viewName and with executeId as
                            // timestamped name.
                            it.addView(
                                v1OverrideOverlayInCompose = false,
                                viewName = partnerDataInfo.viewName,
                                instanceGuid = id,
                                jwtToken = jwtToken,
                                timeStampedViewName = partnerDataInfo.timeStampedViewName,
                                partnerAppConfigMode = partnerDataInfo.partnerAppConfigMode
                            )
                        } ?: run {
                            // A missing selector, a null placeholder map or a collected widget all
                            // end here with UNKNOWN_PLACEHOLDER.
                            handlePluginFailure(
                                callback,
                                viewName,
                                pluginModel,
                                timeStampedViewName,
                                "No matching embedded placeholder",
                                Rokt.UnloadReasons.UNKNOWN_PLACEHOLDER
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports one plugin's failure in a fixed order: post timings, unload the callback with the
     * given reason, send PlacementFailure with the plugin id to viewName's listeners, then record
     * a non-fatal EXECUTE diagnostic with the message.
     */
    private suspend fun handlePluginFailure(
        callback: Rokt.RoktCallback?,
        viewName: String,
        pluginModel: PluginModel,
        timeStampedViewName: String,
        failureMessage: String,
        unloadReason: Rokt.UnloadReasons
    ) {
        sendTimings()
        callback?.onUnload(unloadReason)
        applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(PlacementFailure(pluginModel.id))
        }
        postDiagnostics(
            roktDiagnosticRepository,
            DiagnosticErrorTypeModel.EXECUTE,
            failureMessage,
            false,
            timeStampedViewName
        )
    }

    /**
     * Builds a map of legacy widgets from the still-live Compose widgets, calling addView(true) on
     * each before taking its legacy widget. Collected references are skipped, and an empty result
     * becomes null. For example, two entries with one collected give a one-entry map, and a null
     * input gives null.
     */
    private fun transformWidgets(widgets: Map<String, WeakReference<Widget>>?): Map<String, WeakReference<WidgetLegacy>>? {
        // Legacy support.
        // Create a new map of legacy widgets from the Compose Widgets.
        val legacyWidgets = mutableMapOf<String, WeakReference<WidgetLegacy>>()
        widgets?.forEach { (pathname, widget) ->
            widget.get()?.let {
                it.addView(true)
                val legacyWidget = it.widget
                legacyWidgets[pathname] = WeakReference(legacyWidget)
            }
        }
        return if (legacyWidgets.isEmpty()) {
            null
        } else {
            legacyWidgets
        }
    }

    /**
     * The readiness check runs twice. If init was never called, it only unloads the callback and
     * fails the local listeners, without touching timings or diagnostics, because those lateinit
     * fields may be unset. Otherwise it stamps timings and moves to the main dispatcher, where
     * full initialisation and a current activity are both required before an experience is
     * requested.
     */
    @Suppress("DEPRECATION")
    internal fun execute(
        viewName: String,
        attributes: Map<String, String>?,
        callback: Rokt.RoktCallback? = null,
        placeholders: Map<String, WeakReference<Widget>>? = null,
        eventCallback: Rokt.RoktEventCallback? = null,
        fontTypefaces: Map<String, WeakReference<Typeface>>? = null,
        timeStampedViewName: String? = null,
        config: RoktConfig? = null
    ) {
        if (isInitCalled()) {
            // Timestamps are reset before selectionStart is stamped, so the new start time is not
            // cleared by the reset.
            timingsRepository.resetTimestampsOnExecute()
            timingsRepository.selectionStart = System.currentTimeMillis()

            roktCoroutineApplicationScope.launch(mainDispatcher) {
                if (
                    isSdkInitialised() &&
                    applicationStateRepository.currentActivity.get() != null
                ) {
                    // The execute ID is the current time in milliseconds, moved forward when
                    // needed so that each execute gets its own ID.
                    val executeId = maxOf(System.currentTimeMillis(), lastExecuteId + 1)
                        .also { lastExecuteId = it }.toString()

                    // Two executes started in the same millisecond T get IDs T and T+1, so each
                    // state bag is added under a different ID. The bag gets an empty map for null
                    // attributes, while getExperience below still receives the nullable
                    // attributes.
                    applicationStateRepository.addExecuteStateBag(
                        executeId,
                        viewName,
                        attributes ?: emptyMap(),
                        callback,
                        placeholders,
                        eventCallback
                    )

                    // Extract PartnerAppConfigMode from RoktConfig
                    val partnerAppConfigMode =
                        config?.colorMode?.let { colorMode ->
                            PartnerAppConfigMode(
                                colorMode = when (colorMode) {
                                    // A null config or colorMode leaves partnerAppConfigMode null,
                                    // and getColorMode is then passed null.
                                    RoktConfig.ColorMode.LIGHT -> ColorMode.LIGHT
                                    RoktConfig.ColorMode.DARK -> ColorMode.DARK
                                    RoktConfig.ColorMode.SYSTEM -> ColorMode.SYSTEM
                                }
                            )
                        }

                    // The first catch handles errors from the experience flow: it posts timings in
                    // a child coroutine, unloads with UNKNOWN, fails viewName's listeners and
                    // records a diagnostic tagged with the caller's timeStampedViewName. A flow's
                    // catch only sees exceptions from upstream, so exceptions thrown inside
                    // collect are not handled here.
                    roktLayoutRepository.getExperience(
                        viewName,
                        attributes,
                        deviceConfigurationProvider.getColorMode(partnerAppConfigMode?.colorMode)
                    )
                        .catch { error ->
                            launch { sendTimings() }
                            callback?.onUnload(Rokt.UnloadReasons.UNKNOWN)
                            applicationStateRepository.getAllEventListener(viewName).forEach {
                                it.onEvent(PlacementFailure())
                            }
                            postDiagnostics(
                                roktDiagnosticRepository,
                                DiagnosticErrorTypeModel.EXECUTE,
                                error.toString(),
                                false,
                                timeStampedViewName
                            )
                        }
                        .catch {
                            // This second catch only sees an exception thrown by the first catch's
                            // handler; it repeats the unload and listener failure without a
                            // diagnostic.
                            callback?.onUnload(Rokt.UnloadReasons.UNKNOWN)
                            applicationStateRepository.getAllEventListener(viewName).forEach { listener ->
                                listener.onEvent(PlacementFailure())
                            }
                        }
                        .collect { experienceModel ->
                            captureEventTimeStamps(experienceModel)
                            // Each emitted experience is stamped, then its plugins are shown using
                            // executeId as the timestamped view name and the experience token as
                            // the JWT.
                            handlePlugins(
                                viewName,
                                experienceModel.plugins,
                                executeId,
                                experienceModel.token,
                                PartnerDataInfo(
                                    viewName = viewName,
                                    timeStampedViewName = executeId,
                                    partnerAppConfigMode = partnerAppConfigMode
                                ),
                                placeholders,
                                callback
                            )
                        }
                } else {
                    // Reached when init was called but the SDK is not in the INITIALZED state or
                    // there is no current activity; selectionEnd is stamped before timings are
                    // posted.
                    timingsRepository.selectionEnd = System.currentTimeMillis()
                    launch {
                        sendTimings()
                    }
                    callback?.onUnload(Rokt.UnloadReasons.INIT_FAILED)

                    // Only the local pre-init listener map is notified here, not the listeners
                    // held by applicationStateRepository.
                    eventListeners.filterKeys { it.startsWith(viewName) }.forEach {
                        it.value.onEvent(PlacementFailure())
                    }

                    // The reason can be INITIALZED, because this branch also runs when the SDK is
                    // initialised but no current activity is set.
                    val initFailuredReason = when (roktSdkConfig.initState) {
                        SdkInitState.INIT_FAILED -> SdkInitState.INIT_FAILED.toString()
                        SdkInitState.INITIALZED -> SdkInitState.INITIALZED.toString()
                        SdkInitState.FONT_FAILED -> SdkInitState.FONT_FAILED.toString()
                    }

                    postDiagnostics(
                        roktDiagnosticRepository,
                        DiagnosticErrorTypeModel.NOT_INITIALIZED,
                        initFailuredReason,
                        true
                    )
                }
            }
        } else {
            // This path runs when appProvider or roktSdkConfig is unset. No timings or diagnostics
            // are sent, since those lateinit repositories cannot be read yet.
            callback?.onUnload(Rokt.UnloadReasons.INIT_FAILED)

            eventListeners.filterKeys { it.startsWith(viewName) }.forEach {
                it.value.onEvent(PlacementFailure())
            }
        }
    }

    /**
     * Builds the graph synchronously, then stamps initStart and launches the init request on the
     * main dispatcher. RoktLegacy.init runs once for each value the request emits, so it runs zero
     * times if the flow completes empty. initEnd is stamped whenever the job completes, whether it
     * finished normally, failed or was cancelled.
     */
    internal fun init(
        roktTagId: String,
        appVersion: String,
        activity: Activity,
        fontPostScriptNames: Set<String> = emptySet(),
        fontFilePathMap: Map<String, String> = emptyMap()
    ) {
        val applicationContext: Application = activity.application
        val partnerAppConfig = PartnerAppConfig(
            packageName = activity.application.packageName,
            appVersion = appVersion,
            appId = roktTagId,
            frameworkType = getFrameworkTypeString(frameworkType)
        )
        // Initialize AppProvider
        initializeAppProvider(applicationContext, partnerAppConfig, fontFilePathMap)

        timingsRepository.initStart = System.currentTimeMillis()
        roktCoroutineApplicationScope.launch(mainDispatcher) {
            initRequestHandler.init(fontPostScriptNames, fontFilePathMap).collect {
                RoktLegacy.init(
                    roktTagId,
                    appVersion,
                    activity
                )
            }
        }.invokeOnCompletion {
            timingsRepository.initEnd = System.currentTimeMillis()
        }

        // execute needs a non-null current activity to show placements; the weak reference does
        // not keep this activity alive.
        applicationStateRepository.currentActivity = WeakReference(activity)
    }

    /**
     * Same as the Activity overload, except that the legacy SDK gets the application and
     * applicationStateRepository.currentActivity is not assigned here.
     */
    internal fun init(
        roktTagId: String,
        appVersion: String,
        application: Application,
        fontPostScriptNames: Set<String> = emptySet(),
        fontFilePathMap: Map<String, String> = emptyMap()
    ) {
        val partnerAppConfig = PartnerAppConfig(
            packageName = application.packageName,
            appVersion = appVersion,
            appId = roktTagId,
            frameworkType = getFrameworkTypeString(frameworkType)
        )
        // Initialize AppProvider
        initializeAppProvider(application, partnerAppConfig, fontFilePathMap)

        timingsRepository.initStart = System.currentTimeMillis()
        roktCoroutineApplicationScope.launch(mainDispatcher) {
            initRequestHandler.init(fontPostScriptNames, fontFilePathMap).collect {
                RoktLegacy.init(
                    roktTagId,
                    appVersion,
                    application
                )
            }
        }.invokeOnCompletion {
            timingsRepository.initEnd = System.currentTimeMillis()
        }
    }

    /**
     * Once the SDK is initialised, listeners go to applicationStateRepository, and a given
     * lifecycle is stored in tempLifecycleMap under the same key. Before that they go to the local
     * map, and the lifecycle is not stored anywhere.
     */
    internal fun registerRoktEventListener(
        roktEventListener: RoktEventListener,
        timeStampedViewName: String,
        lifecycle: Lifecycle? = null
    ) {
        if (this.isSdkInitialised()) {
            applicationStateRepository.addEventListener(
                timeStampedViewName,
                roktEventListener
            )
            lifecycle?.let {
                applicationStateRepository.tempLifecycleMap[timeStampedViewName] = it
            }
        } else {
            eventListeners[timeStampedViewName] = roktEventListener
        }
    }

    /**
     * The repository is only touched once the SDK is initialised, because it is lateinit. The
     * local entry is removed in every case, and removing an absent key does nothing.
     */
    internal fun unregisterRoktEventListener(timeStampedViewName: String) {
        if (this.isSdkInitialised()) {
            applicationStateRepository.removeEventListeners(timeStampedViewName)
        }
        eventListeners.remove(timeStampedViewName)
    }

    /**
     * applicationStateRepository is lateinit, so calling close before init throws
     * UninitializedPropertyAccessException.
     */
    internal fun close() {
        applicationStateRepository.closeOverlays()
    }

    /**
     * isInitCalled is checked first so that roktSdkConfig is read only once it is set; INIT_FAILED
     * and FONT_FAILED both give false.
     */
    internal fun isSdkInitialised(): Boolean {
        return this.isInitCalled() && roktSdkConfig.initState == SdkInitState.INITIALZED
    }

    /**
     * Uses Kotlin's isInitialized on the property references, so the check never reads the fields
     * themselves.
     */
    internal fun isInitCalled(): Boolean {
        return this::appProvider.isInitialized &&
            this::roktSdkConfig.isInitialized
    }

    /**
     * True only when the SDK is initialised and a state bag exists for that execute ID.
     */
    internal fun isExecuteSuccess(executeId: String): Boolean {
        return isSdkInitialised() && applicationStateRepository.getExecuteStateBag(executeId) != null
    }

    /**
     * Appends System.nanoTime(), for example "home_81234567890". The number comes from a monotonic
     * clock, not from the wall clock.
     */
    internal fun getTimeStampedViewName(viewName: String): String = "${viewName}_${System.nanoTime()}"

    /**
     * Posts timings only when the repository is a RoktTimingsRepositoryImpl, running on that
     * repository's IO dispatcher. runCatching discards any exception thrown while posting, so a
     * failed post does not reach the caller.
     */
    private suspend fun sendTimings() {
        roktCoroutineApplicationScope.runCatching {
            (timingsRepository as? RoktTimingsRepositoryImpl)?.let {
                withContext(it.ioDispatcher) {
                    it.postTimings()
                }
            }
        }
    }

    /**
     * The two end stamps come from separate clock reads and can differ by a millisecond. The plain
     * cast requires timingsRepository to be a RoktTimingsRepositoryImpl, and any other type throws
     * ClassCastException. A null experience sets all three ids to null.
     */
    private fun captureEventTimeStamps(experienceModel: ExperienceModel?) {
        timingsRepository.experiencesRequestEnd = System.currentTimeMillis()
        timingsRepository.selectionEnd = System.currentTimeMillis()
        (timingsRepository as RoktTimingsRepositoryImpl).run {
            sessionId = experienceModel?.sessionId
            pageId = experienceModel?.pageId
            pageInstanceGuid = experienceModel?.placementContext?.pageInstanceGuid
        }
    }

    /**
     * Sets the end time on the execute's state bag; if no bag exists for the ID, nothing is
     * changed.
     */
    private fun updateEventEndTimestamp(executeId: String) {
        applicationStateRepository.getExecuteStateBag(executeId)?.eventEndTimeStamp =
            System.currentTimeMillis()
    }

    @JvmOverloads
    fun execute2Step(
        viewName: String,
        attributes: Map<String, String>? = null,
        callback: Rokt.RoktCallback,
        placeholders: Map<String, WeakReference<Widget>>? = null,
        roktEventCallback: Rokt.RoktEventCallback,
        fontFamily: Map<String, WeakReference<Typeface>>? = null,
        config: RoktConfig? = null
    ) {
        execute(
            viewName,
            attributes,
            callback,
            placeholders,
            roktEventCallback,
            fontFamily,
            config = config
        )
    }
}
