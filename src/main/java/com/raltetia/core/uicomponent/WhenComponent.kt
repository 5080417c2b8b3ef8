/*
 * Shows a group of children only when a condition on the current component state holds. The
 * condition is evaluated first, then turned into a visibility flag, and each child is drawn inside
 * its own animated container. Both states are remembered per componentState, so a new state object
 * re-runs the evaluation and resets visibility.
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.EnterTransitionImpl
import androidx.compose.animation.ExitTransitionImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.raltetia.core.compose.AnimatedVisibility
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.PseudoState
import com.raltetia.core.uimodel.UiModel
import com.raltetia.core.uimodel.WhenUiModel
import com.raltetia.core.uimodel.evaluate
import com.raltetia.core.uimodel.getViewableItems

@Composable
internal fun WhenComponent(
    model: WhenUiModel,
    breakpointIndex: Int,
    position: Long,
    componentState: ComponentState,
    pseudoState: PseudoState,
    onEventSent: (Event) -> Unit,
    distributionContent: @Composable (Modifier, Long, UiModel, PseudoState) -> Unit,
    modifier: Modifier,
) {
    // Keyed only on componentState, so a change to model, position or breakpointIndex alone does
    // not re-evaluate the condition.
    val evaluationResult = remember(componentState) {
        mutableStateOf(
            evaluate(
            whenUiModel = model,
            position = position,
            currentOffer = componentState.currentOffer,
            totalOffer = componentState.totalOffer,
            viewableItems = getViewableItems(breakpointIndex, componentState.viewableItems),
            isDarkTheme = model.isDarkModeEnabled,
            customStateMap = componentState.customStateMap,
                creativeCopy = componentState.creativeCopy
        )
        )
    }

    // Without transitions the children are shown immediately; otherwise they are revealed after composition.
    val visibility = remember(componentState) {
        // If the condition is true and a fade enter is set, the flag starts false and the effect
        // later sets it true, so the enter animation plays. If the condition is false, the flag
        // stays false and the children stay hidden.
        mutableStateOf(evaluationResult.value && model.enterTransitions == EnterTransitionImpl.None  && model.exitTransitions == ExitTransitionImpl.None)
    }

    // Keyed on componentState, so the reveal runs again whenever the visibility state is rebuilt.
    LaunchedEffect(componentState) {
        // Skips the write when the flag is already true, as in the no-transition case, or when the
        // condition is false.
        if (evaluationResult.value && !visibility.value) {
            visibility.value = true
        }
    }

    // Every child shares the same flag and modifier, so all children enter and exit together.
    model.children.forEach { child ->
        AnimatedVisibility(
            modifier = modifier,
            visible = visibility.value,
            enter = model.enterTransitions,
            exit = model.exitTransitions,
            content = {
                Component(
                    model = child,
                    breakpointIndex = breakpointIndex,
                    componentState = componentState,
                    onEventSent = onEventSent,
                    parentModifier = modifier,
                    distributionContent = distributionContent,
                    pseudoState = pseudoState,
                )
            }
        )
    }
}
