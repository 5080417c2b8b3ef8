/*
 * Bundles a placement experience model with nullable signal-load start and complete timestamps and
 * an untyped, nullable typeface map.
 */
package com.raltetia.core.model.layout

data class WrappedPlacementExperienceModel(
    val placementExperienceModel: ExperienceModel.PlacementExperienceModel,
    val signalLoadStartTimestamp: Long?,
    val signalLoadCompleteTimestamp: Long?,
    val fontTypefaces: Map<*, *>?
)
