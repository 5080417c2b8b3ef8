package com.raltetia.core.models

import androidx.lifecycle.ProcessLifecycleOwner

import com.raltetia.core.utilities.TimeProvider
import com.raltetia.data.impl.repository.mapper.RoktDataBindingImpl
import com.raltetia.network.DebugUtilsImpl
import com.raltetia.network.di.BaseNetworkModule

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlinx.coroutines.Dispatchers

// Shared factory: classId selects which dependency get() provides.
public class RoktSdkConfig_Factory(public val classId: Int) : Factory<Any> {

    /**
     * Each call builds a new instance for cases 0, 7, 8 and 10, and 4 to 6 return process-wide
     * objects. The branches R8 merged in from another library's factories (1 to 3) are left out;
     * case 9 (MarketingEntryImpl) is left out with the marketing feature, which is out of the build.
     */
    override fun get(): Any {
        return when (classId) {
            0 -> RoktSdkConfig()
            4 -> {
                // The process lifecycle, not an activity's, so observers see whole-app foreground
                // and background changes.
                val lifecycle = ProcessLifecycleOwner.get().lifecycle
                Preconditions.checkNotNullFromProvides(lifecycle)
                lifecycle
            }
            5 -> {
                val scheduler = Dispatchers.IO
                Preconditions.checkNotNullFromProvides(scheduler)
                scheduler
            }
            6 -> {
                val dispatcher = Dispatchers.Main
                Preconditions.checkNotNullFromProvides(dispatcher)
                dispatcher
            }
            7 -> TimeProvider()
            8 -> RoktDataBindingImpl()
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
