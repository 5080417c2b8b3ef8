/*
 * Describes the outer layout tree as a closed set of node variants that kotlinx.serialization
 * decodes polymorphically, choosing the subclass whose SerialName matches the class discriminator
 * in the input. Each variant wraps exactly one node model typed with OuterLayoutWhenPredicate, and
 * Column, ZStack and When take OuterLayoutChildren as their child type, so trees can nest to any
 * depth.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, the serializer knows every subclass at compile time, so these
 * variants need no separate polymorphic module registration.
 */
@Serializable
public sealed class OuterLayoutChildren {
    /**
     * Each SerialName string is the discriminator value in the serialized data, so renaming one
     * stops existing payloads from decoding into that variant.
     */
    @Serializable
    @SerialName("Column")
    public data class Column(val node: ColumnModel<OuterLayoutChildren, OuterLayoutWhenPredicate>) : OuterLayoutChildren()

    @Serializable
    @SerialName("GroupedDistribution")
    public data class GroupedDistribution(val node: GroupedDistributionModel<OuterLayoutWhenPredicate>) : OuterLayoutChildren()

    @Serializable
    @SerialName("OneByOneDistribution")
    public data class OneByOneDistribution(val node: OneByOneDistributionModel<OuterLayoutWhenPredicate>) : OuterLayoutChildren()

    /**
     * ProgressControl and StaticLink restrict their children to OuterLayoutNonInteractableChildren
     * rather than this class.
     */
    @Serializable
    @SerialName("ProgressControl")
    public data class ProgressControl(
        val node: ProgressControlModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("StaticImage")
    public data class StaticImage(
        public val node: StaticImageModel<OuterLayoutWhenPredicate>,
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("StaticLink")
    public data class StaticLink(
        public val node: StaticLinkModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>,
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("ZStack")
    public data class ZStack(val node: ZStackModel<OuterLayoutChildren, OuterLayoutWhenPredicate>) : OuterLayoutChildren()

    @Serializable
    @SerialName("When")
    public data class When(val node: WhenModel<OuterLayoutChildren, OuterLayoutWhenPredicate>) : OuterLayoutChildren()
}
