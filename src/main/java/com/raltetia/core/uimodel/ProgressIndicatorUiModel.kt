/*
 * Holds the settings for a page progress indicator and gives it value equality. The settings are
 * bind data, per-item styles for the normal, active and seen states, a start position,
 * accessibility visibility, indicator properties and a transition. equals and hashCode both read
 * all twelve constructor fields, so equal inputs give equal models with equal hashes. Optional
 * item styles and property lists may be null, and null counts as a value of its own in both
 * methods.
 */
package com.raltetia.core.uimodel

/**
 * This class represents the page indicator.
 *
 * @property [indicator] bind data for the page indicator
 * @property [indicatorItem] config for each indicator item
 * @property [activeIndicatorItem] config for active indicator item
 * @property [seenIndicatorItem] config for seen indicator item
 * @property [startPosition] start position of the indicator
 * @property [accessibilityHidden] true if the progress indicator's content is hidden from accessibility
 * @property [progressIndicatorProperties] properties for the page indicator
 */
class ProgressIndicatorUiModel(
    override val properties: ArrayList<PropertyUiModel>?,
    override val horizontalArrangements: List<Alignment.Horizontal?>,
    override val verticalAlignments: List<Alignment.Vertical?>,
    val indicator: BindDataUiModel,
    val indicatorItem: IndicatorItemUiModel,
    val activeIndicatorItem: IndicatorItemUiModel?,
    val seenIndicatorItem: IndicatorItemUiModel?,
    val startPosition: Int,
    val accessibilityHidden: Boolean,
    val progressIndicatorProperties: ArrayList<IndicatorPropertyUiModel>?,
    val transitionProperty: ContainerPropertiesUiModel?,
    val transitionDuration: Int
) : BlockStateUiModel {

    @Suppress("DuplicatedCode")
    override fun equals(other: Any?): Boolean {
        // A shortcut for comparing an instance with itself, which skips the twelve field checks.
        if (this === other) return true
        // The class is final, so this matches only this exact type, and it rejects null.
        if (other !is ProgressIndicatorUiModel) return false

        // A null list equals only another null list; an empty list is not null.
        if (properties != other.properties) return false
        if (!horizontalArrangements.equals(other.horizontalArrangements)) return false
        if (!verticalAlignments.equals(other.verticalAlignments)) return false
        if (!indicator.equals(other.indicator)) return false
        if (!indicatorItem.equals(other.indicatorItem)) return false
        // Both active styles being null counts as a match. Null and non-null count as a mismatch.
        if (activeIndicatorItem != other.activeIndicatorItem) return false
        if (seenIndicatorItem != other.seenIndicatorItem) return false
        // startPosition is compared exactly, so indicators that differ only in the first item
        // shown are unequal.
        if (startPosition != other.startPosition) return false
        // This flag is part of identity, so a hidden and a visible indicator with the same
        // settings are unequal.
        if (accessibilityHidden != other.accessibilityHidden) return false
        if (progressIndicatorProperties != other.progressIndicatorProperties) return false
        if (transitionProperty != other.transitionProperty) return false
        if (transitionDuration != other.transitionDuration) return false

        return true
    }

    @Suppress("DuplicatedCode")
    override fun hashCode(): Int {
        // A 31-multiplier fold over the same twelve fields as equals, in the same order, so equal
        // models hash alike. A null field adds 0. For example, null properties start the result at
        // 0.
        var result = properties?.hashCode() ?: 0
        result = 31 * result + horizontalArrangements.hashCode()
        result = 31 * result + verticalAlignments.hashCode()
        result = 31 * result + indicator.hashCode()
        result = 31 * result + indicatorItem.hashCode()
        result = 31 * result + (activeIndicatorItem?.hashCode() ?: 0)
        result = 31 * result + (seenIndicatorItem?.hashCode() ?: 0)
        result = 31 * result + startPosition
        // On the JVM, a Boolean hashes to 1231 for true and 1237 for false, so the flag always
        // changes the result.
        result = 31 * result + accessibilityHidden.hashCode()
        result = 31 * result + (progressIndicatorProperties?.hashCode() ?: 0)
        result = 31 * result + (transitionProperty?.hashCode() ?: 0)
        // Int.hashCode returns the value itself, so this matches adding the duration directly.
        result = 31 * result + (transitionDuration.hashCode())
        return result
    }

    @Suppress("MaxLineLength")
    override fun toString(): String {
        return "ProgressIndicatorUiModel(properties=$properties, horizontalArrangements=$horizontalArrangements, verticalAlignments=$verticalAlignments, indicator=$indicator, indicatorItem=$indicatorItem, activeIndicatorItem=$activeIndicatorItem, seenIndicatorItem=$seenIndicatorItem, startPosition=$startPosition, accessibilityHidden=$accessibilityHidden, progressIndicatorProperties=$progressIndicatorProperties, transitionProperty=$transitionProperty, transitionDuration=$transitionDuration)"
    }
}
