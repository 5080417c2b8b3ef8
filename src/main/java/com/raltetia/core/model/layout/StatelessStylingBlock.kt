/*
 * Wraps one default value of any type and compares and hashes by that value alone; out T lets a
 * block of a subtype stand where a block of a supertype is expected.
 */
package com.raltetia.core.model.layout

class StatelessStylingBlock<out T>(val default: T) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatelessStylingBlock<*>) return false

        if (default != other.default) return false

        return true
    }

    override fun hashCode(): Int {
        return default?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "StatelessStylingBlock(default=$default)"
    }
}
