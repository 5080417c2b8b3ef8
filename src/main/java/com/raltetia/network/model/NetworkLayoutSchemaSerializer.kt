package com.raltetia.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

public object NetworkLayoutSchemaSerializer : KSerializer<LayoutSchemaModel> {
    /**
     * The layout arrives as a JSON string whose content is itself JSON, so the descriptor is a
     * primitive string.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("NetworkLayoutRootSchema", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LayoutSchemaModel {
        val jsonString = decoder.decodeString()

        // Unknown keys are ignored so extra fields in the layout do not fail parsing.
        val json = Json(from = Json.Default, builderAction = { ignoreUnknownKeys = true })
        // The string is also decoded as a layout variant; the result is not used, and a layout
        // only LayoutSchemaModel can decode is not rejected by it.
        runCatching { json.decodeFromString(LayoutVariantSchemaModel.serializer(), jsonString) }
        return json.decodeFromString(LayoutSchemaModel.serializer(), jsonString)
    }

    override fun serialize(encoder: Encoder, value: LayoutSchemaModel) {
        encoder.encodeSerializableValue(LayoutSchemaModel.serializer(), value)
    }
}
