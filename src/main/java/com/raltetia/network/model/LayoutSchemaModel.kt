package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic JSON for layout nodes: the class discriminator picks the subclass by its SerialName,
 * so renaming a SerialName breaks parsing of existing payloads.
 */
@Serializable
sealed class LayoutSchemaModel {

    @Serializable
    @SerialName("Column")
    data class Column(
        val node: ColumnModel<LayoutSchemaModel, WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("CreativeResponse")
    data class CreativeResponse(
        val node: CreativeResponseModel<LayoutSchemaModel, WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("CloseButton")
    data class CloseButton(
        val node: CloseButtonModel<LayoutSchemaModel, WhenPredicate>
    ) : LayoutSchemaModel()

    /**
     * DataIcon takes only the predicate type, so it holds no nested child layouts.
     */
    @Serializable
    @SerialName("DataIcon")
    data class DataIcon(
        val node: DataIconModel<WhenPredicate>
    ) : LayoutSchemaModel()
}
