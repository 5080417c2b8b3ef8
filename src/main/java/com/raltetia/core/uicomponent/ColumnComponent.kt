/*
 * Renders a column container from a ColumnUiModel by picking the property block for the current
 * breakpoint and pseudo state, animating it through updateTransitionData, and laying out each
 * child with its own alignment, weight and width modifiers. A LaunchedEffect scans every child's
 * wrapped children for end-aligned items and sets a flag. That flag, together with the transition
 * data's intrinsicSize, makes the column take IntrinsicSize.Min width and makes matching children
 * fill that width. The private childProperties helper extracts the default property lists that the
 * scan reads.
 */
package com.raltetia.core.uicomponent

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import com.raltetia.core.uimodel.AlignmentUiModel
import com.raltetia.core.uimodel.BlockStateUiModel
import com.raltetia.core.uimodel.ColumnUiModel
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.ContainerPropertiesUiModel
import com.raltetia.core.uimodel.GeneralPropertiesUiModel
import com.raltetia.core.uimodel.PseudoState
import com.raltetia.core.uimodel.StatelessUiModel
import com.raltetia.core.uimodel.UiModel
import com.raltetia.core.uimodel.getStateBlockElement
import com.raltetia.core.uimodel.overflow
import com.raltetia.core.uimodel.toHorizontalAlignment

/**
 * Composable entry point: the caller supplies the outer modifier, and events from children go back
 * through onEventSent.
 */
@Composable
fun ColumnComponent(
    uiModel: ColumnUiModel,
    windowSize: Long,
    breakpointIndex: Int,
    componentState: ComponentState,
    pseudoState: PseudoState,
    onEventSent: (EventType) -> Unit,
    content: ElementStringContainer,
    modifier: Modifier
) {
    // Clamp the breakpoint index to the available column properties
    val breakpointIndexToAccess = remember(breakpointIndex) {
        // With three property sets and breakpointIndex 5, the check 5 <= 2 fails and lastIndex 2
        // is used. A null or empty list yields 0.
        if (breakpointIndex <= (uiModel.columnProperties?.size ?: 0) - 1) {
            breakpointIndex
        } else {
            if (uiModel.columnProperties.isNullOrEmpty()) {
                0
            } else {
                uiModel.columnProperties?.lastIndex ?: 0
            }
        }
    }

    // Recomputed only when the pseudo state or the clamped index changes, so switching between
    // breakpoints that clamp to the same index reuses the cached block.
    val columnGeneralProperties: ContainerPropertiesUiModel = remember(pseudoState, breakpointIndexToAccess) {
        getStateBlockElement(
            pseudoState,
            breakpointIndexToAccess,
            uiModel.columnProperties
        )
    }

    // Merging descendants lets accessibility services read the whole column as one node instead of
    // visiting each child.
    val groupAccessibilityModifier = if (uiModel.groupDescendants) {
        Modifier.semantics(mergeDescendants = true) {}
    } else {
        Modifier
    }

    // Starts at Normal and is the state handed to updateTransitionData when resolving the animated
    // modifier data.
    val styleState by remember {
        mutableStateOf<StyleState>(StyleState.Normal)
    }

    val generalData: ModifierData =
        updateTransitionData(
            styleState,
            columnGeneralProperties,
            uiModel.transitionProperty,
            componentState.isDarkModeEnabled,
            uiModel.transitionDuration
        )

    // The effect below only ever sets this to true. Once true, the column is measured at
    // IntrinsicSize.Min width.
    var anyStretchItem by remember {
        mutableStateOf(false)
    }

    // Detects whether any wrapped child aligns itself to the end horizontally
    LaunchedEffect(key1 = pseudoState, key2 = breakpointIndexToAccess) {
        uiModel.children.forEach { child ->
            val properties = child.findWrappedChildren(
                breakpointIndexToAccess,
                windowSize,
                componentState,
            ).map { it.childProperties() }

            for (generalProperties in properties) {
                // A child with two property entries and breakpointIndex 4 reads index 1. With null
                // properties the index becomes -1, and getOrNull then returns null, so no match
                // occurs.
                val innerValidIndex = if (breakpointIndex <= (generalProperties?.size ?: 0) - 1) {
                    breakpointIndex
                } else {
                    if (uiModel.properties.isNullOrEmpty()) {
                        0
                    } else {
                        (generalProperties?.size ?: 0) - 1
                    }
                }
                if (generalProperties?.getOrNull(innerValidIndex)?.alignSelfHorizontal == AlignmentUiModel.End) {
                    anyStretchItem = true
                    // This leaves only the inner loop; forEach still visits the remaining
                    // children, but the flag is already set.
                    break
                }
            }
        }
    }

    // The width clause returns a plain Modifier only when intrinsicSize is 0 and no end-aligned
    // item was found; otherwise the column is as wide as its widest child's minimum intrinsic
    // width.
    Column(
        modifier = modifier
            .then(groupAccessibilityModifier)
            .then(generalData.getModifier(componentState.isDarkModeEnabled))
            .then(
                if (
                    generalData.intrinsicSize == 0 && anyStretchItem.not()
                ) Modifier else Modifier.width(
                    IntrinsicSize.Min
                )
            )
            .overflow(
                uiModel.overflow[breakpointIndexToAccess],
                Orientation.Vertical
            ),
        verticalArrangement = generalData.verticalArrangement,
        horizontalAlignment = BiasAlignment.Horizontal(generalData.alignment)
    ) {
        // Children are emitted in model order, so list order is the top-to-bottom order on screen.
        uiModel.children.forEach { child ->
            child.findWrappedChild().let { wrappedChild ->
                val properties =
                    when (wrappedChild) {
                        is BlockStateUiModel -> wrappedChild.properties?.map { it.default }
                        is StatelessUiModel -> wrappedChild.properties?.map { it.default }
                    }

                val innerValidIndex = if (breakpointIndex <= (properties?.size ?: 0) - 1) {
                    breakpointIndex
                } else {
                    if (uiModel.properties.isNullOrEmpty()) {
                        0
                    } else {
                        (properties?.size ?: 0) - 1
                    }
                }
                // The chain applies alignment first, then weight when set. It then adds
                // fillMaxWidth when intrinsicSize is non-zero or the child aligns to End, so under
                // the intrinsic-width column the child spans the column's full width.
                val modifierWrap = Modifier
                    .then(
                        properties?.getOrNull(innerValidIndex)?.alignSelfHorizontal
                            ?.let {
                                Modifier.align(it.toHorizontalAlignment())
                            } ?: Modifier
                    )
                    .then(
                        properties?.getOrNull(innerValidIndex)?.weight?.let { Modifier.weight(it.toFloat()) }
                            ?: Modifier
                    ).let { compositionModifier ->
                        if (generalData.intrinsicSize != 0) {
                            compositionModifier.fillMaxWidth()
                        } else if (
                            properties?.getOrNull(
                                index = innerValidIndex
                            )?.alignSelfHorizontal == AlignmentUiModel.End
                        ) {
                            compositionModifier.fillMaxWidth()
                        } else {
                            compositionModifier
                        }
                    }
                // The child receives the unclamped breakpointIndex and does its own lookup.
                Component(
                    child,
                    breakpointIndex,
                    componentState,
                    modifierWrap,
                    windowSize,
                    pseudoState,
                    content,
                    onEventSent
                )
            }
        }
    }
}

/**
 * Maps each property entry to its default block. It returns null when the model has no properties,
 * and the scan above treats that as size 0.
 */
private fun UiModel.childProperties(): List<GeneralPropertiesUiModel>? = when (this) {
    is BlockStateUiModel -> {
        properties?.map {
            it.default
        }
    }

    is StatelessUiModel -> {
        properties?.map {
            it.default
        }
    }
}
