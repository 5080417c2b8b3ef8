/*
 * Closed set of three layout nodes, Row, ZStack and Column, each wrapping a model typed by this
 * same sealed class and WhenPredicate, so the layouts can nest.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class AccessibilityGroupedLayoutChildren {
    /**
     * The SerialName value, not the class name, is the type discriminator in serialized data, so
     * changing it breaks existing payloads.
     */
    @Serializable
    @SerialName("Row")
    public data class Row(val node: RowModel<AccessibilityGroupedLayoutChildren, WhenPredicate>) : AccessibilityGroupedLayoutChildren()

    @Serializable
    @SerialName("ZStack")
    public data class ZStack(val node: ZStackModel<AccessibilityGroupedLayoutChildren, WhenPredicate>) : AccessibilityGroupedLayoutChildren()

    @Serializable
    @SerialName("Column")
    public data class Column(val node: ColumnModel<AccessibilityGroupedLayoutChildren, WhenPredicate>) : AccessibilityGroupedLayoutChildren()
}
