/*
 * Describes how a child sits in its container: weight, order and self-alignment, all nullable.
 */
package com.raltetia.core.model.layout

data class ContainerChildPropertiesModel(
    val weight: Float?,
    val order: Int?,
    val horizontalAlignSelf: HorizontalAlignSelf?,
    val verticalAlignSelf: VerticalAlignSelf?
)
