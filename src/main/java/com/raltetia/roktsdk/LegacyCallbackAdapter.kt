/*
 * Turns each legacy placement callback into the newer event model for one view. Lifecycle and
 * engagement signals become RoktEvent objects, delivered to every listener that the
 * implementation's application state repository returns for viewName. onLoad and onUnload go only
 * to the wrapped RoktCallback, and the two loading-indicator signals go to both. Listeners are
 * looked up again on every call, so adding or removing one affects only later signals.
 */
package com.raltetia.roktsdk

/**
 * callback receives the direct signals, implementation supplies the repository that finds
 * listeners, and viewName selects which listeners each event reaches.
 */
internal class LegacyCallbackAdapter(
    private val callback: Rokt.RoktCallback,
    private val implementation: RoktInternalImplementation,
    private val viewName: String
) : RoktLegacy.RoktLegacyCallback {



    /**
     * Wraps the legacy event handler so that a listener can send fulfillment attributes back
     * through it from the FirstPositiveEngagement event.
     */
    override fun onFirstPositiveEngagement(
        id: String,
        roktEventHandler: RoktLegacy.RoktLegacyEventHandler
    ) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(
                RoktEvent.FirstPositiveEngagement(
                    id,
                    LegacyFulfillmentAttributes(roktEventHandler)
                )
            )
        }
    }

    /**
     * Only the callback hears about load; no listener event is emitted here.
     */
    override fun onLoad() {
        callback.onLoad()
    }

    override fun onOfferEngagement(id: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(
                RoktEvent.OfferEngagement(
                    id
                )
            )
        }
    }

    override fun onPlacementClosed(id: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(
                RoktEvent.PlacementClosed(
                    id
                )
            )
        }
    }

    override fun onPlacementCompleted(id: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(
                RoktEvent.PlacementCompleted(
                    id
                )
            )
        }
    }

    /**
     * The identifier may be null and is passed unchanged into the failure event.
     */
    override fun onPlacementFailure(identifier: String?) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(
                RoktEvent.PlacementFailure(
                    identifier
                )
            )
        }
    }

    override fun onPlacementInteractive(id: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(
                RoktEvent.PlacementInteractive(
                    id
                )
            )
        }
    }

    override fun onPlacementReady(id: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(
                RoktEvent.PlacementReady(
                    id
                )
            )
        }
    }

    override fun onPositiveEngagement(id: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(
                RoktEvent.PositiveEngagement(
                    id
                )
            )
        }
    }

    override fun onShouldHideLoadingIndicator() {
        // Mirror legacy loading signal to callback and listeners
        callback.onShouldHideLoadingIndicator()

        // The callback is told before the listeners, and show below keeps the same order.
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.HideLoadingIndicator)
        }
    }

    override fun onShouldShowLoadingIndicator() {
        // Mirror legacy loading signal to callback
        callback.onShouldShowLoadingIndicator()

        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.ShowLoadingIndicator)
        }
    }

    /**
     * The legacy reason is converted by passing its constant name to Rokt.UnloadReasons.from, so
     * renaming constants in either enum changes what the callback receives.
     */
    override fun onUnload(reason: RoktLegacy.UnloadReasons) {
        callback.onUnload(
            Rokt.UnloadReasons.from(reason.name)
        )
    }
}
