/*
 * Supplies a DebugUtilsImpl whenever get is called, without going through BaseNetworkModule's
 * companion. It hands the request straight to DebugUtilsImpl_Factory's shared instance.
 */
package com.raltetia.network.di

import com.raltetia.network.DebugUtilsImpl
import com.raltetia.network.DebugUtilsImpl_Factory
import dagger.internal.Factory
import javax.inject.Provider

public class BaseNetworkModule_Companion_ProvidesDebugUtilsFactory : Factory<DebugUtilsImpl> {
    /**
     * Fixed at construction to that shared holder instance, so get has no other source.
     */
    @JvmField
    public val debugUtilsProvider: Provider<DebugUtilsImpl> = DebugUtilsImpl_Factory.InstanceHolder.INSTANCE

    override fun `get`(): DebugUtilsImpl = debugUtilsProvider.`get`()
}
