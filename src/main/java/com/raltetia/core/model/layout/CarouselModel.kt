package com.raltetia.core.model.layout

import com.ralrelix.sdk.i2.b

/**
 * Children override the container base and must be an ArrayList, unlike ColumnModel's List.
 */
data class CarouselModel(
    val properties: ArrayList<*>,
    override val breakpoints: Map<*, *>,
    override val order: Int,
    val containerProperties: ArrayList<*>,
    val settings: CarouselSettingsModel,
    val propertiesTransition: b?,
    override val children: ArrayList<*>
) : LayoutVariantContainerModel()
