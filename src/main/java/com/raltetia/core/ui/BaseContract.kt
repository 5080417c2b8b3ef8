package com.raltetia.core.ui

/**
 * The SDK screen's contract; so far only the events of a failed URL opening and a UI failure.
 */
internal interface BaseContract {
    sealed interface Event {
        data class UrlError(val exception: Throwable, val moveToNextOffer: Boolean = false) : Event

        data class UiException(val exception: Throwable) : Event
    }
}
