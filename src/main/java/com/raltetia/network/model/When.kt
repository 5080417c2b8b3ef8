/*
 * Wraps a WhenModel over layout children and predicates as an OuterLayoutSchemaModel subtype,
 * serialized under the name "When" for polymorphic decoding.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("When")
public class When(public val node: WhenModel<OuterLayoutChildren, OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel() {
    /**
     * Wrappers are equal exactly when their nodes are equal, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is When) return false

        if (node != other.node) return false
        return true
    }

    override fun hashCode(): Int = node.hashCode()

    override fun toString(): String = "When(node=$node)"
}
