/*
 * Exposes BaseNetworkModule.Companion.providesNetworkJson as a Factory for Json, with one shared
 * factory object kept in InstanceHolder.
 */
package com.raltetia.network.di

import dagger.internal.Factory
import kotlinx.serialization.json.Json

public class BaseNetworkModule_Companion_ProvidesNetworkJsonFactory : Factory<Json> {
    /**
     * Makes no copy of its own: every call goes to providesNetworkJson again.
     */
    override fun `get`(): Json = BaseNetworkModule.Companion.providesNetworkJson()

    public class InstanceHolder {
        public companion object {
            /**
             * Built once when the companion object starts, then reused by anyone who reads
             * INSTANCE.
             */
            @JvmField
            public val INSTANCE: BaseNetworkModule_Companion_ProvidesNetworkJsonFactory =
                BaseNetworkModule_Companion_ProvidesNetworkJsonFactory()
        }
    }
}
