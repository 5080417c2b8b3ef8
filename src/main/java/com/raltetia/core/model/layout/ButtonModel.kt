package com.raltetia.core.model.layout

import com.raltetia.core.model.placement.ResponseOption

/**
 * Abstract base for the button variants; each subclass forwards the shared layout fields unchanged
 * to this constructor.
 */
abstract class ButtonModel(
    val properties: ArrayList<*>,
    override val breakpoints: Map<*, *>,
    override val order: Int,
    val containerProperties: ArrayList<*>,
    val propertiesTransition: ConditionalStyleTransitionModel?,
    val children: List<*>
) : LayoutModel() {
    /**
     * Carries the response option chosen when pressed, plus an integer open target.
     */
    class Response(
        properties: ArrayList<*>,
        breakpoints: Map<*, *>,
        order: Int,
        containerProperties: ArrayList<*>,
        propertiesTransition: ConditionalStyleTransitionModel?,
        children: List<*>,
        val responseOption: ResponseOption,
        val openTarget: Int
    ) : ButtonModel(properties, breakpoints, order, containerProperties, propertiesTransition, children)

    /**
     * Adds no fields; the type alone marks a close action.
     */
    class Close(
        properties: ArrayList<*>,
        breakpoints: Map<*, *>,
        order: Int,
        containerProperties: ArrayList<*>,
        propertiesTransition: ConditionalStyleTransitionModel?,
        children: List<*>
    ) : ButtonModel(properties, breakpoints, order, containerProperties, propertiesTransition, children)

    /**
     * Children are narrowed to ArrayList here, while the other variants accept any List.
     */
    class ProgressControl(
        properties: ArrayList<*>,
        breakpoints: Map<*, *>,
        order: Int,
        containerProperties: ArrayList<*>,
        propertiesTransition: ConditionalStyleTransitionModel?,
        children: ArrayList<*>,
        val direction: ProgressionDirectionModel
    ) : ButtonModel(properties, breakpoints, order, containerProperties, propertiesTransition, children)

    /**
     * Links to a fixed source string with its own open target, independent of any response option.
     */
    class StaticLink(
        properties: ArrayList<*>,
        breakpoints: Map<*, *>,
        order: Int,
        containerProperties: ArrayList<*>,
        propertiesTransition: ConditionalStyleTransitionModel?,
        children: List<*>,
        val src: String,
        val openTarget: Int
    ) : ButtonModel(properties, breakpoints, order, containerProperties, propertiesTransition, children)
}
