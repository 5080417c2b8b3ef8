package com.raltetia.roktsdk.internal.dagger.singleton

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.raltetia.network.di.BaseNetworkModule
import com.raltetia.roktsdk.internal.api.RoktAPI
import okhttp3.MediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds the legacy Retrofit API on the given client and base URL, with the SDK's JSON settings.
 */
class NetworkModule {
    fun provideRoktApi(okHttpClient: OkHttpClient, baseUrl: String): RoktAPI =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(
                BaseNetworkModule.providesNetworkJson().asConverterFactory(MediaType.get("application/json"))
            )
            .build()
            .create(RoktAPI::class.java)
}
