/*
 * Row node of the layout tree that holds style, container and transition settings plus an ordered
 * list of child layout nodes, and compares them by value. equals and hashCode use the same seven
 * fields in the same order, so rows that are equal always hash alike and can be used as map keys
 * or deduplicated.
 */
package com.raltetia.core.model.layout


class RowModel constructor(
    val properties: List<BasicStateBlockModel<GeneralPropertiesModel>>?,
    override val breakpoints: Map<BreakPointModel, Int>?,
    override val order: Int,
    val groupDescendants: Boolean,
    val containerProperties: List<ContainerPropertiesBlockState>?,
    val propertiesTransition: ConditionalStyleTransitionModel?,
    val children: List<LayoutModel>
) : LayoutModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RowModel) return false

        if (properties != other.properties) return false
        if (breakpoints != other.breakpoints) return false
        if (order != other.order) return false
        if (groupDescendants != other.groupDescendants) return false
        if (containerProperties != other.containerProperties) return false
        if (propertiesTransition != other.propertiesTransition) return false
        // List equality goes element by element and depends on order, so rows holding the same
        // children in a different order are unequal.
        if (children != other.children) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0 through Kotlin's nullable hashCode extension, which gives the
        // same result as the explicit ?: 0 used for propertiesTransition.
        var result = properties.hashCode()
        result = 31 * result + breakpoints.hashCode()
        result = 31 * result + order.hashCode()
        result = 31 * result + (if (groupDescendants) 1 else 0)
        result = 31 * result + containerProperties.hashCode()
        result = 31 * result + (propertiesTransition?.hashCode() ?: 0)
        result = 31 * result + children.hashCode()
        return result
    }

    override fun toString(): String {
        return "RowModel(properties=$properties, breakpoints=$breakpoints, order=$order, groupDescendants=$groupDescendants, containerProperties=$containerProperties, propertiesTransition=$propertiesTransition, children=$children)"
    }
}
