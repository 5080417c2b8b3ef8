/*
 * Creates a RoktApi by passing the Json, OkHttpClient and base URL string from three providers
 * into BaseNetworkModule.Companion.providesRoktApi.
 */
package com.raltetia.network.di

import com.raltetia.network.api.RoktApi
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

public class BaseNetworkModule_Companion_ProvidesRoktApiFactory(
    @JvmField public val jsonProvider: Provider<Json>,
    @JvmField public val okHttpClientProvider: Provider<OkHttpClient>,
    @JvmField public val baseUrlProvider: Provider<String>,
) : Factory<RoktApi> {
    /**
     * Each call reads all three providers afresh, and its result is passed on without a null
     * check.
     */
    override fun `get`(): RoktApi = BaseNetworkModule.Companion.providesRoktApi(jsonProvider.`get`(),
            okHttpClientProvider.`get`(), baseUrlProvider.`get`())
}
