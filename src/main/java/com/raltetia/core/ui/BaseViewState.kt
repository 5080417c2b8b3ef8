package com.raltetia.core.ui

/**
 * UI state is exactly one of these four; when expressions on it need no else branch.
 */
public sealed interface BaseViewState {
    public object Empty : BaseViewState
    public object Loading : BaseViewState
    public data class Success(val model: Any?) : BaseViewState
    public data class Error(
        val throwable: Throwable
    ) : BaseViewState
}
