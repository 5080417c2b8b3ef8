/*
 * Creates ViewModels that need a SavedStateHandle by looking up an assisted factory provider by
 * class. It tries the exact class first, then the first map entry whose key is a subclass of the
 * requested class. An unknown class throws IllegalArgumentException, and any exception during
 * creation is rethrown wrapped in a RuntimeException.
 */
package com.raltetia.core.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Provider

class DaggerViewModelAssistedFactory
constructor(
    val assistedFactoryMap: Map<Class<*>, @JvmSuppressWildcards Provider<ViewModelAssistedFactory>>,
) : ViewModelFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(
        modelClass: Class<VM>,
        handle: SavedStateHandle,
    ): VM {
        val factory = assistedFactoryMap[modelClass]
        val foundFactory =
            factory
                ?: assistedFactoryMap.entries
                    .firstOrNull { modelClass.isAssignableFrom(it.key) }
                    ?.value
                ?: throw IllegalArgumentException("unknown model class $modelClass")
        return try {
            foundFactory.get().create(handle) as VM
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
