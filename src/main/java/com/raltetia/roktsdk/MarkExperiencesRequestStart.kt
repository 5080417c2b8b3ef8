package com.raltetia.roktsdk

import com.raltetia.data.impl.repository.RoktTimingsRepositoryImpl

/**
 * Common marker that experiences request is starting.
 * - Records start time for experiences request
 * - Shows loading indicator to callback and all listeners
 */
internal fun RoktInternalImplementation.markExperiencesRequestStart(
    callback: Rokt.RoktCallback?,
    viewName: String?
) {
    // The cast assumes the concrete timings repository; any other implementation throws
    // ClassCastException here.
    with(timingsRepository as RoktTimingsRepositoryImpl) {
        experiencesRequestStart = timeProvider.now()
    }

    // With a null callback, only the listeners are told to show the loading indicator.
    callback?.onShouldShowLoadingIndicator()
    applicationStateRepository.getAllEventListener(viewName).forEach {
        it.onEvent(RoktEvent.ShowLoadingIndicator)
    }
}
