package com.raltetia.roktsdk.internal.requestutils

import com.raltetia.roktsdk.RoktLegacy

/**
 * What a shown placement tells the execute that started it.
 */
interface PlacementViewCallBack {
    fun onPlacementReady()

    fun onLoad()

    fun onPlacementInteractive()

    fun onOfferEngagement()

    fun onPositiveEngagement()

    fun onFirstPositiveEngagement(handler: RoktLegacy.RoktLegacyEventHandler)

    fun onPlacementCompleted()

    fun onPlacementClosed()

    fun onUnload(reason: RoktLegacy.UnloadReasons)
}
