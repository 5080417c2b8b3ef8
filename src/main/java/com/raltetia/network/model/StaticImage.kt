/*
 * Wraps a StaticImageModel as an OuterLayoutSchemaModel subtype, serialized under the name
 * "StaticImage", which tags this subtype when encoded polymorphically.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("StaticImage")
public class StaticImage(public val node: StaticImageModel<OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel() {
    /**
     * Equality and hashing use only node, so two wrappers around equal models compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaticImage) return false

        if (node != other.node) return false
        return true
    }

    override fun hashCode(): Int = node.hashCode()

    override fun toString(): String = "StaticImage(node=$node)"
}
