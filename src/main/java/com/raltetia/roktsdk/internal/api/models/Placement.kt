package com.raltetia.roktsdk.internal.api.models

/**
 * One placement of a legacy answer: where it goes, its look (configurables) and its slots.
 */
data class Placement(
    val id: String,
    val instanceGuid: String,
    val token: String,
    val placementCode: PlacementLayoutCode?,
    val offerLayoutCode: String,
    val targetElementSelector: String,
    val placementConfigurables: Map<String, String>,
    val slots: List<Slot>
)
