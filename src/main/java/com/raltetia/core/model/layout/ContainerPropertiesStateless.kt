package com.raltetia.core.model.layout

/**
 * Stateless version of the container props.
 */
public data class ContainerPropertiesStateless(
    val alignments: StatelessStylingBlock<FlexAlignmentModel>,
    val arrangements: StatelessStylingBlock<FlexJustificationModel>,
    val borderPropertiesModels: StatelessStylingBlock<BorderPropertiesModel?>?,
    val shadows: StatelessStylingBlock<ContainerShadowModel?>?,
    val overflow: StatelessStylingBlock<ContainerOverflowModel?>?,
    val gaps: StatelessStylingBlock<Float?>?,
    val blurs: StatelessStylingBlock<Float?>?,
)
