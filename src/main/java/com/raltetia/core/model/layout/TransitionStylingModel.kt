/*
 * Target styling for a transition; general and container properties may each be null.
 */
package com.raltetia.core.model.layout

class TransitionStylingModel(
    val property: GeneralPropertiesModel?,
    val containerProperty: ContainerPropertiesModel?,
)
