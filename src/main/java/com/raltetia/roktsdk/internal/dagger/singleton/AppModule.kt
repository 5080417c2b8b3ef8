/*
 * A plain module class holding the caller's tag id, app version, environment and flags. Its
 * methods hand these out, adding the package name read from the context and a base URL picked by
 * environment. provideNetworkClient builds its own OkHttp client rather than BaseNetworkModule's,
 * and reuses only that module's header interceptor. The client and base URL are the inputs
 * NetworkModule.provideRoktApi needs.
 */
package com.raltetia.roktsdk.internal.dagger.singleton

import android.content.Context
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.legacy.roktsdk.BuildConfig
import com.raltetia.network.di.BaseNetworkModule
import com.raltetia.roktsdk.RoktLegacy
import com.raltetia.roktsdk.internal.util.DebugUtils
import com.raltetia.roktsdk.internal.util.Logger
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Supplies the legacy component with the app context, the partner config, the base URL of the
 * chosen environment and the network client.
 */
class AppModule(
    private val context: Context,
    private val roktTagId: String,
    private val appVersion: String,
    private val environment: RoktLegacy.Environment,
    private val frameworkType: RoktLegacy.SdkFrameworkType,
    private val debugBuild: Boolean
) {
    /**
     * Hands out the application context rather than the context passed in, so long-lived objects
     * built from it hold the application and not an activity.
     */
    fun context(): Context = context.applicationContext

    /**
     * Builds a new config on every call. The framework type enum is turned into its string form by
     * AppModuleKt.getFrameworkType.
     */
    fun provideRoktAppConfig(): RoktAppConfig = RoktAppConfig(
        roktTagId = roktTagId,
        appVersion = appVersion,
        packageName = context.packageName,
        frameworkType = AppModuleKt.getFrameworkType(frameworkType)
    )

    /**
     * Prod, Stage and ProdDemo are the three hosts of BuildConfig.ENVIRONMENTS; Test uses Stage.
     */
    fun provideBaseUrl(): String = when (val env = environment) {
        is RoktLegacy.Environment.Custom -> env.url
        // Whichever branch is taken, a missing trailing slash is added after the when. For
        // example, a Custom url ending in "/api" becomes one ending in "/api/", as Retrofit needs
        // for a base with a path.
        RoktLegacy.Environment.Prod -> BuildConfig.ENVIRONMENTS[0]
        RoktLegacy.Environment.Stage, RoktLegacy.Environment.Test -> BuildConfig.ENVIRONMENTS[1]
        RoktLegacy.Environment.ProdDemo -> BuildConfig.ENVIRONMENTS[2]
    }.let { if (it.endsWith("/")) it else "$it/" }

    /**
     * Builds the config again from the constructor values, then repacks it into a PartnerAppConfig
     * for the shared header interceptor. The argument order is package name, app version, tag id,
     * framework type.
     */
    fun provideNetworkClient(debugUtils: DebugUtils, logger: Logger): OkHttpClient {
        val config = provideRoktAppConfig()
        // Whatever addDebugInterceptors puts on the fresh builder comes first. The connect and
        // read timeouts of 10 000 ms and the header interceptor are then set on the builder it
        // returns. The write timeout is left at OkHttp's default.
        return debugUtils.addDebugInterceptors(OkHttpClient.Builder())
            .connectTimeout(provideRequestTimeoutMillis(), TimeUnit.MILLISECONDS)
            .readTimeout(provideRequestTimeoutMillis(), TimeUnit.MILLISECONDS)
            .addInterceptor(
                BaseNetworkModule.getRequestHeaderInterceptor(
                    PartnerAppConfig(config.packageName, config.appVersion, config.roktTagId, config.frameworkType),
                    context
                )
            )
            .build()
    }

    fun provideDebugBuildStatus(): Boolean = debugBuild

    /**
     * A fixed 10 000 ms (10 seconds), used for both client timeouts above.
     */
    fun provideRequestTimeoutMillis(): Long = REQUEST_TIMEOUT_MILLIS

    private companion object {
        const val REQUEST_TIMEOUT_MILLIS = 10_000L
    }
}
