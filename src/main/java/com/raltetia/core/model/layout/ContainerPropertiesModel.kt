/*
 * Holds one set of container styling values; only overflow and gap default to null, so blur must
 * be passed.
 */
package com.raltetia.core.model.layout

public data class ContainerPropertiesModel(
    val alignment: FlexAlignmentModel?,
    val arrangement: FlexJustificationModel?,
    val borderPropertiesModel: BorderPropertiesModel?,
    val shadow: ContainerShadowModel?,
    val overflow: ContainerOverflowModel? = null,
    val gap: Float? = null,
    val blur: Float?,
)
