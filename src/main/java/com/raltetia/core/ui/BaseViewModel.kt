/*
 * Serves as the base for screen view models, holding one view state, a one-shot effect channel and
 * an event stream. Events passed to setEvent are collected by a loop started in init, and each is
 * handled by handleEvents in its own coroutine. Failures in safeLaunch coroutines and upstream
 * errors in call both reach handleError, which sets an Error state.
 */
package com.raltetia.core.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

abstract class BaseViewModel : ViewModel() {

    private val handler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception -> handleError(exception) }

    private val _viewState = MutableStateFlow<BaseViewState>(BaseViewState.Empty)
    val viewState: StateFlow<BaseViewState> = _viewState.asStateFlow()

    /**
     * With no replay, an event emitted while nothing is collecting is dropped.
     */
    private val _event = MutableSharedFlow<Any>()

    /**
     * Each effect reaches one collector once, and send suspends until it is received.
     */
    private val _effect = Channel<Any>()
    val effect = _effect.receiveAsFlow()

    init {
        safeLaunch {
            _event.collect {
                // Each event runs in a separate coroutine, so a slow or failing handler does not
                // stop collection of later events.
                safeLaunch { handleEvents(it) }
            }
        }
    }

    abstract suspend fun handleEvents(event: Any)

    private fun startLoading() {
        _viewState.value = BaseViewState.Loading
    }

    suspend fun <T> call(
        flow: Flow<T>,
        function: (T) -> Unit = {}
    ) {
        // Loading is set before the first value; catch covers upstream errors only, not exceptions
        // thrown inside function.
        flow.onStart {
            startLoading()
        }.catch {
            handleError(it)
        }.collect {
            function(it)
        }
    }

    open fun handleError(exception: Throwable) {
        _viewState.value = BaseViewState.Error(exception)
    }

    fun safeLaunch(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(handler) {
            block()
        }
    }

    fun safeLaunchWithCatch(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
                LogInstrumentation.d("com.raltetia.core.common", Unit.toString())
            }
        }
    }

    fun setEffect(builder: () -> Any) {
        // The builder runs at once on the caller; only the send is launched, so the caller never
        // suspends.
        builder().apply {
            viewModelScope.launch { _effect.send(this@apply) }
        }
    }

    fun setEvent(event: Any) {
        viewModelScope.launch { _event.emit(event) }
    }

    fun setSuccessState(state: Any) {
        safeLaunch {
            _viewState.emit(BaseViewState.Success(state))
        }
    }
}
