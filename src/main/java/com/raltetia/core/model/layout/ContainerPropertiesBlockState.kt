package com.raltetia.core.model.layout

/**
 * Stateful version of the container props.
 */
public data class ContainerPropertiesBlockState(
    val alignments: BasicStateBlockModel<FlexAlignmentModel>,
    val arrangements: BasicStateBlockModel<FlexJustificationModel>,
    val borderPropertiesModels: BasicStateBlockModel<BorderPropertiesModel?>?,
    val shadows: BasicStateBlockModel<ContainerShadowModel?>?,
    val overflow: BasicStateBlockModel<ContainerOverflowModel?>?,
    val gaps: BasicStateBlockModel<Float?>?,
    val blurs: BasicStateBlockModel<Float?>?,
)
