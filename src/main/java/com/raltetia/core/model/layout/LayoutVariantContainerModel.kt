package com.raltetia.core.model.layout

/**
 * Layout node that also holds child nodes.
 */
abstract class LayoutVariantContainerModel : LayoutModel() {
    abstract val children: MutableList<LayoutModel>
}
