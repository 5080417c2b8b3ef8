package com.raltetia.core.model.layout

/**
 * Styling of one kind of progress indicator item: its container and the text drawn in it.
 */
class ProgressIndicatorItemStyleModel(
    val containerProperties: List<BasicStateBlockModel<GeneralPropertiesModel>>?,
    val containerBlockState: List<ContainerPropertiesBlockState>?,
    val transitionsContainer: ConditionalStyleTransitionModel?,
    val text: TextModel.Basic,
)
