/*
 * Builds one of three objects, chosen by classId, from two untyped providers. It implements
 * Dagger's Factory. The two provider fields are reused by position, and the meaning of each
 * depends on the chosen case, so each get result is cast to the type that case needs.
 */
package com.raltetia.data.impl.repository

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.RoktLifeCycleObserverImpl
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.impl.repository.di.`DaggerDataComponent$DataComponentImpl$GetContextProvider`
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

class SessionStore_Factory(
    private val timeProvider: Provider<*>,
    private val sdkConfigProvider: Provider<*>,
    private val classId: Int,
) : Factory<Any> {

    /**
     * Puts the event repository in the first slot and the dispatcher provider in the second, and
     * fixes classId to 2.
     */
    constructor(
        ioDispatcherProvider: `DaggerDataComponent$DataComponentImpl$GetContextProvider`,
        eventRepositoryProvider: Provider<*>,
    ) : this(eventRepositoryProvider, ioDispatcherProvider, 2)

    /**
     * Each call builds a new instance and does not cache it.
     */
    override fun get(): Any = when (classId) {
        0 -> SessionStore(
            timeProvider = timeProvider.get() as TimeProvider,
            sdkConfig = sdkConfigProvider.get() as RoktSdkConfig,
        )

        // In this case the first provider gives a Lifecycle and the second gives a Context.
        1 -> {
            val lifecycle = timeProvider.get() as Lifecycle
            val context = sdkConfigProvider.get() as Context
            RoktLifeCycleObserverImpl(context, lifecycle)
        }

        else -> RoktSignalViewedRepositoryImpl(
            ioDispatcher = sdkConfigProvider.get() as CoroutineDispatcher,
            eventRepository = timeProvider.get() as RoktEventRepository,
        )
    }
}
