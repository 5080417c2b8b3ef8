/*
 * Renders a box container from a BoxUiModel. Per-breakpoint lists are read with a clamped index,
 * and the container's properties and alignment are picked for the current pseudo state. Semantics
 * grouping, a transition modifier and vertical overflow are then stacked onto the incoming
 * modifier. Each child gets its own clamped index, a vertical self-alignment merged into the
 * container's horizontal column and optional parent-matching size, and is drawn through Component.
 * A decay-spec extension computes how far a fling travels from rest.
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpecImpl
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import com.raltetia.core.uimodel.AlignmentUiModel
import com.raltetia.core.uimodel.BlockStateUiModel
import com.raltetia.core.uimodel.BoxUiModel
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.GeneralPropertiesUiModel
import com.raltetia.core.uimodel.PseudoState
import com.raltetia.core.uimodel.StatelessUiModel
import com.raltetia.core.uimodel.UiModel
import com.raltetia.core.uimodel.getStateBlockElement
import com.raltetia.core.uimodel.overflow

@Composable
@Suppress("LongParameterList")
internal fun BoxComponent(
    uiModel: BoxUiModel,
    breakpointIndex: Int,
    componentState: ComponentState,
    pseudoState: PseudoState,
    onEventSent: (String) -> Unit,
    modifier: Modifier,
    distributionContent: @Composable (Modifier, UiModel) -> Unit
) {
    val statefulProperties = uiModel.properties
    // Fall back to the last available entry when the breakpoint is beyond the list
    val currentIndex = if (breakpointIndex <= (statefulProperties?.size ?: 0) - 1) {
        breakpointIndex
    } else if (!statefulProperties.isNullOrEmpty()) {
        statefulProperties.size - 1
    } else {
        0
    }
    // Both lookups are keyed on pseudo state and the clamped index, so they are recomputed only
    // when one of those changes. A null alignment falls back to TopStart.
    val containerProperties = remember(pseudoState, currentIndex) {
        getStateBlockElement(pseudoState, currentIndex, uiModel.boxProperties)
    }
    val containerAlignment = remember(pseudoState, currentIndex) {
        getStateBlockElement(pseudoState, currentIndex, uiModel.alignments) ?: Alignment.TopStart
    }
    // With groupDescendants set, the box and its children are merged into one semantics node;
    // otherwise the empty Modifier adds nothing.
    val zIndexModifier = if (uiModel.groupDescendants) Modifier.semantics(mergeDescendants = true) {} else Modifier

    val styleState by remember { mutableStateOf(StyleState.Normal) }

    val transitionData = updateTransitionData(
        styleState,
        containerProperties,
        uiModel.transitionProperty,
        componentState.isDarkModeEnabled,
        uiModel.transitionDuration
    )

    // The caller's modifier comes first, then semantics, then the transition modifier built for
    // the current dark-mode flag.
    val theModifier = modifier
        .then(zIndexModifier)
        .then(transitionData.getModifier(componentState.isDarkModeEnabled))

    Box(
        modifier = theModifier.overflow(
            uiModel.overflow[currentIndex],
            Orientation.Vertical
        ),
        contentAlignment = containerAlignment
    ) {
        uiModel.children.forEach { child ->
            val modifierDefault: List<GeneralPropertiesUiModel>? = when (val wrappedChild = findWrappedChild(child)) {
                is BlockStateUiModel -> wrappedChild.properties?.map { it.default_ }
                is StatelessUiModel -> wrappedChild.properties?.map { it.default_ }
            }
            // Fall back to the child's last available entry when the breakpoint is beyond its list
            val childIndex = if (breakpointIndex <= (modifierDefault?.size ?: 0) - 1) {
                breakpointIndex
            } else if (!modifierDefault.isNullOrEmpty()) {
                modifierDefault.size - 1
            } else {
                0
            }
            val alignSelfDefaultVertical = modifierDefault
                ?.getOrNull(childIndex)?.alignSelfVertical
            val expand = modifierDefault?.getOrNull(childIndex)?.matchParentSize ?: false

            val boxModifier = Modifier.let {
                if (alignSelfDefaultVertical != null) {
                    // Keep the container's horizontal alignment and apply the child's vertical one
                    val alignment = when (containerAlignment) {
                        Alignment.TopCenter,
                        Alignment.Center,
                        Alignment.BottomCenter -> when (alignSelfDefaultVertical) {
                            AlignmentUiModel.Center -> Alignment.Center
                            AlignmentUiModel.End -> Alignment.BottomCenter
                            else -> Alignment.TopCenter
                        }
                        Alignment.TopEnd,
                        Alignment.CenterEnd,
                        Alignment.BottomEnd -> when (alignSelfDefaultVertical) {
                            AlignmentUiModel.Center -> Alignment.CenterEnd
                            AlignmentUiModel.End -> Alignment.BottomEnd
                            else -> Alignment.TopEnd
                        }
                        else -> when (alignSelfDefaultVertical) {
                            AlignmentUiModel.Center -> Alignment.CenterStart
                            AlignmentUiModel.End -> Alignment.BottomStart
                            else -> Alignment.TopStart
                        }
                    }
                    it.align(alignment)
                } else {
                    it
                }
            }.let {
                if (expand) {
                    // matchParentSize sizes the child to the box after the other children are
                    // measured, so this child cannot enlarge the box.
                    it.matchParentSize()
                } else {
                    it
                }
            }

            // The unclamped breakpointIndex is passed on, so each child clamps it again against
            // its own lists.
            Component(
                child,
                breakpointIndex,
                componentState,
                boxModifier,
                distributionContent = distributionContent,
                onEventSent = onEventSent
            )
        }
    }
}

fun DecayAnimationSpecImpl<Float>.calculateTargetValue(initialVelocity: Float): Float {
    // The spec is run from 0 with the given velocity, so the returned target is the distance a
    // fling covers before it comes to rest.
    val vectorizedSpec = vectorize(Float.VectorConverter)
    return vectorizedSpec.getTargetValue(AnimationVector1D(0f), AnimationVector1D(initialVelocity)).value
}
