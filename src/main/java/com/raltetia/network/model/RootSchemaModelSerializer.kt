/*
 * Decodes a RootSchemaModel from one string by parsing it as JSON, with its three type arguments
 * fixed to LayoutSchemaModel, LayoutDisplayPreset and LayoutSettings. The descriptor declares a
 * string primitive, which matches how deserialize reads its input. Encoding passes the value to
 * the same strategy that produces the decode result.
 */
package com.raltetia.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

object RootSchemaModelSerializer : KSerializer<RootSchemaModel<*, *, *>> {

    val strategy = RootSchemaModel.serializer(
        LayoutSchemaModel.serializer(),
        LayoutDisplayPreset.Companion.serializer(),
        LayoutSettings.serializer()
    )

    /**
     * Same as strategy except that OuterLayoutSchemaModel is the first type argument.
     */
    val strategyOld = RootSchemaModel.serializer(
        OuterLayoutSchemaModel.serializer(),
        LayoutDisplayPreset.Companion.serializer(),
        LayoutSettings.serializer()
    )

    override fun deserialize(decoder: Decoder): RootSchemaModel<*, *, *> {
        val input = decoder.decodeString()
        // Unknown keys are skipped instead of failing the parse, and a new instance is built on
        // each call.
        val jsonSerializer = Json {
            ignoreUnknownKeys = true
        }

        // The payload is first decoded with the old structure; the result is not used, and a
        // payload only the new structure can decode is not rejected by it.
        runCatching { jsonSerializer.decodeFromString(strategyOld, input) }

        // Errors from this parse propagate to the caller.
        return jsonSerializer.decodeFromString(strategy, input)
    }

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            "RootSchemaModel",
            PrimitiveKind.STRING
        )

    /**
     * Type arguments are erased at runtime, so this cast only gives strategy the static type it
     * needs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: RootSchemaModel<*, *, *>) {
        encoder.encodeSerializableValue(
            strategy,
            value as RootSchemaModel<LayoutSchemaModel, LayoutDisplayPreset, LayoutSettings>
        )
    }
}
