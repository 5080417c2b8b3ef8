package com.raltetia.core.model.layout


/**
 * GroupDescendants flags whether the column's children are grouped together.
 */
data class ColumnModel(
    val properties: ArrayList<*>,
    override val breakpoints: Map<*, *>,
    override val order: Int,
    val groupDescendants: Boolean,
    val containerProperties: ArrayList<*>,
    val propertiesTransition: ConditionalStyleTransitionModel?,
    val children: List<*>
) : LayoutModel()
