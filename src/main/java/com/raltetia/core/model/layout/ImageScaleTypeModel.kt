/*
 * Closed set of three image scaling choices: fill, fit and crop.
 */
package com.raltetia.core.model.layout

internal sealed interface ImageScaleTypeModel {
    object Fill : ImageScaleTypeModel

    object Fit : ImageScaleTypeModel

    object Crop : ImageScaleTypeModel
}
