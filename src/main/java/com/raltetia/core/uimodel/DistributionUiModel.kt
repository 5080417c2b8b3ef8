package com.raltetia.core.uimodel

/**
 * A container that separates all its children from the items that are currently viewable.
 */
sealed interface DistributionUiModel : StatelessUiModel {
    val children: List<*>

    val viewableItems: List<*>
}

/**
 * Returns the viewable item count at [index], using the last entry when [index] is past the end
 * and 1 when the list is empty or the value is below 1.
 */
fun getViewableItems(index: Int, viewableItemsList: List<Number>): Int =
    when {
        // An empty list means one viewable item, never zero.
        viewableItemsList.isEmpty() -> 1
        else -> {
            // Past the end, the last entry is reused. For example, index 5 with entries [2, 3]
            // yields 3.
            val viewableItems = if (index > viewableItemsList.lastIndex) {
                viewableItemsList.lastIndex
            } else {
                index
            }

            // Fractions are truncated by toInt, so 1.9 gives 1 and 0.5 falls below 1 and becomes
            // 1.
            viewableItemsList[viewableItems].toInt().takeIf {
                it >= 1
            } ?: 1
        }
    }
