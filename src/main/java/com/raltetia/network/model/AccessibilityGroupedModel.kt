package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * A grouped node always carries its child; covariant T lets a model of a subtype stand for one of
 * its supertype.
 */
@Serializable
public data class AccessibilityGroupedModel<out T>(val child: T)
