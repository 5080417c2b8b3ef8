/*
 * Wraps a StaticLinkModel, whose children are limited to the non-interactable kind, as an
 * OuterLayoutSchemaModel subtype serialized under the name "StaticLink".
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("StaticLink")
public class StaticLink(
    public val node: StaticLinkModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
) : OuterLayoutSchemaModel() {
    /**
     * Compares by node alone, which keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaticLink) return false

        if (node != other.node) return false
        return true
    }

    override fun hashCode(): Int = node.hashCode()

    override fun toString(): String = "StaticLink(node=$node)"
}
