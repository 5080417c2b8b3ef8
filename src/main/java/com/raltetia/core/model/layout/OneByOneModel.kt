package com.raltetia.core.model.layout

/**
 * Shows the offers one at a time, with the given transition between them.
 */
data class OneByOneModel(
    val properties: List<*>?,
    override val breakpoints: Map<*, *>?,
    override val order: Int,
    val containerProperties: List<*>?,
    val conditionalTransitions: ConditionalStyleTransitionModel?,
    val transitionModel: TransitionModel,
    override val children: ArrayList<LayoutModel>,
) : LayoutVariantContainerModel()
