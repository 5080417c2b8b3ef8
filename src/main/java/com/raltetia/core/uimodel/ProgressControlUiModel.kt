/*
 * Holds the settings for one progress control button and gives it value equality. The settings are
 * per-state property blocks, layout arrangements, a transition, a navigation direction and child
 * models. equals and hashCode read the same eight fields, so two instances built from equal inputs
 * compare equal and hash alike. toString prints every field for logs.
 */
package com.raltetia.core.uimodel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/**
 * This class represents a button in the progress control.
 *
 * @property [direction] indicates where the selected button navigates to
 */
class ProgressControlUiModel(
    override val properties: ArrayList<BasicStateBlockUiModel<GeneralPropertiesUiModel>>?,
    override val horizontalArrangements: List<BasicStateBlockUiModel<Arrangement.Horizontal?>>,
    override val verticalAlignments: List<BasicStateBlockUiModel<Alignment.Vertical?>>,
    override val buttonProperties: ArrayList<BasicStateBlockUiModel<ContainerPropertiesUiModel>>?,
    override val transitionProperty: ContainerPropertiesUiModel?,
    override val transitionDuration: Int,
    val direction: ProgressionDirectionUiModel,
    override val children: ArrayList<UiModel>
) : BlockStateUiModel, ButtonUiModelContract {

    @Suppress("DuplicatedCode")
    override fun equals(other: Any?): Boolean {
        // An identity match returns early. After it, each check stops at the first field that
        // differs.
        if (this === other) return true
        // The class is final, so this accepts only a ProgressControlUiModel, and it rejects null.
        // Another ButtonUiModelContract with the same shared fields is still unequal.
        if (other !is ProgressControlUiModel) return false

        // On nullable lists, != treats two nulls as equal and null versus an empty list as
        // unequal. Non-null lists are compared element by element, in order.
        if (properties != other.properties) return false
        if (!horizontalArrangements.equals(other.horizontalArrangements)) return false
        if (!verticalAlignments.equals(other.verticalAlignments)) return false
        if (buttonProperties != other.buttonProperties) return false
        if (transitionProperty != other.transitionProperty) return false
        if (transitionDuration != other.transitionDuration) return false
        if (!direction.equals(other.direction)) return false
        // Children are compared in order, so the same children reordered make the models unequal.
        if (!children.equals(other.children)) return false

        return true
    }

    @Suppress("DuplicatedCode")
    override fun hashCode(): Int {
        // Folds the fields that equals compares, in the same order, multiplying by 31 at each
        // step, with null counted as 0. Int overflow wraps, which is harmless for hashing.
        var result = properties?.hashCode() ?: 0
        result = 31 * result + horizontalArrangements.hashCode()
        result = 31 * result + verticalAlignments.hashCode()
        result = 31 * result + (buttonProperties?.hashCode() ?: 0)
        result = 31 * result + (transitionProperty?.hashCode() ?: 0)
        // The Int duration is added as its own value, so a duration of 250 adds 250.
        result = 31 * result + transitionDuration
        result = 31 * result + direction.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }

    @Suppress("MaxLineLength")
    override fun toString(): String {
        return "ProgressControlUiModel(properties=$properties, horizontalArrangements=$horizontalArrangements, verticalAlignments=$verticalAlignments, buttonProperties=$buttonProperties, transitionProperty=$transitionProperty, transitionDuration=$transitionDuration, direction=$direction, children=$children)"
    }
}
