package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * A slot's layout variant; its schema arrives as a JSON string and is decoded by
 * NetworkLayoutSchemaSerializer.
 */
@Serializable
data class NetworkLayoutVariant(
    val layoutVariantId: String,
    val moduleName: String,
    @Serializable(with = NetworkLayoutSchemaSerializer::class)
    val layoutVariantSchema: LayoutSchemaModel,
)
