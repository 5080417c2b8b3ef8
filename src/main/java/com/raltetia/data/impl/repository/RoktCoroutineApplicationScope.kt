/*
 * Provides a coroutine scope on the main dispatcher whose uncaught failures are posted as ERROR
 * diagnostics through a separate diagnostic scope. At construction it adds itself to the lifecycle
 * observer's destroy listeners.
 */
package com.raltetia.data.impl.repository

import com.raltetia.common.api.RoktLifeCycleObserver
import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.utilities.RoktLifeCycleObserverImpl
import com.raltetia.data.api.RoktDiagnosticRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

public class RoktCoroutineApplicationScope(
    private val mainDispatcher: CoroutineDispatcher,
    private val diagnosticRepository: RoktDiagnosticRepository,
    internal val diagnosticScope: CoroutineScope,
    lifeCycleObserver: RoktLifeCycleObserver
) : CoroutineScope {
    /**
     * The getter runs on every access, so each read builds a new SupervisorJob, and coroutines
     * launched through different reads share no parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + mainDispatcher + handler

    init {
        // The passed observer must be a RoktLifeCycleObserverImpl, or construction throws
        // ClassCastException.
        val observer = lifeCycleObserver as RoktLifeCycleObserverImpl
        // Holding the observer's monitor serializes this registration with any other code that
        // locks the same object.
        synchronized(observer) {
            observer.destroyListeners.add(this)
        }
    }

    // Uncaught coroutine failures are reported as diagnostics
    private val handler = CoroutineExceptionHandler { _, exception ->
        diagnosticScope.launch {
            // The handler lambda cannot suspend, so the report is launched on diagnosticScope
            // instead.
            diagnosticRepository.postDiagnostics(
                message = DiagnosticErrorTypeModel.ERROR,
                callStack = exception.stackTraceToString()
            )
        }
    }
}
