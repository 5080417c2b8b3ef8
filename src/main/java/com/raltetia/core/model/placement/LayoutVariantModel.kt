/*
 * Names a layout variant by id and module, and carries its LayoutModel schema.
 */
package com.raltetia.core.model.placement

import com.raltetia.core.model.layout.LayoutModel

data class LayoutVariantModel(
    val layoutVariantId: String,
    val moduleName: String,
    val layoutVariantSchema: LayoutModel
)
