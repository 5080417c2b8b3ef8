/*
 * Builds one of three network objects from three untyped providers and a selector: the init
 * repository, an OkHttp client or a Retrofit-backed RoktApi. What each provider slot holds depends
 * on classId. get casts every provider result to the type its branch expects, so a slot holding
 * the wrong type fails with a ClassCastException when get runs.
 */
package com.raltetia.data.impl.repository

import android.content.Context
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.data.impl.repository.mapper.DomainMapper
import com.raltetia.network.DebugUtilsImpl
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.api.RoktApi
import com.raltetia.network.di.BaseNetworkModule
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

// Shared factory: classId 0 builds the init repository, 1 the OkHttp client, any other value the Rokt API.
class RoktInitRepositoryImpl_Factory(
    val ioDispatcherProvider: Provider<*>,
    val domainMapperProvider: Provider<*>,
    val datasourceProvider: Provider<*>,
    val classId: Int,
) : Factory<Any> {

    /**
     * Reorders its arguments so the base URL goes into the first slot, the JSON instance into the
     * second and the client into the third, which is what the classId 2 branch reads.
     */
    constructor(
        jsonProvider: Provider<*>,
        clientProvider: Provider<*>,
        baseUrlProvider: InstanceFactory<*>,
    ) : this(baseUrlProvider, jsonProvider, clientProvider, 2)

    override fun get(): Any {
        when (classId) {
            0 -> {
                val dispatcher = ioDispatcherProvider.get() as CoroutineDispatcher
                val mapper = domainMapperProvider.get() as DomainMapper
                val source = datasourceProvider.get() as RoktNetworkDataSource
                return RoktInitRepositoryImpl(dispatcher, mapper, source)
            }
            // In this branch the three slots hold the partner app config, the debug utilities and
            // the Android context, whatever their field names say.
            1 -> {
                val appConfig = ioDispatcherProvider.get() as PartnerAppConfig
                val debugUtils = domainMapperProvider.get() as DebugUtilsImpl
                val context = datasourceProvider.get() as Context
                val unit = TimeUnit.SECONDS
                // Connect, read and write timeouts are each 30 seconds, no HTTP cache is set, and
                // every request passes through the header interceptor built from the app config
                // and context.
                val client = OkHttpClient.Builder()
                    .connectTimeout(30L, unit)
                    .readTimeout(30L, unit)
                    .writeTimeout(30L, unit)
                    .cache(null)
                    .addInterceptor(BaseNetworkModule.getRequestHeaderInterceptor(appConfig, context))
                    .build()
                Preconditions.checkNotNullFromProvides(client)
                return client
            }
            else -> {
                val json = domainMapperProvider.get() as Json
                val client = datasourceProvider.get() as OkHttpClient
                val baseUrl = ioDispatcherProvider.get() as String
                // The converter decodes response bodies as JSON with the injected Json instance,
                // and Retrofit's build throws if the base URL cannot be parsed.
                val type = MediaType.get("application/json")
                return Retrofit.Builder()
                    .client(client)
                    .baseUrl(baseUrl)
                    .addConverterFactory(
                        json.asConverterFactory(type),
                    )
                    .build()
                    .create(RoktApi::class.java)
            }
        }
    }
}
