package com.raltetia.roktsdk.internal.api.responses

import com.raltetia.roktsdk.internal.api.models.Placement
import com.raltetia.roktsdk.internal.api.models.PlacementContext

/**
 * A legacy placements answer: its session, its page instance and its placements.
 */
data class PlacementResponse(
    val sessionId: String,
    val token: String,
    val context: PlacementContext?,
    val placements: List<Placement>
)
