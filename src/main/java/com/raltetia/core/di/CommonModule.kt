package com.raltetia.core.di

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

/**
 * Holds a shared exception handler built once, when the class is loaded, and the bindings of the
 * common component.
 */
object CommonModule {

    // The handler is keyed on the coroutine exception handler key; uncaught exceptions of the
    // scopes built with it end here.
    @JvmField
    val handler = CoroutineExceptionHandler { _, _ -> }

    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    fun processLifecycle(): LifecycleRegistry = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
}
