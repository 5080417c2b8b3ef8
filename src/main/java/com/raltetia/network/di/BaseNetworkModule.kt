/*
 * Dagger wiring for the newer network stack. The Json from providesNetworkJson becomes the
 * Retrofit converter in providesRoktApi, so request and response bodies share one set of settings.
 * The OkHttp client carries the header interceptor from getRequestHeaderInterceptor. The API is
 * built on that client and on a base URL String taken from the graph.
 */
package com.raltetia.network.di

import android.content.Context
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.network.DebugUtils
import com.raltetia.network.api.RoktApi
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Provides the SDK's Json, OkHttp client and Retrofit RoktApi.
 */
@Module
abstract class BaseNetworkModule {
    companion object {
        @Provides
        fun providesNetworkJson(): Json = Json(builderAction = NetworkJsonConfig)

        /**
         * Caching is off and every request gets the SDK headers; each timeout is 30 seconds.
         */
        @Provides
        fun providesOkHttpClient(appConfig: PartnerAppConfig, debugUtils: DebugUtils, context: Context): OkHttpClient =
            OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .cache(null)
                .addInterceptor(getRequestHeaderInterceptor(appConfig, context))
                .build()

        /**
         * Retrofit rejects a base URL whose path does not end in a slash, so the String bound for
         * baseUrl must end with one.
         */
        @Provides
        fun providesRoktApi(json: Json, okHttpClient: OkHttpClient, baseUrl: String): RoktApi =
            Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(json.asConverterFactory(MediaType.get("application/json")))
                .build()
                .create(RoktApi::class.java)

        fun getRequestHeaderInterceptor(appConfig: PartnerAppConfig, context: Context): Interceptor =
            RequestHeaderInterceptor(appConfig, context)
    }
}
