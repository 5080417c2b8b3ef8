/*
 * Builds an OkHttpClient by reading the app config, the DebugUtils and the Context from their
 * providers. It passes them to BaseNetworkModule.Companion.providesOkHttpClient.
 */
package com.raltetia.network.di

import android.content.Context
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.network.DebugUtils
import dagger.internal.Factory
import java.util.Objects
import javax.inject.Provider
import okhttp3.OkHttpClient

public class BaseNetworkModule_Companion_ProvidesOkHttpClientFactory(
    @JvmField public val appConfigProvider: Provider<PartnerAppConfig>,
    @JvmField public val debugUtilsProvider: Provider<DebugUtils>,
    @JvmField public val contextProvider: Provider<Context>,
) : Factory<OkHttpClient> {
    /**
     * Providers are read at each call in the order config, debug utils, context. A null result
     * throws NullPointerException carrying the message shown instead of reaching callers.
     */
    override fun `get`(): OkHttpClient = Objects.requireNonNull(
        BaseNetworkModule.Companion.providesOkHttpClient(appConfigProvider.`get`(),
            debugUtilsProvider.`get`(), contextProvider.`get`()),
        "Cannot return null from a non-@Nullable @Provides method")
}
