package com.raltetia.roktsdk.internal.widget

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The legacy SDK's app-wide state: the placements of live executes by execute id, and the
 * activity in front.
 */
class ApplicationStateRepository {
    private val placementStateBags = mutableMapOf<String, PlacementStateBag>()

    var currentActivity: WeakReference<Activity> = WeakReference(null)

    fun addPlacementStateBag(bag: PlacementStateBag) {
        placementStateBags[bag.executeId] = bag
    }

    fun getPlacementStateBag(executeId: String): PlacementStateBag? = placementStateBags[executeId]

    fun removePlacementStateBag(executeId: String) {
        placementStateBags.remove(executeId)
    }

    /**
     * Drops every placement; returns the ones that were live.
     */
    fun clear(): List<PlacementStateBag> = placementStateBags.values.toList().also { placementStateBags.clear() }
}
