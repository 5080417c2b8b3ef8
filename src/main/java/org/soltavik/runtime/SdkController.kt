/*
 * Manages an SDK around a fingerprint web view: it validates stored domain data, schedules its
 * refresh, loads fingerprint pages and tells registered listeners about state changes. The
 * constructor prepares the web controller early when stored data is missing or expired.
 * localConfig must be set before validateToken, which either applies the validated data or
 * switches to NETWORKCHECK and registers the network monitor. applyConfig schedules the data and
 * calls finishInterrogation, which sets DONE, can relaunch validateToken up to five times while
 * the monitor is active, and closes the interrogation telemetry trace. getWebController and
 * finishInterrogation both lock on the controller instance.
 */
package org.soltavik.runtime

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
import io.norvomex.sdk.Priority
import io.norvomex.sdk.config.Config
import java.net.MalformedURLException
import java.net.URL
import java.util.Calendar
import java.util.Objects
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SdkController(context: Context) : EnabledStateProvider {

    /**
     * The first build of the web controller replaces this with a window context, and later users
     * of the field get that context.
     */
    internal var context: Context = context
    internal val ioDispatcher = Dispatchers.IO
    private val stateListeners = ListenerRegistry()
    /**
     * In init, pendingRetryPolicy is derived from this policy before its retryLimit is set to 0.
     */
    internal val retryPolicy = RetryPolicy().apply { timeoutMs = 20000L }
    internal var sdkState = SdkStateChange(SdkStateType.NETWORKCHECK, 0)
    internal var priority = Priority.LOW
    internal var domainData: DomainData? by DomainDataHolder(0)
    internal val domainScheduler = DomainScheduler(DomainSchedulerTask(this, 0))
    /**
     * Inside apply, this is the NetworkMonitor, so id 0 routes onAvailable back to
     * NetworkMonitor.onNetworkAvailable.
     */
    private val networkMonitor = NetworkMonitor().apply {
        listener = ControllerCallback(0, this@SdkController)
        networkCallback = ConnectivityCallback(0, this)
    }
    internal val tokenValidator: TokenValidator
    internal var pendingRetryPolicy: RetryPolicy
    /**
     * Counts interrogation attempts: validateToken resets it to 1 on failure, and
     * finishInterrogation raises it, stopping at 5.
     */
    private var retryCount = 0
    /**
     * This must be assigned before validateToken reads it, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var localConfig: Array<Config>
    var token: String? = null
    internal var webController: FingerprintWebView? = null
    private var webContextReady = false
    init {
        // Priority is set to HIGH before the web controller may be built below, so an early web
        // view is created with HIGH.
        priority = Priority.HIGH

        val probeHelper = ProbeWebHelper(this.context)
        tokenValidator = TokenValidator(0, probeHelper)
        pendingRetryPolicy = retryPolicy.nextRetryPolicy()
        retryPolicy.retryLimit = 0

        // Prepare the web controller early when there is no usable stored domain data
        val storedData = probeHelper.readDomainData()
        if (storedData == null || TokenValidator.isExpired(storedData)) {
            getWebController()
        }
        TelemetryBatcher.sharedInstance()
            .startTrace(LogCategory.INITIALISATION, "sc_construction")
    }

    fun validateToken() {
        val telemetry = TelemetryBatcher.sharedInstance()
        TelemetryBatcher.beginTrace(telemetry, LogCategory.INTERROGATION)

        LogDispatcher.logger.log(LogTag.PRIORITY, priority.name)
        val config = localConfig

        val existingData = domainData
        // A null result means the stored or current data gives no usable token.
        val finalData = tokenValidator.validate(context, config, existingData)
        val dataIsNull = finalData == null

        LogDispatcher.logger.log(LogTag.DOMAIN_DATA_MISSING, dataIsNull.toString())

        if (dataIsNull) {
            TelemetryBatcher.sharedInstance()
                .pendingBatch[LogCategory.INTERROGATION]?.counter?.increment("invalidTokenOnLoad")
            // On failure the SDK waits for connectivity: it publishes NETWORKCHECK, starts the
            // monitor listening and restarts retryCount at 1.
            setState(SdkStateChange(SdkStateType.NETWORKCHECK, 0))
            networkMonitor.register(context)
            retryCount = 1
            return
        }

        TelemetryBatcher.sharedInstance()
            .pendingBatch[LogCategory.INTERROGATION]?.counter?.increment("validTokenOnLoad")
        applyConfig(config, finalData)
    }

    @Synchronized
    fun getWebController(): FingerprintWebView {
        if (webController == null) {
            // The context swap happens only once, even if the controller is released and built
            // again.
            if (!webContextReady) {
                var windowContext = context
                // On API 30 only, it tries an application-overlay window context on the default
                // display. On API 31 and later, a context that is not a UI context is wrapped as
                // an application window context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val display = windowContext.getSystemService(DisplayManager::class.java)!!
                        .getDisplay(Display.DEFAULT_DISPLAY)
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        // Falls back to the original context when the window context cannot be created
                        var overlayContext = windowContext
                        val error = runCatching {
                            overlayContext = windowContext.createDisplayContext(display)
                                .createWindowContext(TYPE_APPLICATION_OVERLAY, null)
                        }.exceptionOrNull()
                        if (error != null) {
                            error.message
                        } else {
                            windowContext = overlayContext
                        }
                    } else if (!windowContext.isUiContext) {
                        windowContext = windowContext.createWindowContext(display, TYPE_APPLICATION, null)
                    }
                }
                context = windowContext
                webContextReady = true
            }
            // The web view receives the token value at creation, so a later change to token only
            // reaches a controller built after releaseWebController.
            webController = FingerprintWebView(
                token, context, WebViewCallback(0, this), priority
            )
            TelemetryBatcher.sharedInstance()
                .startTrace(LogCategory.INTERROGATION, "create_webview_controller")
        }
        return webController!!
    }

    fun applyConfig(localConfig: Array<Config>, configPayload: DomainData?) {
        val clientToken = configPayload?.clientToken

        // Validated data with a client token takes priority, and its refresh is scheduled for the
        // time left before expiry. For example, an expiry 10 000 ms from now gives a 10 000 ms
        // delay, and an already expired token gives a negative delay.
        if (configPayload != null && clientToken != null) {
            val calendar = Calendar.getInstance().timeInMillis
            val timeUnit = UrlUtils.timeUnit
            configPayload.toString()
            Objects.toString(timeUnit)
            scheduleDomainData(configPayload, clientToken.expiryTimestampInMillis - calendar)
            SdkController.finishInterrogation(this)
            return
        }

        // Otherwise the first local config is paired with the SDK's own token and scheduled with
        // no delay. An empty array or a null token schedules nothing, and finishInterrogation is
        // not called on this path.
        if (localConfig.isNotEmpty()) {
            val token = this.token
            if (token != null) {
                val selectedConfig = localConfig[0]
                scheduleDomainData(
                    DomainData(
                        selectedConfig.domain,
                        token,
                        ClientToken(),
                        selectedConfig
                    ),
                    0
                )
            }
        }
    }

    /**
     * The data is stored before the scheduler is armed, and delayMs is read in UrlUtils.timeUnit.
     */
    fun scheduleDomainData(token: DomainData, delayMs: Long) {
        val timeUnit = UrlUtils.timeUnit
        domainData = token
        domainScheduler.schedule(delayMs, timeUnit)
    }

    fun setState(change: SdkStateChange) {
        LogDispatcher.logger.log(LogTag.SDK_STATE, change.state.name)
        sdkState = change
        val listeners = stateListeners.listeners
        if (listeners.isNotEmpty()) {
            // Iterating over a copy lets a listener change the registry while notifications are
            // still going out.
            for (listener in listeners.toList()) {
                listener.onStateChanged(change)
            }
        }
    }

    /**
     * The next getWebController call builds a new controller and reuses the context that was
     * already swapped.
     */
    fun releaseWebController() {
        webController?.release()
        webController = null
    }

    fun loadUrl(fingerprintUrl: String?) {
        // A null or malformed URL is ignored and nothing is loaded.
        val targetUrl = try {
            URL(fingerprintUrl)
        } catch (ignored: MalformedURLException) {
            return
        }

        val controller = getWebController()
        val nowMillis = Calendar.getInstance().timeInMillis
        val currentUrl = controller.currentUrl
        // The same URL is not reloaded within this many milliseconds
        val reloadWindowMs = 18000L

        // The URLs are compared without regard to case. For example, after a load at t=0, the same
        // URL at t=18 000 is skipped and at t=18 001 it loads again.
        if (currentUrl != null &&
            currentUrl.equals(targetUrl.toString(), ignoreCase = true) &&
            nowMillis - controller.dateLoaded <= reloadWindowMs
        ) {
            return
        }

        controller.currentUrl = targetUrl.toString()
        controller.dateLoaded = nowMillis
        controller.loadFingerprintPage(targetUrl)
    }

    fun refreshDomainData(domainData: DomainData, delayMs: Long) {
        val timeUnit = UrlUtils.timeUnit
        val current = this.domainData
        timeUnit.name

        // The pending schedule is cancelled and the data cleared before the new data is scheduled,
        // so only one refresh stays armed.
        domainScheduler.cancel()
        this.domainData = null
        scheduleDomainData(domainData, delayMs)

        val updated = this.domainData
    }

    fun submitEvent(category: String?, source: String?) {
        // Every call counts as activity for PeriodicFlushLoop, even when the event is dropped
        // afterwards.
        ProofHeaders.lastActivityAt = System.currentTimeMillis()
        if (category.isNullOrEmpty()) return

        val appContext = context
        val sourceValue = source ?: ""
        // Categories shorter than two characters, and a missing or empty source, are dropped.
        if (category.length < 2 || sourceValue.isEmpty()) return

        // Only tokens with the "01" prefix are submitted, and each token only once in a row
        val prefix = category.substring(0, 2)
        if (prefix == "01" && category != ProofHeaders.lastToken) {
            ProofHeaders.lastToken = category
            // lastToken is updated before the job is launched, so a repeat of the same token that
            // arrives while the job is still running is already filtered out.
            CoroutineScope(EventScope.dispatcher).launch {
                EventJob(category, sourceValue, appContext).run()
            }
        }
    }

    companion object {
        @JvmStatic
        fun finishInterrogation(
            controller: SdkController,
            dispatcher: CoroutineDispatcher = Dispatchers.IO
        ) = synchronized(controller) {
            controller.apply {
                setState(SdkStateChange(SdkStateType.DONE, 0))
                // Follow-up interrogations happen only while the network monitor is active, and
                // validateToken starts it on failure.
                if (networkMonitor.isMonitoring) {
                    // At most five follow-up interrogations
                    if (retryCount < 5) {
                        retryCount++
                        CoroutineScope(dispatcher).launch {
                            validateToken()
                        }
                    }
                }
                val telemetry = TelemetryBatcher.sharedInstance(dispatcher)
                telemetry.startTrace(LogCategory.INTERROGATION, "set_to_done")
                // The interrogation timer is removed and its pending trace moved to
                // completedTraces, with end time and duration filled in if they are not set yet.
                // For example, a start of 1 000 and an end of 1 500 give 500 ms.
                if (telemetry.trackedCategories.contains(LogCategory.INTERROGATION)) {
                    telemetry.categoryTimers.remove(LogCategory.INTERROGATION)
                }
                val trace = telemetry.pendingBatch.remove(LogCategory.INTERROGATION)
                if (trace != null) {
                    if (trace.endMillis == 0L) {
                        trace.endMillis = System.currentTimeMillis()
                        trace.durationMillis = trace.endMillis - trace.startMillis
                    }
                    telemetry.completedTraces.add(trace)
                }
            }
            Unit

        }
    }
}
