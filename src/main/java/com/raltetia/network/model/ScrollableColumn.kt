/*
 * Wraps a scrollable column node as a serializable outer layout child.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Its children are typed as ScrollableOuterLayoutChildren, unlike Row's OuterLayoutChildren.
 */
@Serializable
@SerialName("ScrollableColumn")
public data class ScrollableColumn(
    public val node: ScrollableColumnModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>
) : OuterLayoutChildren()
