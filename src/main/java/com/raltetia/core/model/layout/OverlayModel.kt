package com.raltetia.core.model.layout

/**
 * A full-screen layout over the host screen; the wrapper styles the backdrop.
 */
data class OverlayModel(
    val properties: List<*>?,
    override val breakpoints: Map<*, *>?,
    override val order: Int,
    val containerProperties: List<*>?,
    val settings: OverlaySettings,
    val conditionalTransitions: ConditionalStyleTransitionModel?,
    val wrapper: OverlayWrapper?,
    val children: List<LayoutModel>,
) : LayoutModel()
