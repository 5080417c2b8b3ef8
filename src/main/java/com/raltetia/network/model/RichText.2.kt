package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "RichText" tag selects this wrapper; renaming it breaks decoding of existing payloads.
 */
@Serializable
@SerialName("RichText")
internal data class RichText(
    val node: RichTextModel<OuterLayoutWhenPredicate>
) : OuterLayoutSchemaModel()
