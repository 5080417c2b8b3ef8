package com.raltetia.core.uimodel

/**
 * Container model whose children are stacked in one box; overflow is required while alignments may
 * be null.
 */
data class BoxUiModel(
    override val properties: List<Property>?,
    val alignments: List<Alignment>?,
    val overflow: List<OverflowUiModel>,
    val groupDescendants: Boolean,
    val children: List<UiModel>,
    val boxProperties: List<BoxProperty?>?,
    val transitionProperty: ContainerPropertiesUiModel?,
    val transitionDuration: Int,
) : BlockStateUiModel
