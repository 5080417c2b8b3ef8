package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal sealed class LayoutVariantChildren {

    @Serializable
    @SerialName("RichText")
    data class RichText(
        val node: RichTextModel<LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()

    /**
     * Its nested children are restricted to the non-interactable variant set, unlike the other
     * cases here.
     */
    @Serializable
    @SerialName("CreativeResponse")
    data class CreativeResponse(
        val node: CreativeResponseModel<
                LayoutVariantNonInteractableChildren,
                LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("DataIcon")
    data class DataIcon(
        val node: DataIconModel<LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("DataImage")
    data class DataImage(
        val node: DataImageModel<LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()
}
