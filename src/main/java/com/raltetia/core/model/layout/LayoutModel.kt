package com.raltetia.core.model.layout

/**
 * Base for layout nodes that carry breakpoints and an order.
 */
abstract class LayoutModel {
    abstract val breakpoints: Map<*, *>?

    abstract val order: Int
}
