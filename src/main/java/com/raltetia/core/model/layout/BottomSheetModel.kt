package com.raltetia.core.model.layout


/**
 * Breakpoints and order override LayoutModel; the settings field is required, while the wrapper
 * and the transition are optional.
 */
data class BottomSheetModel(
    val properties: ArrayList<*>,
    override val breakpoints: Map<*, *>,
    override val order: Int,
    val containerProperties: ArrayList<*>,
    val settings: BottomSheetSettings,
    val propertiesTransition: ConditionalStyleTransitionModel?,
    val bottomSheetWrapper: BottomSheetWrapper?,
    val children: List<*>
) : LayoutModel()
