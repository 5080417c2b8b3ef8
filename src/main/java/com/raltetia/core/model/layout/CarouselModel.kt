package com.raltetia.core.model.layout


/**
 * Children override the container base and must be an ArrayList, unlike ColumnModel's List.
 */
data class CarouselModel(
    val properties: ArrayList<*>,
    override val breakpoints: Map<*, *>,
    override val order: Int,
    val containerProperties: ArrayList<*>,
    val settings: CarouselSettingsModel,
    val propertiesTransition: ConditionalStyleTransitionModel?,
    override val children: ArrayList<*>
) : LayoutVariantContainerModel()
