/*
 * Holds the settings for a button that submits a response option. The settings are property
 * blocks, alignments, child widgets, button styling, a transition, the optional option and where
 * links open. equals and hashCode cover all nine fields in matching order. So two buttons are
 * equal only when their children, the options they carry and their link targets are all equal.
 */
package com.raltetia.core.uimodel

import com.raltetia.core.ui.LinkTarget

class ResponseButtonUiModel(
    override val properties: ArrayList<PropertyUiModel>?,
    override val horizontalArrangements: List<Alignment.Horizontal?>,
    override val verticalAlignments: List<Alignment.Vertical?>,
    override val children: ArrayList<WidgetUiModel>,
    override val buttonProperties: ArrayList<ButtonPropertyUiModel>?,
    override val transitionProperty: ContainerPropertiesUiModel?,
    override val transitionDuration: Int,
    val responseOption: ResponseOptionUiModel?,
    val openTarget: LinkTarget
) : BlockStateUiModel, ButtonUiModelContract {

    @Suppress("DuplicatedCode")
    override fun equals(other: Any?): Boolean {
        // An identity match returns early, before any field is compared.
        if (this === other) return true
        // This rejects null and every other ButtonUiModelContract type, because the class is
        // final.
        if (other !is ResponseButtonUiModel) return false

        if (properties != other.properties) return false
        if (!horizontalArrangements.equals(other.horizontalArrangements)) return false
        if (!verticalAlignments.equals(other.verticalAlignments)) return false
        // Child widgets are compared in order, element by element.
        if (!children.equals(other.children)) return false
        if (buttonProperties != other.buttonProperties) return false
        if (transitionProperty != other.transitionProperty) return false
        if (transitionDuration != other.transitionDuration) return false
        // This defers to ResponseOptionUiModel.equals, which compares all eleven of its fields.
        // Two null options count as equal.
        if (responseOption != other.responseOption) return false
        if (openTarget != other.openTarget) return false

        return true
    }

    @Suppress("DuplicatedCode")
    override fun hashCode(): Int {
        // The 31-multiplier fold follows equals field for field, and each null adds 0. If every
        // field hashes to 0, the result stays 0.
        var result = properties?.hashCode() ?: 0
        result = 31 * result + horizontalArrangements.hashCode()
        result = 31 * result + verticalAlignments.hashCode()
        result = 31 * result + children.hashCode()
        result = 31 * result + (buttonProperties?.hashCode() ?: 0)
        result = 31 * result + (transitionProperty?.hashCode() ?: 0)
        result = 31 * result + transitionDuration
        result = 31 * result + (responseOption?.hashCode() ?: 0)
        // openTarget cannot be null, so its hash is added directly without a null fallback.
        result = 31 * result + openTarget.hashCode()
        return result
    }

    @Suppress("MaxLineLength")
    override fun toString(): String {
        return "ResponseButtonUiModel(properties=$properties, horizontalArrangements=$horizontalArrangements, verticalAlignments=$verticalAlignments, children=$children, buttonProperties=$buttonProperties, transitionProperty=$transitionProperty, transitionDuration=$transitionDuration, responseOption=$responseOption, openTarget=$openTarget)"
    }
}
