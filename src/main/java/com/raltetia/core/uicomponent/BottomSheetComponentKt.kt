/*
 * Draws a bottom sheet as a vertical column of child components, optionally over a background
 * image. BottomSheetComponent picks a safe breakpoint index for the sheet's property lists and
 * decides whether to wrap the content in a Box with a background colour and image.
 * BottomSheetContent turns the sheet's container properties at that index into animated transition
 * data for the column. For each child it builds an alignment and weight modifier from that child's
 * own per-breakpoint defaults, then passes the child either to the content lambda or to Component.
 * Two AnimationVector extensions make a new vector of the same kind, one of them copying values.
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.raltetia.core.uimodel.BlockStateUiModel
import com.raltetia.core.uimodel.BottomSheetUiModel
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.ContainerPropertiesUiModel
import com.raltetia.core.uimodel.GeneralPropertiesUiModel
import com.raltetia.core.uimodel.OneByOneUiModel
import com.raltetia.core.uimodel.StatelessUiModel
import com.raltetia.core.uimodel.UiModel
import com.raltetia.core.uimodel.overflow
import com.raltetia.core.uimodel.toHorizontalAlignment
import kotlin.NoWhenBranchMatchedException

/**
 * Entry point for a bottom sheet. It computes the clamped breakpoint index once and passes both it
 * and the raw breakpointIndex down, because the children clamp against their own property lists.
 */
@Composable
fun BottomSheetComponent(
    uiModel: BottomSheetUiModel,
    breakpointIndex: Int,
    componentState: ComponentState,
    onEventSent: (RoktEvent) -> Unit,
    content: @Composable (uiModel: UiModel, modifier: Modifier) -> Unit,
    modifier: Modifier
) {

    val propertySize = uiModel.properties?.size ?: 0
    // Clamps the breakpoint to the last available entry. With 3 properties and breakpointIndex 5
    // the result is 2; with null or empty properties it is 0.
    val breakpointIndexToAccess = if (breakpointIndex <= propertySize - 1) {
        breakpointIndex
    } else {
        if (uiModel.properties?.isNotEmpty() == true) {
            propertySize - 1
        } else {
            0
        }
    }
    val backgroundColor = uiModel.backgroundColor
    val backgroundUiModel = uiModel.backgroundImageUiModel
    // With a background image, the Box is sized by the sheet content, and the image fills it
    // through matchParentSize.
    if (backgroundUiModel != null) {
        Box(
            modifier = modifier.background(backgroundColor, RectangleShape),
            contentAlignment = Alignment.TopStart,
        ) {
            // Declared before the content so that it is drawn underneath it.
            Component(
                uiModel = backgroundUiModel,
                breakpointIndex = breakpointIndex,
                componentState = componentState,
                modifier = modifier.then(Modifier.matchParentSize()),
                onEventSent = onEventSent
            )
            BottomSheetContent(
                uiModel = uiModel,
                breakpointIndexToAccess = breakpointIndexToAccess,
                breakpointIndex = breakpointIndex,
                content = content,
                componentState = componentState,
                onEventSent = onEventSent,
                modifier = modifier
            )
        }
    } else {
        BottomSheetContent(
            uiModel = uiModel,
            breakpointIndexToAccess = breakpointIndexToAccess,
            breakpointIndex = breakpointIndex,
            content = content,
            componentState = componentState,
            onEventSent = onEventSent,
            modifier = modifier
        )
    }


}

/**
 * Lays out the children in a top-aligned, start-aligned Column whose look comes from the
 * transition data.
 */
@Composable
fun BottomSheetContent(
    uiModel: BottomSheetUiModel,
    breakpointIndexToAccess: Int,
    breakpointIndex: Int,
    content: @Composable (uiModel: UiModel, modifier: Modifier) -> Unit,
    componentState: ComponentState,
    onEventSent: (RoktEvent) -> Unit,
    modifier: Modifier
) {
    // Remembered across recompositions; it starts as Normal and is fed into the transition data.
    var boxState by remember { mutableStateOf(StyleState.Normal) }

    // Null when bottomSheetProperties is null or has no entry at the index. The as cast throws
    // ClassCastException if default is a non-null value of another type.
    val boxProperties = uiModel.bottomSheetProperties?.getOrNull(breakpointIndexToAccess)?.default as ContainerPropertiesUiModel?
    val darkModeEnabled = componentState.isDarkModeEnabled

    val transitionData =
        updateTransitionData(
            newBoxState = boxState,
            newBoxProperties = boxProperties,
            transitionProperty = uiModel.transitionProperty,
            initialIsDarkMode = darkModeEnabled,
            transitionDuration = uiModel.transitionDuration,
        )

    // The overflow list is indexed directly, so it must have an entry at breakpointIndexToAccess
    // or composition throws.
    Column(
        modifier = modifier
            .then(getModifier(transitionData = transitionData, isDarkModeEnabled = componentState.isDarkModeEnabled))
            .overflow(uiModel.overflow[breakpointIndexToAccess], Orientation.Vertical),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        uiModel.children.forEach {

            // The result of findWrappedChild chooses the branch and supplies the properties, while
            // Component still receives the original child it.
            val wrappedChild = findWrappedChild(it)

            var propertySize = 0
            if (wrappedChild is BlockStateUiModel) {
                val defaults = wrappedChild.properties?.map {
                    it.default as GeneralPropertiesUiModel
                }
                propertySize = defaults?.size ?: 0

                // Clamps against this child's own property count, but the empty check reads the
                // sheet's properties. For example, a child with 2 entries and breakpointIndex 4
                // gives 1 when the sheet has properties. If the child has none while the sheet has
                // some, the index becomes -1, getOrNull returns null, and no alignment or weight
                // is applied.
                val bsBreakpointIndexToAccess = if (breakpointIndex <= propertySize - 1) {
                    breakpointIndex
                } else {
                    if (uiModel.properties?.isNotEmpty() == true) {
                        propertySize - 1
                    } else {
                        0
                    }
                }

                var modifier: Modifier = Modifier
                // align and weight are ColumnScope modifiers, usable here because the loop runs
                // inside the Column. Alignment is applied first, then weight.
                defaults?.getOrNull(bsBreakpointIndexToAccess)?.alignSelfHorizontal?.let { alignSelfHorizontal ->
                    modifier = modifier.align(alignSelfHorizontal.toHorizontalAlignment())
                }
                defaults?.getOrNull(bsBreakpointIndexToAccess)?.weight?.let { weight ->
                    modifier = modifier.then(Modifier.weight(weight.toFloat()))
                }
                // OneByOne children go to the content lambda with the built modifier. All others
                // go to Component, which also receives the lambda.
                if (wrappedChild is OneByOneUiModel) {
                    // OneByOne content is rendered through the content lambda
                    content(wrappedChild, modifier)
                } else {
                    Component(
                        uiModel = it,
                        breakpointIndex = breakpointIndex,
                        componentState = componentState,
                        modifier = modifier,
                        content = content,
                        onEventSent = onEventSent
                    )
                }
            } else {
                // Any child that is not a BlockStateUiModel must be a StatelessUiModel. Otherwise
                // NoWhenBranchMatchedException is thrown during composition.
                val defaults = when (wrappedChild) {
                    is StatelessUiModel -> {
                        wrappedChild.properties?.map {
                            it.default as GeneralPropertiesUiModel
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                propertySize = defaults?.size ?: 0

                // Same clamping rule as the block-state branch, with the same -1 outcome for a
                // child without properties.
                val wbreakpointIndexToAccess = if (breakpointIndex <= propertySize - 1) {
                    breakpointIndex
                } else {
                    if (uiModel.properties?.isNotEmpty() == true) {
                        propertySize - 1
                    } else {
                        0
                    }
                }
                var modifier: Modifier = Modifier
                defaults?.getOrNull(wbreakpointIndexToAccess)?.alignSelfHorizontal?.let { alignSelfHorizontal ->
                    modifier = modifier.align(alignSelfHorizontal.toHorizontalAlignment())
                }
                defaults?.getOrNull(wbreakpointIndexToAccess)?.weight?.let { weight ->
                    modifier = modifier.then(Modifier.weight(weight.toFloat()))
                }
                if (wrappedChild is OneByOneUiModel) {
                    content(wrappedChild, modifier)
                } else {
                    Component(
                        uiModel = it,
                        breakpointIndex = breakpointIndex,
                        componentState = componentState,
                        modifier = modifier,
                        content = content,
                        onEventSent = onEventSent
                    )
                }
            }
        }
    }
}

/**
 * Creates and returns a deep copy clone of the given [AnimationVector] instance.
 */
fun AnimationVector.copy(): AnimationVector =
    newVector().apply {
        // Inside apply, this is the new vector, so this@copy names the source. Each index is
        // copied across, giving an independent vector with equal values.
        repeat(this.size) { this[it] = this@copy[it] }
    }

/**
 * Creates and returns a new instance of the [AnimationVector] object.
 */
fun AnimationVector.newInstance(): AnimationVector =
    newVector()
