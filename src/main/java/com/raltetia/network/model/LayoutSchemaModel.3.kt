package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class LayoutSchemaModel {
    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(val node: StaticImageModel<WhenPredicate>) : LayoutSchemaModel()
    @Serializable
    @SerialName("StaticLink")
    data class StaticLink(val node: StaticLinkModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()
    /**
     * Children are typed LayoutSchemaModel, so layouts nest recursively.
     */
    @Serializable
    @SerialName("ZStack")
    data class ZStack(val node: ZStackModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()
    @Serializable
    @SerialName("When")
    data class When(val node: WhenModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()
}
