package com.raltetia.core.model.layout

import com.ralrelix.sdk.i2.b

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
    val propertiesTransition: b?,
    val children: List<*>
) : LayoutModel()
