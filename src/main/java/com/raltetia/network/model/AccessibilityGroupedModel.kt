package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * The child is nullable, so a grouped node may carry no content; covariant T lets a model of a
 * subtype stand for one of its supertype.
 */
@Serializable
public data class AccessibilityGroupedModel<out T>(val child: T?)
