/*
 * Describes a carousel layout node whose styling and container properties use stateless blocks
 * rather than per-state ones.
 */
package com.raltetia.core.model.layout


/**
 * Children override a LayoutVariantContainerModel member as a MutableList; a data class copy
 * shares that same list.
 */
data class CarouselModel(
    val properties: List<StatelessStylingBlock<GeneralPropertiesModel>>?,
    override val breakpoints: Map<BreakPointModel, Int>?,
    override val order: Int,
    val containerProperties: List<ContainerPropertiesStateless>?,
    val settings: CarouselSettingsModel,
    val propertiesTransition: ConditionalStyleTransitionModel?,
    override val children: MutableList<LayoutModel>
) : LayoutVariantContainerModel()
