package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * `children` is required, while a missing `styles` key decodes to null.
 */
@Serializable
internal data class ZStackModel<Children, Predicates>(
    val styles: LayoutStyle? = null,
    val children: List<Children>,
)
