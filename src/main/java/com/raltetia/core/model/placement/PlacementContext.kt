/*
 * Immutable value grouping a tag id, page instance GUID and token, compared by value.
 */
package com.raltetia.core.model.placement

data class PlacementContext(
    val roktTagId: String,
    val pageInstanceGuid: String,
    val token: String,
)
