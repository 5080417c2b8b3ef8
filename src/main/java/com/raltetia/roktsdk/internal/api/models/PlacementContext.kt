package com.raltetia.roktsdk.internal.api.models

/**
 * The page instance a legacy placement answer belongs to.
 */
data class PlacementContext(
    val roktTagId: String,
    val pageInstanceGuid: String,
    val token: String
)
