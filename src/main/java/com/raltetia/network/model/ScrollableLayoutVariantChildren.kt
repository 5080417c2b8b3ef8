package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic kotlinx.serialization base: each subclass's SerialName is the type discriminator
 * value, so renaming one breaks decoding of that child kind in existing payloads.
 */
@Serializable
sealed class ScrollableLayoutVariantChildren {
    @Serializable
    @SerialName("CreativeResponse")
    data class CreativeResponse(val node: CreativeResponseModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()
    @Serializable
    @SerialName("DataIcon")
    data class DataIcon(val node: DataIconModel<LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()
    @Serializable
    @SerialName("DataImage")
    data class DataImage(val node: DataImageModel<LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()
    @Serializable
    @SerialName("RichText")
    data class RichText(val node: RichTextModel<LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()
}
