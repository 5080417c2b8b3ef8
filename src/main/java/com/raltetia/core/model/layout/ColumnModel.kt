package com.raltetia.core.model.layout

import com.ralrelix.sdk.i2.b

/**
 * GroupDescendants flags whether the column's children are grouped together.
 */
data class ColumnModel(
    val properties: ArrayList<*>,
    override val breakpoints: Map<*, *>,
    override val order: Int,
    val groupDescendants: Boolean,
    val containerProperties: ArrayList<*>,
    val propertiesTransition: b?,
    val children: List<*>
) : LayoutModel()
