/*
 * Renders a row container whose styling and per-child layout come from properties indexed by
 * breakpoint. The breakpoint index is clamped to the available properties, the row's block for the
 * current pseudo state is resolved, and the result goes through updateTransitionData so style
 * changes can animate. A launched effect scans the children for vertical End alignment. That flag,
 * or a nonzero intrinsic size, switches the row to minimum intrinsic height. Each child then gets
 * alignment, weight and fill-height modifiers from its own default properties before Component
 * draws it.
 */
package com.raltetia.core.uicomponent

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import com.raltetia.core.uimodel.AlignmentUiModel
import com.raltetia.core.uimodel.BlockStateUiModel
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.ContainerPropertiesUiModel
import com.raltetia.core.uimodel.PseudoState
import com.raltetia.core.uimodel.RowUiModel
import com.raltetia.core.uimodel.StatelessUiModel
import com.raltetia.core.uimodel.UiModel
import com.raltetia.core.uimodel.getStateBlockElement
import com.raltetia.core.uimodel.overflow
import com.raltetia.core.uimodel.toVerticalAlignment

@Composable
internal fun RowComponent(
    uiModel: RowUiModel,
    windowSize: WindowSize,
    breakpointIndex: Int,
    componentState: ComponentState,
    pseudoState: PseudoState,
    onEventSent: (Event) -> Unit,
    distributionContent: @Composable (Modifier, UiModel) -> Unit,
    modifier: Modifier
) {
    val properties = uiModel.properties
    // Clamps to the last property entry. For example, breakpointIndex 3 with two entries gives 1,
    // and null or empty properties give 0.
    val breakpointIndexToAccess = if (breakpointIndex <= (properties?.size ?: 0) - 1) {
        breakpointIndex
    } else if (!properties.isNullOrEmpty()) {
        properties.size - 1
    } else {
        0
    }
    // Recomputed only when the pseudo state or the clamped index changes, not on every
    // recomposition.
    val rowProperties: ContainerPropertiesUiModel = remember(pseudoState, breakpointIndexToAccess) {
        getStateBlockElement(pseudoState, breakpointIndexToAccess, uiModel.rowProperties)
    }

    // Merging descendants makes accessibility services treat the row and its children as one node.
    val baseModifier = if (uiModel.groupDescendants) {
        Modifier.semantics(mergeDescendants = true) {}
    } else {
        Modifier
    }

    // Starts as Normal and serves as the target state of the style transition below.
    val pressedState = remember { mutableStateOf(StyleState.Normal) }
    val targetState = pressedState.value
    val componentData = updateTransitionData(
        targetState,
        rowProperties,
        uiModel.transitionProperty,
        componentState.isDarkModeEnabled,
        uiModel.transitionDuration,
    )

    // Written by the effect below, so reading it during composition recomposes the row once it
    // becomes true.
    val isAnyStretchItem = remember { mutableStateOf(false) }

    // A child aligned to End stretches to the row's height, which needs intrinsic measurement.
    LaunchedEffect(pseudoState, breakpointIndexToAccess) {
        uiModel.children.forEach { child ->
            val wrappedChildren = child.findWrappedChildren(
                breakpointIndex = breakpointIndexToAccess,
                windowSize = windowSize,
                componentState = componentState
            )
            // Each entry is a wrapped child's list of default properties, one per breakpoint, or
            // null when it has none.
            val layoutProperties = wrappedChildren.map { child ->
                when (child) {
                    is BlockStateUiModel -> child.properties?.map { it.default }
                    is StatelessUiModel -> child.properties?.map { it.default }
                }
            }
            for (layoutProperty in layoutProperties) {
                // This tests the row's properties for emptiness, not the child's. With a null
                // child list and non-empty row properties the index is -1, which getOrNull turns
                // into a null property.
                val propertyIndex =
                    if (breakpointIndex <= (layoutProperty?.size ?: 0) - 1) {
                        breakpointIndex
                    } else if (!uiModel.properties.isNullOrEmpty()) {
                        (layoutProperty?.size ?: 0) - 1
                    } else {
                        0
                    }
                val property = layoutProperty?.getOrNull(propertyIndex)
                val alignVertical = property?.alignSelfVertical
                if (alignVertical == AlignmentUiModel.End) {
                    isAnyStretchItem.value = true
                    // This break leaves only the loop over this child's wrapped children; the
                    // outer forEach still visits the remaining children.
                    break
                }
            }
        }
    }

    // The caller's modifier comes first, then semantics, then the transition-driven styling, then
    // the height rule and overflow handling.
    val composed = modifier
        .then(baseModifier)
        .then(getModifier(componentData, componentState.isDarkModeEnabled))
        .then(
            if (componentData.intrinsicSize == 0 && !isAnyStretchItem.value) {
                Modifier
            } else {
                Modifier.height(IntrinsicSize.Min)
            }
        ).overflow(uiModel.overflow[breakpointIndexToAccess], Orientation.Horizontal)

    Row(
        modifier = composed,
        horizontalArrangement = componentData.horizontalArrangement,
        verticalAlignment = BiasAlignment.Vertical(componentData.alignment),
    ) {
        uiModel.children.forEach { child ->

            val layoutProperties = when (val wrappedChild = child.findWrappedChild()) {
                is BlockStateUiModel -> wrappedChild.properties?.map { it.default }
                is StatelessUiModel -> wrappedChild.properties?.map { it.default }
            }

            // Same clamping as in the effect, applied to the child's own property list.
            val propertyIndex = if (breakpointIndex <= (layoutProperties?.size ?: 0) - 1) {
                breakpointIndex
            } else if (!uiModel.properties.isNullOrEmpty()) {
                (layoutProperties?.size ?: 0) - 1
            } else {
                0
            }

            val alignVertical = layoutProperties?.getOrNull(propertyIndex)?.alignSelfVertical?.let {
                Modifier.align(it.toVerticalAlignment())
            }
            val weight = layoutProperties?.getOrNull(propertyIndex)?.weight?.let {
                Modifier.weight(
                    weight = it.toFloat()
                )
            }
            // Children fill the height when the row uses intrinsic sizing or when they align to
            // End. This relies on the intrinsic height set on the row.
            val contentType = if (componentData.intrinsicSize != 0) {
                Modifier.then(Modifier.fillMaxHeight())
            } else if (layoutProperties?.getOrNull(propertyIndex)?.alignSelfVertical == AlignmentUiModel.End) {
                Modifier.then(Modifier.fillMaxHeight())
            } else {
                Modifier
            }
            // Missing alignment or weight is replaced by an empty Modifier, so the chain stays
            // valid.
            val childModifier = Modifier.then(alignVertical ?: Modifier)
                .then(weight ?: Modifier)
                .then(contentType)
            // The child receives the raw breakpointIndex, not the clamped one, and does its own
            // clamping.
            Component(
                model = child,
                breakpointIndex = breakpointIndex,
                windowSize = windowSize,
                componentState = componentState,
                modifier = childModifier,
                pseudoState = pseudoState,
                distributionContent = distributionContent,
                onEventSent = onEventSent
            )
        }
    }
}
