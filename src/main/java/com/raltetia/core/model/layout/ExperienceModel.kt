package com.raltetia.core.model.layout

import com.raltetia.core.model.placement.Placement
import com.raltetia.core.model.placement.PlacementContext
import java.util.ArrayList

/**
 * Sealed, so the shared session, token, page and placement context fields come only from the two
 * subclasses below.
 */
public sealed class ExperienceModel(
    public val sessionId: String,
    public val token: String,
    public val pageId: String?,
    public val placementContext: PlacementContext?,
) {
    /**
     * Plugins are an untyped list that may be null, so callers must check element types
     * themselves; placements are the mapped placements of a placements answer.
     */
    public class LayoutExperienceModel(sessionId: String, token: String, pageId: String?, placementContext: PlacementContext?, public val plugins: List<*>?) : ExperienceModel(sessionId, token, pageId, placementContext)
    public class PlacementExperienceModel(sessionId: String, token: String, pageId: String?, placementContext: PlacementContext?, public val placements: List<Placement>) : ExperienceModel(sessionId, token, pageId, placementContext)
}
