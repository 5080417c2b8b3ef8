/*
 * Models button nodes in the layout tree as one abstract base and four nested variants that differ
 * only in the extra fields each adds. The base holds the shared per-state styling lists, container
 * properties, optional transition and child layouts, along with the breakpoints and order it
 * overrides from LayoutModel. Each variant passes its shared arguments straight to the base
 * constructor unchanged, so the variant's type is what sets them apart.
 */
package com.raltetia.core.model.layout

import com.raltetia.core.model.placement.ResponseOption

/**
 * Abstract, so it cannot be built directly; a button node is always created as one of its
 * subclasses, which inherit these properties.
 */
abstract class ButtonModel(
    val properties: List<BasicStateBlockModel<GeneralPropertiesModel>>?,
    override val breakpoints: Map<BreakPointModel, Int>?,
    override val order: Int,
    val containerProperties: List<ContainerPropertiesBlockState>?,
    val propertiesTransition: ConditionalStyleTransitionModel?,
    val children: List<LayoutModel>
) : LayoutModel() {
    /**
     * Response variant adds a nullable ResponseOption and a required integer openTarget.
     */
    class Response(
        properties: List<BasicStateBlockModel<GeneralPropertiesModel>>?,
        breakpoints: Map<BreakPointModel, Int>?,
        order: Int,
        containerProperties: List<ContainerPropertiesBlockState>?,
        propertiesTransition: ConditionalStyleTransitionModel?,
        children: List<LayoutModel>,
        val responseOption: ResponseOption?,
        val openTarget: Int
    ) : ButtonModel(properties, breakpoints, order, containerProperties, propertiesTransition, children)

    /**
     * Close variant carries only the shared fields and adds nothing of its own.
     */
    class Close(
        properties: List<BasicStateBlockModel<GeneralPropertiesModel>>?,
        breakpoints: Map<BreakPointModel, Int>?,
        order: Int,
        containerProperties: List<ContainerPropertiesBlockState>?,
        propertiesTransition: ConditionalStyleTransitionModel?,
        children: List<LayoutModel>
    ) : ButtonModel(properties, breakpoints, order, containerProperties, propertiesTransition, children)

    /**
     * Progress control adds a required ProgressionDirectionModel, so every instance has a
     * direction.
     */
    class ProgressControl(
        properties: List<BasicStateBlockModel<GeneralPropertiesModel>>?,
        breakpoints: Map<BreakPointModel, Int>?,
        order: Int,
        containerProperties: List<ContainerPropertiesBlockState>?,
        propertiesTransition: ConditionalStyleTransitionModel?,
        children: List<LayoutModel>,
        val direction: ProgressionDirectionModel
    ) : ButtonModel(properties, breakpoints, order, containerProperties, propertiesTransition, children)

    /**
     * Static link adds a non-null src string and an openTarget, both required, unlike Response's
     * nullable option.
     */
    class StaticLink(
        properties: List<BasicStateBlockModel<GeneralPropertiesModel>>?,
        breakpoints: Map<BreakPointModel, Int>?,
        order: Int,
        containerProperties: List<ContainerPropertiesBlockState>?,
        propertiesTransition: ConditionalStyleTransitionModel?,
        children: List<LayoutModel>,
        val src: String,
        val openTarget: Int
    ) : ButtonModel(properties, breakpoints, order, containerProperties, propertiesTransition, children)
}
