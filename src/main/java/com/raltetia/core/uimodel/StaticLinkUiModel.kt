/*
 * Describes a link block that carries the layout and state fields of a button through
 * ButtonUiModelContract, overriding seven of them, plus src, the destination string, and
 * openTarget, how the link is opened. Equality, hashing and the string form are written by hand
 * over all nine constructor values. As in RowUiModel, the list fields compare by their elements in
 * order.
 */
package com.raltetia.core.uimodel

import com.raltetia.core.ui.LinkTarget

internal class StaticLinkUiModel(
    override val properties: ArrayList<*>?,
    override val horizontalArrangements: List<*>,
    override val verticalAlignments: List<*>,
    override val buttonProperties: ArrayList<*>?,
    override val transitionProperty: ContainerPropertiesUiModel?,
    override val transitionDuration: Int,
    override val children: ArrayList<*>,
    val src: String,
    val openTarget: LinkTarget
) :
    BlockStateUiModel,
    ButtonUiModelContract {
    /**
     * Checks the seven shared fields before src and openTarget, so two links with identical
     * appearance but a different destination or target are still unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaticLinkUiModel) return false

        if (properties != other.properties) return false
        if (horizontalArrangements != other.horizontalArrangements) return false
        if (verticalAlignments != other.verticalAlignments) return false
        if (buttonProperties != other.buttonProperties) return false
        if (transitionProperty != other.transitionProperty) return false
        if (transitionDuration != other.transitionDuration) return false
        if (children != other.children) return false
        if (src != other.src) return false
        if (openTarget != other.openTarget) return false

        return true
    }

    /**
     * Combines the nine fields with multiplier 31, counting a null as 0; when properties is null
     * the starting value is 0 and the first term adds nothing. Equal links therefore hash alike,
     * and any field added to equals must be added here as well.
     */
    override fun hashCode(): Int {
        var result = properties?.hashCode() ?: 0
        result = 31 * result + horizontalArrangements.hashCode()
        result = 31 * result + verticalAlignments.hashCode()
        result = 31 * result + (buttonProperties?.hashCode() ?: 0)
        result = 31 * result + (transitionProperty?.hashCode() ?: 0)
        result = 31 * result + transitionDuration.hashCode()
        result = 31 * result + children.hashCode()
        result = 31 * result + src.hashCode()
        result = 31 * result + openTarget.hashCode()
        return result
    }

    /**
     * src is printed in full, untruncated, between children and openTarget.
     */
    override fun toString(): String {
        return "StaticLinkUiModel(properties=$properties, " +
            "horizontalArrangements=$horizontalArrangements, " +
            "verticalAlignments=$verticalAlignments, " +
            "buttonProperties=$buttonProperties, " +
            "transitionProperty=$transitionProperty, " +
            "transitionDuration=$transitionDuration, " +
            "children=$children, " +
            "src=$src, " +
            "openTarget=$openTarget)"
    }
}
