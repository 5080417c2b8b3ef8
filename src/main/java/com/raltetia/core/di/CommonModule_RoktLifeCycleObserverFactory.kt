/*
 * Supplies a lifecycle observer built from the provided context and lifecycle, creating a new
 * instance on each get call.
 */
package com.raltetia.core.di

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.raltetia.core.utilities.RoktLifeCycleObserverImpl
import dagger.internal.Factory
import javax.inject.Provider

class CommonModule_RoktLifeCycleObserverFactory(
    val lifeCycleProvider: Provider<Lifecycle>,
    val contextProvider: Provider<Context>,
) : Factory<RoktLifeCycleObserverImpl> {

    override fun get(): RoktLifeCycleObserverImpl {
        val lifecycle = lifeCycleProvider.get()
        val context = contextProvider.get()
        // Argument order differs from the field order: context comes first, then lifecycle.
        return RoktLifeCycleObserverImpl(context, lifecycle)
    }
}
