/*
 * Builds a fresh coroutine scope on each get from the provided dispatcher.
 */
package com.raltetia.core.di

import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class CommonModule_DiagnosticScopeFactory(
    val mainDispatcherProvider: Provider<CoroutineDispatcher>,
) : Factory<CoroutineScope> {

    override fun get(): CoroutineScope {
        val dispatcher = mainDispatcherProvider.get()
        // SupervisorJob keeps one failed child from cancelling the scope or its other children.
        return CoroutineScope(SupervisorJob() + dispatcher + CommonModule.handler)
    }
}
