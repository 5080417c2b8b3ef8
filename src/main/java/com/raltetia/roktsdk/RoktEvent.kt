/*
 * A sealed set of events, so a `when` over them can be exhaustive, and every data event except
 * failure requires an id.
 */
package com.raltetia.roktsdk

sealed interface RoktEvent {
    data class PlacementReady(val id: String) : RoktEvent

    data class PlacementInteractive(val id: String) : RoktEvent

    data class OfferEngagement(val id: String) : RoktEvent

    data class PositiveEngagement(val id: String) : RoktEvent

    data class FirstPositiveEngagement(val id: String, val fulfillmentAttributes: FulfillmentAttributes) : RoktEvent

    data class PlacementClosed(val id: String) : RoktEvent

    data class PlacementCompleted(val id: String) : RoktEvent

    /**
     * The id defaults to null, so a failure can be sent without one.
     */
    data class PlacementFailure(val id: String? = null) : RoktEvent

    /**
     * These two events carry no data and are single instances.
     */
    object ShowLoadingIndicator : RoktEvent

    object HideLoadingIndicator : RoktEvent
}
