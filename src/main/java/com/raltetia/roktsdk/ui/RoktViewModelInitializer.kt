/*
 * Creates RoktViewModel from creation extras by handing its class and a SavedStateHandle built
 * from those extras to the injected assisted factory.
 */
package com.raltetia.roktsdk.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

import com.raltetia.core.di.DaggerViewModelAssistedFactory
import com.raltetia.core.di.ViewModelFactory

class RoktViewModelInitializer(private val factory: ViewModelFactory) : (CreationExtras) -> ViewModel {
    /**
     * The cast throws ClassCastException if the factory is any other ViewModelFactory.
     */
    override fun invoke(extras: CreationExtras): ViewModel = (factory as DaggerViewModelAssistedFactory).create(
        RoktViewModel::class.java,
        extras.createSavedStateHandle()
    )
}
