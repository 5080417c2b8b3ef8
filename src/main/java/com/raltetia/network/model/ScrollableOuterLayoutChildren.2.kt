package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Closed set of node kinds allowed inside a scrollable outer layout; kotlinx polymorphic decoding
 * picks the subclass by the SerialName discriminator, so renaming one breaks existing payloads.
 */
@Serializable
sealed class ScrollableOuterLayoutChildren {
    
    @Serializable
    @SerialName("RichText")
    data class RichText(val node: RichTextModel<OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()
    
    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(val node: StaticIconModel<OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()
    
    /**
     * Rows nest this same child type, so scrollable content can recurse through rows to any depth.
     */
    @Serializable
    @SerialName("Row")
    data class Row(val node: RowModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()
    
    @Serializable
    @SerialName("ProgressIndicator")
    data class ProgressIndicator(val node: ProgressIndicatorModel<OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()
}
