package com.raltetia.core.model.layout


/**
 * Extends LayoutModel and overrides its breakpoints and order; children and both property lists
 * are untyped collections.
 */
data class ZStackModel(
    val properties: ArrayList<*>,
    override val breakpoints: Map<*, *>,
    override val order: Int,
    val groupDescendants: Boolean,
    val containerProperties: ArrayList<*>,
    val propertiesTransition: ConditionalStyleTransitionModel?,
    val children: List<*>
) : LayoutModel()
