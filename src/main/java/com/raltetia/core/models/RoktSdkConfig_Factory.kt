package com.raltetia.core.models

import androidx.lifecycle.ProcessLifecycleOwner

import com.ralrelix.sdk.rest.d
import com.google.firebase.perf.config.ConfigResolver
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.perf.session.SessionManager
import com.raltetia.core.di.CommonModule
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.data.impl.repository.mapper.RoktDataBindingImpl
import com.raltetia.marketing.impl.MarketingEntryImpl
import com.raltetia.network.DebugUtilsImpl
import com.raltetia.network.di.BaseNetworkModule

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlinx.coroutines.Dispatchers

// Shared factory: classId selects which dependency get() provides.
public class RoktSdkConfig_Factory(public val classId: Int) : Factory<Any> {

    /**
     * The source argument is ignored; only classId affects get().
     */
    public constructor(source: d, classId: Int) : this(classId)

    /**
     * Each call builds a new instance for cases 0 and 7 to 10; cases 1 to 3 return library
     * singletons, and 4 to 6 return process-wide objects.
     */
    override fun get(): Any {
        return when (classId) {
            0 -> RoktSdkConfig()
            1 -> {
                val instance = ConfigResolver.getInstance()
                // Rejects a null singleton at injection time rather than passing null on to
                // callers.
                Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method")
                instance
            }
            2 -> {
                val instance = RemoteConfigManager.getInstance()
                Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method")
                instance
            }
            3 -> {
                val instance = SessionManager.getInstance()
                Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method")
                instance
            }
            4 -> {
                val handler = CommonModule.handler
                // The process lifecycle, not an activity's, so observers see whole-app foreground
                // and background changes.
                val lifecycle = ProcessLifecycleOwner.get().lifecycle
                Preconditions.checkNotNullFromProvides(lifecycle)
                lifecycle
            }
            5 -> {
                val handler = CommonModule.handler
                val scheduler = Dispatchers.IO
                Preconditions.checkNotNullFromProvides(scheduler)
                scheduler
            }
            6 -> {
                val handler = CommonModule.handler
                val scheduler = Dispatchers.Default
                val dispatcher = Dispatchers.Main
                Preconditions.checkNotNullFromProvides(dispatcher)
                dispatcher
            }
            7 -> TimeProvider()
            8 -> RoktDataBindingImpl()
            9 -> MarketingEntryImpl()
            10 -> DebugUtilsImpl()
            else -> BaseNetworkModule.providesNetworkJson()
        }
    }

    public abstract class InstanceHolder {
        public companion object {
            /**
             * Shared factory fixed to id 0, so get() yields a fresh RoktSdkConfig each call.
             */
            @JvmField
            public val INSTANCE: RoktSdkConfig_Factory = RoktSdkConfig_Factory(0)
        }
    }
}
