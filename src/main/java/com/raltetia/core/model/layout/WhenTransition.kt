/*
 * Holds optional in and out transition lists whose element type is unchecked, and compares and
 * hashes them by value; a missing list equals only another missing list and adds 0 to the hash.
 */
package com.raltetia.core.model.layout

class WhenTransition(
    val inTransition: List<*>?,
    val outTransition: List<*>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WhenTransition) return false

        if (inTransition != other.inTransition) return false
        if (outTransition != other.outTransition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = inTransition?.hashCode() ?: 0
        result = 31 * result + (outTransition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WhenTransition(inTransition=$inTransition, outTransition=$outTransition)"
    }
}
