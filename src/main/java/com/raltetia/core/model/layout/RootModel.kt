/*
 * Immutable pairing of a layout tree with the closeOnComplete flag; equality, hashing and toString
 * all use both fields.
 */
package com.raltetia.core.model.layout

class RootModel constructor(
    val layout: LayoutModel,
    val closeOnComplete: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RootModel) return false

        if (layout != other.layout) return false
        if (closeOnComplete != other.closeOnComplete) return false

        return true
    }

    override fun hashCode(): Int {
        var result = layout.hashCode()
        // The Boolean folds in as 1 or 0, e.g. layout hash 7 with true gives 31*7+1 = 218.
        result = 31 * result + (if (closeOnComplete) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "RootModel(layout=$layout, closeOnComplete=$closeOnComplete)"
    }
}
