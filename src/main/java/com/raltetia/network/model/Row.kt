/*
 * Wraps a row node whose own children are again outer layout children, so rows can nest.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Row")
public data class Row(
    public val node: RowModel<OuterLayoutChildren, OuterLayoutWhenPredicate>,
) : OuterLayoutChildren()
