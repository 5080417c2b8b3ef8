/*
 * Builds one of several dependencies on demand, chosen by an integer id fixed at construction,
 * with each branch taking its single input from the same provider. Every get() call asks the
 * provider once, casts the result to the type the chosen branch expects, and returns a new
 * instance.
 */
package com.raltetia.core.utilities

import android.content.Context
import com.raltetia.core.di.CommonModule
import com.raltetia.data.impl.repository.RoktFontRepositoryImpl
import com.raltetia.data.impl.repository.mapper.DomainMapper
import com.raltetia.data.impl.repository.mapper.RoktDataBindingImpl
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.RoktNetworkDataSourceImpl
import com.raltetia.network.api.RoktApi
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

public class AssetUtil_Factory(
  provider: Provider<@JvmSuppressWildcards Any>,
  private val classId: Int,
) : Factory<Any> {
  private val dependencyProvider: Provider<Any> = provider

  public override fun get(): Any {
    // Ids 0 to 4 map to the explicit branches, and any other id builds the network data source
    // from the API. A provider of the wrong type fails with ClassCastException.
    when (classId) {
        0 -> {
            val context = dependencyProvider.get() as Context
            return AssetUtil(context)
        }
        1 -> {
            val dispatcher = dependencyProvider.get() as CoroutineDispatcher
            // SupervisorJob keeps one failing child from cancelling its siblings or the scope.
            return CoroutineScope(SupervisorJob() + dispatcher + CommonModule.handler)
        }
        2 -> {
            val context = dependencyProvider.get() as Context
            return PreferenceUtil(context)
        }
        3 -> {
            val dataSource = dependencyProvider.get() as RoktNetworkDataSource
            return RoktFontRepositoryImpl(dataSource)
        }
        4 -> {
            val dataBinding = dependencyProvider.get() as RoktDataBindingImpl
            return DomainMapper(dataBinding)
        }
        else -> {
            val api = dependencyProvider.get() as RoktApi
            return RoktNetworkDataSourceImpl(api)
        }

    }
  }
}
