/*
 * Exposes a single process-wide entry point that forwards every public call to one shared
 * RoktImplementation held by the object. Setup calls (init, setEnvironment, setLoggingEnabled,
 * setFrameworkType) and the execute calls all act on that same instance, so state set by one call
 * is seen by the later ones. Results come back to the host through RoktLegacyCallback.
 * execute2Step also takes a RoktLegacyEventCallback, which receives RoktLegacyEventHandler objects
 * that let the host send fulfillment attributes back.
 */
package com.raltetia.roktsdk

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import com.raltetia.core.Result
import com.raltetia.core.model.init.WrappedInitModel
import com.raltetia.roktsdk.internal.dagger.singleton.AppComponent
import com.raltetia.roktsdk.internal.widget.RoktImplementation
import java.lang.ref.WeakReference
import kotlin.reflect.KFunction

object RoktLegacy {
    enum class RoktLegacyEventType {
        FirstPositiveEngagement
    }

    enum class UnloadReasons {
        NO_OFFERS,
        FINISHED,
        TIMEOUT,
        NETWORK_ERROR,
        NO_WIDGET,
        INIT_FAILED,
        UNKNOWN
    }

    class RoktLegacyEventHandler(private val eventSender: KFunction<*>) {
        fun setFulfillmentAttributes(
            attributes: Map<String, String>
        ) {
            (eventSender as (Map<String, String>) -> Any?).invoke(attributes)
        }
    }

    interface RoktLegacyEventCallback {
        fun onEvent(
            type: RoktLegacyEventType,
            handler: RoktLegacyEventHandler
        )
    }

    interface RoktLegacyCallback {
        fun onUnload(unloadReason: UnloadReasons)

        fun onLoad()

        fun onPlacementCompleted(placementId: String)

        fun onPlacementReady(placementId: String)

        fun onPlacementClosed(placementId: String)

        /**
         * placementId defaults to null, so a failure can be reported without naming a placement.
         */
        fun onPlacementFailure(placementId: String? = null)

        fun onPlacementInteractive(placementId: String)

        fun onOfferEngagement(placementId: String)

        fun onPositiveEngagement(placementId: String)

        /**
         * @param fulfillmentEventHandler call fulfillmentEventHandler.setFulfillmentAttributes with any custom attributes
         */
        fun onFirstPositiveEngagement(
            placementId: String,
            fulfillmentEventHandler: RoktLegacyEventHandler
        )

        fun onShouldShowLoadingIndicator()

        fun onShouldHideLoadingIndicator()
    }

    sealed class Environment {
        object Prod : Environment()

        object ProdDemo : Environment()

        object Stage : Environment()

        object Test : Environment()

        class Custom(val url: String) : Environment()

        /**
         * Gives the bare class name, e.g. Prod yields "Prod", and any Custom yields "Custom"
         * without its url.
         */
        override fun toString(): String = this::class.java.simpleName
    }

    sealed interface SdkFrameworkType {
        object Android : SdkFrameworkType
        object Cordova : SdkFrameworkType
        object Flutter : SdkFrameworkType
        object ReactNative : SdkFrameworkType
    }

    /**
     * Created once with the object and shared by every call below, so it lives for the whole
     * process; the lint suppression silences the static-field warning that holding Android objects
     * this way would raise.
     */
    @SuppressLint("StaticFieldLeak")
    internal val roktImplementation = RoktImplementation()

    /**
     * This overload and the next differ only in taking an Activity or an Application; both return
     * whatever the implementation's init returns.
     */
    fun init(
        roktTagId: String,
        appVersion: String,
        activity: Activity,
        initModel: WrappedInitModel? = null
    ) = roktImplementation.init(
        roktTagId,
        appVersion,
        activity,
        initModel
    )

    fun init(
        roktTagId: String,
        appVersion: String,
        application: Application,
        initModel: WrappedInitModel? = null
    ) = roktImplementation.init(
        roktTagId,
        appVersion,
        application,
        initModel
    )

    fun close() {
        roktImplementation.close()
    }

    @JvmOverloads
    fun execute(
        viewName: String,
        attributes: Map<String, String>? = null,
        callback: RoktLegacyCallback?,
        viewIdMap: Map<String, WeakReference<WidgetLegacy>>? = null,
        roktTagId: Result<*>? = null
    ) {
        // roktTagId is passed by name because execute2Step shows the implementation's fifth
        // positional parameter is the event callback, which this path leaves out.
        roktImplementation.execute(
            viewName,
            attributes,
            callback,
            viewIdMap,
            roktTagId = roktTagId
        )
    }

    fun setEnvironment(environment: Environment) {
        roktImplementation.setEnvironment(environment)
    }

    fun setLoggingEnabled(enabledFlag: Boolean) {
        roktImplementation.setLoggingEnabled(enabledFlag)
    }

    @JvmOverloads
    fun execute2Step(
        viewName: String,
        attributes: Map<String, String>? = null,
        callback: RoktLegacyCallback?,
        viewIdMap: Map<String, WeakReference<WidgetLegacy>>? = null,
        roktEventCallback: RoktLegacyEventCallback,
        roktTagId: Result<*>? = null
    ) {
        // This is the same implementation call as in execute, with the event callback filling the
        // fifth position, so the two entry points differ only in whether event callbacks are
        // delivered.
        roktImplementation.execute(
            viewName,
            attributes,
            callback,
            viewIdMap,
            roktEventCallback,
            roktTagId
        )
    }

    internal fun isExecuteSuccess(executeId: String): Boolean =
        roktImplementation.isExecuteSuccess(executeId)

    /**
     * Sets the framework type the SDK runs in.
     *
     * @param sdkFrameworkType The SDK framework type to set.
     */
    fun setFrameworkType(
        sdkFrameworkType: SdkFrameworkType
    ) {
        roktImplementation.setFrameworkType(sdkFrameworkType)
    }

    /**
     * Read through to the implementation on every access and never cached, so it reflects the
     * current logging state.
     */
    internal val debugLogsEnabled get() = roktImplementation.debugLogsEnabled
    /**
     * Null whenever the implementation returns no component.
     */
    internal val appComponent: AppComponent? get() = roktImplementation.getAppComponent()
}
