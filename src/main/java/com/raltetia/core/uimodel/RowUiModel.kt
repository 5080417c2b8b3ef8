/*
 * Holds the values a row block needs to render: an optional shared property list, per-state
 * horizontal arrangement and vertical alignment lists, overflow settings, a descendant-grouping
 * flag, its children, an optional row-specific property list and a transition property with its
 * duration. Equality, hashing and the string form are written by hand over all nine constructor
 * values, so two rows built from equal values compare equal and hash alike.
 */
package com.raltetia.core.uimodel

internal class RowUiModel(
    override val properties: ArrayList<*>?,
    val horizontalArrangements: List<*>,
    val verticalAlignments: List<*>,
    val overflow: List<*>,
    val groupDescendants: Boolean,
    val children: ArrayList<*>,
    val rowProperties: ArrayList<*>?,
    val transitionProperty: ContainerPropertiesUiModel?,
    val transitionDuration: Int
) :
    BlockStateUiModel {
    /**
     * Compares the nine fields in declaration order and returns at the first mismatch; the list
     * fields compare element by element in order, so two rows whose lists hold equal elements in
     * the same order are equal even when the list instances differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RowUiModel) return false

        if (properties != other.properties) return false
        if (horizontalArrangements != other.horizontalArrangements) return false
        if (verticalAlignments != other.verticalAlignments) return false
        if (overflow != other.overflow) return false
        if (groupDescendants != other.groupDescendants) return false
        if (children != other.children) return false
        if (rowProperties != other.rowProperties) return false
        if (transitionProperty != other.transitionProperty) return false
        if (transitionDuration != other.transitionDuration) return false

        return true
    }

    /**
     * Folds the same nine fields with multiplier 31, counting a null as 0 and groupDescendants as
     * 1 or 0, so rows equal under equals get equal hashes; a field added to equals must also be
     * added here.
     */
    override fun hashCode(): Int {
        var result = properties?.hashCode() ?: 0
        result = 31 * result + horizontalArrangements.hashCode()
        result = 31 * result + verticalAlignments.hashCode()
        result = 31 * result + overflow.hashCode()
        result = 31 * result + (if (groupDescendants) 1 else 0)
        result = 31 * result + children.hashCode()
        result = 31 * result + (rowProperties?.hashCode() ?: 0)
        result = 31 * result + (transitionProperty?.hashCode() ?: 0)
        result = 31 * result + transitionDuration.hashCode()
        return result
    }

    override fun toString(): String {
        return "RowUiModel(properties=$properties, " +
            "horizontalArrangements=$horizontalArrangements, " +
            "verticalAlignments=$verticalAlignments, " +
            "overflow=$overflow, " +
            "groupDescendants=$groupDescendants, " +
            "children=$children, " +
            "rowProperties=$rowProperties, " +
            "transitionProperty=$transitionProperty, " +
            "transitionDuration=$transitionDuration)"
    }
}
