/*
 * Holds one block state: its predicates, per-breakpoint values, child blocks, dark-mode and hidden
 * flags, and enter and exit transitions.
 */
package com.raltetia.core.uimodel

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

data class WhenUiModel(
    override val properties: ArrayList<BlockPropertyUiModel>?,
    val predicates: ArrayList<BlockPredicateUiModel>,
    val breakpoints: BreakpointValues,
    val children: ArrayList<BlockUiModel>,
    val isDarkModeEnabled: Boolean,
    val enterTransitions: EnterTransition,
    val exitTransitions: ExitTransition,
    val functionallyHidden: Boolean
): BlockStateUiModel

/**
 * The outer map is mutable, but each inner type-to-string map is read-only.
 */
typealias BreakpointValues = MutableMap<BreakpointKey, Map<BreakpointType, String>>
