/*
 * Holds the legacy SDK's wiring. init builds a Dagger component from the application, the tag id,
 * the app version, the environment set beforehand (Prod when none), the framework type and the
 * logging flag. It then has that component inject the lateinit handlers into this object. execute
 * and close hand off to those handlers, with a non-null appComponent showing that injection ran.
 * The environment and framework type only take effect if set before init, while setLoggingEnabled
 * also updates an existing logger.
 */
package com.raltetia.roktsdk.internal.widget

import android.app.Activity
import android.app.Application
import com.raltetia.core.Result
import com.raltetia.core.model.init.WrappedInitModel
import com.raltetia.roktsdk.RoktLegacy
import com.raltetia.roktsdk.WidgetLegacy
import com.raltetia.roktsdk.internal.dagger.singleton.AppComponent
import com.raltetia.roktsdk.internal.dagger.singleton.AppModule
import com.raltetia.roktsdk.internal.dagger.singleton.DaggerAppComponent
import com.raltetia.roktsdk.internal.requestutils.CloseRequestHandler
import com.raltetia.roktsdk.internal.requestutils.ExecuteRequestHandler
import com.raltetia.roktsdk.internal.requestutils.InitRequestHandler
import com.raltetia.roktsdk.internal.requestutils.InitStatus
import java.lang.ref.WeakReference

/**
 * The legacy SDK behind RoktLegacy: init builds its component for the chosen environment, execute
 * shows placements in the given widgets.
 */
class RoktImplementation {
    /**
     * These are filled by it.inject(this) in init, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var activityObserver: ActivityObserver
    internal lateinit var initRequestHandler: InitRequestHandler
    internal lateinit var executeRequestHandler: ExecuteRequestHandler
    internal lateinit var closeRequestHandler: CloseRequestHandler
    internal lateinit var applicationStateRepository: ApplicationStateRepository
    internal lateinit var initStatus: InitStatus

    private var appComponent: AppComponent? = null
    private var frameworkType: RoktLegacy.SdkFrameworkType = RoktLegacy.SdkFrameworkType.Android

    var environment: RoktLegacy.Environment? = null
        /**
         * The JVM setter name is changed because the generated setEnvironment would have the same
         * JVM signature as the explicit setEnvironment below.
         */
        @JvmName("putEnvironment") set

    var debugLogsEnabled: Boolean = false
        private set

    /**
     * This overload runs the application init and then records the given activity as current at
     * once. The lifecycle observer only sees an activity on its next create or resume.
     */
    fun init(roktTagId: String, appVersion: String, activity: Activity, initModel: WrappedInitModel?) {
        init(roktTagId, appVersion, activity.application, initModel)
        applicationStateRepository.currentActivity = WeakReference(activity)
    }

    fun init(roktTagId: String, appVersion: String, application: Application, initModel: WrappedInitModel?) {
        appComponent = DaggerAppComponent.builder()
            .appModule(
                AppModule(
                    application,
                    roktTagId,
                    appVersion,
                    environment ?: RoktLegacy.Environment.Prod,
                    frameworkType,
                    debugLogsEnabled
                )
            )
            .build()
            .also { it.inject(this) }
        logger()?.loggingEnabled = debugLogsEnabled
        // This runs only after inject, since activityObserver and initRequestHandler are lateinit
        // fields filled just above.
        activityObserver.startObserving(application)
        initRequestHandler.init(initModel)
    }

    private fun logger() = appComponent?.getLogger()

    fun execute(
        viewName: String,
        attributes: Map<String, String>?,
        callback: RoktLegacy.RoktLegacyCallback?,
        viewIdMap: Map<String, WeakReference<WidgetLegacy>>?,
        roktEventCallback: RoktLegacy.RoktLegacyEventCallback? = null,
        roktTagId: Result<*>? = null
    ) {
        // Without a component the handlers were never injected, so the callback gets INIT_FAILED
        // instead of a call into them.
        if (appComponent == null) {
            callback?.onUnload(RoktLegacy.UnloadReasons.INIT_FAILED)
            return
        }
        executeRequestHandler.execute(viewName, attributes, callback, viewIdMap, roktEventCallback, roktTagId)
    }

    fun close() {
        if (appComponent != null) {
            closeRequestHandler.close()
        }
    }

    fun setEnvironment(environment: RoktLegacy.Environment) {
        this.environment = environment
    }

    fun setLoggingEnabled(enabledFlag: Boolean) {
        debugLogsEnabled = enabledFlag
        // Before init there is no logger, so the flag is only kept in debugLogsEnabled and passed
        // to AppModule when init runs.
        logger()?.loggingEnabled = enabledFlag
    }

    fun setFrameworkType(sdkFrameworkType: RoktLegacy.SdkFrameworkType) {
        frameworkType = sdkFrameworkType
    }

    /**
     * The order of the checks matters: initStatus and the repository are lateinit, so they are
     * read only after appComponent shows that injection ran.
     */
    fun isExecuteSuccess(executeId: String): Boolean =
        appComponent != null && initStatus.isInitialized &&
            applicationStateRepository.getPlacementStateBag(executeId) != null

    fun getAppComponent(): AppComponent? = appComponent
}
