package com.raltetia.core.model.layout

/**
 * Shows the offers in groups; the settings say which indexes are viewable together.
 */
data class GroupedModel(
    val styles: List<*>?,
    override val breakpoints: Map<*, *>?,
    val containerProperties: List<*>?,
    val conditionalStyleTransitions: ConditionalStyleTransitionModel?,
    val settings: GroupedSettingsModel,
    override val children: MutableList<LayoutModel>,
    override val order: Int,
) : LayoutVariantContainerModel()
