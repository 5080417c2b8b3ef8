/*
 * Conditional layout node that holds predicates, child nodes, an optional in/out transition and a
 * hide code, compared by value over all of them. properties is always null, so it never makes two
 * instances differ.
 */
package com.raltetia.core.model.layout

class WhenModel constructor(
    override val breakpoints: Map<BreakPointModel, Int>?,
    override val order: Int,
    val predicates: List<PredicateModel>,
    val children: List<LayoutModel>,
    val transition: WhenTransition?,
    // 0 = none, 1 = Visually, 2 = Functionally
    val hide: Int
) : LayoutModel() {
    val properties: List<*>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WhenModel) return false

        if (properties != other.properties) return false
        if (breakpoints != other.breakpoints) return false
        if (order != other.order) return false
        if (predicates != other.predicates) return false
        // Predicates and children compare element by element, in order.
        if (children != other.children) return false
        if (transition != other.transition) return false
        // hide is compared as a raw Int, so any two different codes make the models unequal.
        if (hide != other.hide) return false

        return true
    }

    override fun hashCode(): Int {
        var result = properties.hashCode()
        result = 31 * result + breakpoints.hashCode()
        result = 31 * result + order.hashCode()
        result = 31 * result + predicates.hashCode()
        result = 31 * result + children.hashCode()
        result = 31 * result + (transition?.hashCode() ?: 0)
        result = 31 * result + (if (hide != 0) hide - 1 else 0)
        return result
    }

    override fun toString(): String {
        // Any code that matches neither HideMode constant prints as "null".
        return "WhenModel(properties=$properties, breakpoints=$breakpoints, order=$order, predicates=$predicates, children=$children, transition=$transition, hide=${
            when (hide) {
                HideMode.Visually -> "Visually"
                HideMode.Functionally -> "Functionally"
                else -> "null"
            }
        })"
    }
}
