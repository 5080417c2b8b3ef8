package com.raltetia.core.ui

/**
 * The SDK screen's contract; so far only the event a failed URL opening sends.
 */
internal interface BaseContract {
    sealed interface Event {
        data class UrlError(val exception: Throwable, val moveToNextOffer: Boolean = false) : Event
    }
}
