/*
 * Wraps a ZStackModel over layout children as an OuterLayoutSchemaModel subtype, serialized under
 * the name "ZStack".
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ZStack")
public class ZStack(public val node: ZStackModel<OuterLayoutChildren, OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel() {
    /**
     * Identity shortcut first, then node equality; hashCode delegates to node to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZStack) return false

        if (node != other.node) return false
        return true
    }

    override fun hashCode(): Int = node.hashCode()

    override fun toString(): String = "ZStack(node=$node)"

}
