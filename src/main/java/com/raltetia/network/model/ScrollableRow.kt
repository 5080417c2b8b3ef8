/*
 * Serializable OuterLayoutChildren variant, under the serial name ScrollableRow, that wraps a
 * scrollable row model typed by its children and predicates.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ScrollableRow")
public data class ScrollableRow(
    public val node: ScrollableRowModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>,
) : OuterLayoutChildren()
