/*
 * Makes a progress indicator node a serializable outer layout child.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "ProgressIndicator" tags this variant in polymorphic encoding.
 */
@Serializable
@SerialName("ProgressIndicator")
public data class ProgressIndicator(
    public val node: ProgressIndicatorModel<OuterLayoutWhenPredicate>,
) : OuterLayoutChildren()
