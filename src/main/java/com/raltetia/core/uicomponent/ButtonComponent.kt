/*
 * Renders a button as a Row whose click, hover and focus all report to one interaction source. The
 * pressed, focused and hovered flags from that source pick the button's container properties for
 * the current breakpoint, and also pick pressed, focused, hovered or default properties for each
 * child. The container properties go through updateTransitionData into getModifier to style the
 * Row. Each child gets vertical alignment, weight and optionally hidden semantics before Component
 * draws it. The two InfiniteTransition extensions create an endlessly repeating animation, keep it
 * updated and register it with the transition until it leaves composition.
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics

import com.raltetia.core.uimodel.BlockStateUiModel
import com.raltetia.core.uimodel.ButtonUiModelContract
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.ContainerPropertiesUiModel
import com.raltetia.core.uimodel.GeneralPropertiesUiModel
import com.raltetia.core.uimodel.PseudoState
import com.raltetia.core.uimodel.StatelessUiModel
import com.raltetia.core.uimodel.getStateBlockElement
import com.raltetia.core.uimodel.toVerticalAlignment

@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun ButtonComponent(
    uiModel: ButtonUiModelContract,
    windowSize: WindowWidthSizeClass,
    breakpointIndex: Int,
    componentState: ComponentState,
    onEventSent: (UiEvent) -> Unit,
    onClicked: () -> Unit,
    modifier: Modifier,
    ignoreChildrenForAccessibility: Boolean = false
) {
    // Falls back to the last available breakpoint, or 0 when there are none
    val breakpointIndexOrDefault = if (breakpointIndex <= (uiModel.properties?.size ?: 0) - 1) {
        // With 3 property entries, index 5 becomes 2 and index 1 stays 1.
        breakpointIndex
    } else if (!uiModel.properties.isNullOrEmpty()) {
        (uiModel.properties?.size ?: 0) - 1
    } else {
        0
    }
    // Remembered so the same source survives recomposition; clickable, hoverable and focusable all
    // emit into it, so the three states below describe this Row.
    val interactionSource = remember { MutableInteractionSource() }

    val isPressed = interactionSource.collectIsPressedAsState()
    val isFocused = interactionSource.collectIsFocusedAsState()
    val isHovered = interactionSource.collectIsHoveredAsState()

    // Keyed on the three booleans, so a new PseudoState is built only when one flag changes, which
    // then re-keys the property lookup below.
    val pseudoState = remember(isPressed.value, isFocused.value, isHovered.value) {
        PseudoState(
            pressed = isPressed.value,
            focussed = isFocused.value,
            hovered = isHovered.value
        )
    }
    // Recomputed only when the pseudo state or the resolved breakpoint changes; the lookup result
    // is cast to nullable container properties.
    val defaultButtonProperties = remember(pseudoState, breakpointIndexOrDefault) {
        (getStateBlockElement(
            pseudoState,
            breakpointIndexOrDefault,
            uiModel.buttonProperties
        ) as ContainerPropertiesUiModel?)
    }
    var componentStyleState by remember { mutableStateOf(StyleState.Normal) }
    // The container properties, transition property, dark mode flag and duration feed
    // updateTransitionData, whose result getModifier turns into the Row's styling.
    val containerTransition = updateTransitionData(
        componentStyleState,
        defaultButtonProperties,
        uiModel.transitionProperty,
        componentState.isDarkModeEnabled,
        uiModel.transitionDuration
    )
    val role = Role.Button
    // Indication is null, so clickable draws no default press effect and the look comes from
    // getModifier. Arrangement and alignment lists are indexed by breakpointIndexOrDefault, so
    // they need an entry at that position.
    Row(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            onClick = { onClicked() },
            role = role
        ).hoverable(interactionSource, enabled = true)
            .focusable(interactionSource = interactionSource)
            .then(getModifier(containerTransition, componentState.isDarkModeEnabled)),
        horizontalArrangement = uiModel.horizontalArrangements[breakpointIndexOrDefault].default,
        verticalAlignment = uiModel.verticalAlignments[breakpointIndexOrDefault].default
    ) {
        // Each child is unwrapped with findWrappedChild, and its type decides whether pseudo-state
        // lists get filled.
        uiModel.children.forEach { childUiModel ->
            val child = childUiModel.findWrappedChild()
            val pressedProperties = ArrayList<GeneralPropertiesUiModel?>()
            val focussedProperties = ArrayList<GeneralPropertiesUiModel?>()
            val hoveredProperties = ArrayList<GeneralPropertiesUiModel?>()
            // For a StatelessUiModel the three pseudo-state lists stay empty, so getOrNull returns
            // null for them and the default property is chosen.
            val defaultProperties = when (child) {
                is BlockStateUiModel -> {
                    // Each breakpoint block adds its pseudo-state entries, null included, so these
                    // lists keep the same positions as defaultProperties.
                    child.properties?.map { block ->
                        pressedProperties.add(block.pressed)
                        focussedProperties.add(block.focussed)
                        hoveredProperties.add(block.hovered)
                        block.default
                    }
                }

                is StatelessUiModel -> {
                    child.properties?.map { it.default }
                }
            }

            // A child with 2 blocks and breakpointIndex 4 resolves to 1. If defaultProperties is
            // null while the button has properties, the index becomes -1 and every getOrNull below
            // yields null.
            val childBreakpointIndex = if (breakpointIndex <= (defaultProperties?.size ?: 0) - 1) {
                breakpointIndex
            } else if (!uiModel.properties.isNullOrEmpty()) {
                (defaultProperties?.size ?: 0) - 1
            } else {
                0
            }

            val pressedProperty = pressedProperties.getOrNull(childBreakpointIndex)
            val focussedProperty = focussedProperties.getOrNull(childBreakpointIndex)
            val hoveredProperty = hoveredProperties.getOrNull(childBreakpointIndex)
            // Pressed wins over focused, focused over hovered, then the default properties
            val chosenChildBackgroundProperty = when {
                // If pressed and hovered are both true, focus is false and pressedProperty is
                // null, the hovered property is used when present.
                isPressed.value && pressedProperty != null -> pressedProperty
                isFocused.value && focussedProperty != null -> focussedProperty
                isHovered.value && hoveredProperty != null -> hoveredProperty
                else -> defaultProperties?.getOrNull(childBreakpointIndex)
            }

            // Without an alignSelfVertical value the child starts from a plain Modifier.
            var childModifier: Modifier =
                chosenChildBackgroundProperty?.alignSelfVertical?.let { alignSelfVertical ->
                    Modifier.align(alignSelfVertical.toVerticalAlignment())
                } ?: Modifier

            // Weight is chained after alignment, using the Row scope's weight with the value
            // converted to Float.
            chosenChildBackgroundProperty?.weight?.let {
                childModifier = childModifier.then(Modifier.weight(it.toFloat()))
            }

            if (ignoreChildrenForAccessibility) {
                // Marks the child invisible to accessibility services, so only the button itself
                // is announced.
                childModifier = childModifier.semantics {
                    invisibleToUser()
                }
            }

            // The child receives the button's own breakpointIndex and a PseudoState carrying the
            // button's flags, so children react to interaction on the whole button.
            Component(
                uiModel = childUiModel,
                breakpointIndex = breakpointIndex,
                componentState = componentState,
                modifier = childModifier,
                windowSize = windowSize,
                pseudoState = PseudoState(
                    pressed = isPressed.value,
                    focussed = isFocused.value,
                    hovered = isHovered.value
                ),
                onEventSent = onEventSent
            )
        }
    }
}

/**
 * Runs an infinitely repeating float animation from 0 to [targetValue].
 */
@Composable
public fun InfiniteTransition.animateFloat(
    targetValue: Float,
    animationSpec: InfiniteRepeatableSpec<Float>
): TransitionAnimationState<Float, AnimationVector1D> {
    // The start value is fixed at 0f, and the label is FloatAnimation.
    return animateValue(
        0f,
        targetValue,
        Float.VectorConverter,
        animationSpec,
        "FloatAnimation"
    )
}

/**
 * Creates and remembers an infinitely running animation between [initialValue] and [targetValue],
 * registering it with this transition while it stays in the composition.
 */
@Composable
public fun <T, V : AnimationVector> InfiniteTransition.animateValue(
    initialValue: T,
    targetValue: T,
    typeConverter: TwoWayConverter<T, V>,
    animationSpec: InfiniteRepeatableSpec<T>,
    label: String = "ValueAnimation"
): TransitionAnimationState<T, V> {
    // Created once with the first arguments; later argument changes reach it only through
    // updateValues.
    val animation = remember {
        TransitionAnimationState(initialValue, targetValue, typeConverter, animationSpec, label)
    }
    SideEffect {
        // Runs after each successful recomposition, pushing the current start, target and spec
        // into the remembered animation.
        animation.updateValues(initialValue, targetValue, animationSpec)
    }
    // Keyed on the animation, so it is added once while in composition and removed on disposal,
    // after which the transition stops driving it.
    DisposableEffect(animation) {
        addAnimation(animation)
        onDispose {
            removeAnimation(animation)
        }
    }
    // Callers read the returned state's value to get the current animated value.
    return animation
}
