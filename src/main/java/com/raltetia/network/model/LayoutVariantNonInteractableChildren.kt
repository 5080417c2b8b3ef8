/*
 * Defines the closed set of node kinds that kotlinx.serialization decodes polymorphically here,
 * each wrapping one model typed with LayoutVariantWhenPredicate. Column, Row, When and ZStack pass
 * this same sealed type as their first type argument, so nested content uses these nine kinds at
 * every depth.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class LayoutVariantNonInteractableChildren {
    @Serializable
    @SerialName("BasicText")
    public data class BasicText(public val node: BasicTextModel<LayoutVariantWhenPredicate>) :
        LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("Column")
    public data class Column(
        public val node: ColumnModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("DataIcon")
    public data class DataIcon(public val node: DataIconModel<LayoutVariantWhenPredicate>) :
        LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("DataImage")
    public data class DataImage(public val node: DataImageModel<LayoutVariantWhenPredicate>) :
        LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("Row")
    public data class Row(
        public val node: RowModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("StaticIcon")
    public data class StaticIcon(public val node: StaticIconModel<LayoutVariantWhenPredicate>) :
        LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("StaticImage")
    public data class StaticImage(public val node: StaticImageModel<LayoutVariantWhenPredicate>) :
        LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("When")
    public data class When(
        public val node: WhenModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("ZStack")
    public data class ZStack(
        public val node: ZStackModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantNonInteractableChildren()
}
