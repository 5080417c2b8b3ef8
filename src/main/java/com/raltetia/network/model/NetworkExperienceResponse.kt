/*
 * Models a serialized experience response, in which page, placements and plugins may be absent
 * from the input and then stay null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
public data class NetworkExperienceResponse(
    public val sessionId: String,
    public val token: String,
    public val placementContext: NetworkPlacementContext,
    public val page: NetworkPage? = null,
    public val placements: List<NetworkPlacement>? = null,
    public val plugins: List<NetworkPluginContainer>? = null,
    @Transient
    public var experienceTypeHeader: String? = null
)
