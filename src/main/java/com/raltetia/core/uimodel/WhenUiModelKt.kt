/*
 * Evaluates conditional display rules and builds their UI models. toWhenUiModel converts a
 * layout-model when block into a WhenUiModel: it maps each predicate and condition to its UI form,
 * builds fade transitions from the transition rules and converts children with the same
 * performance flag. At render time evaluate derives a current value and a target value for each
 * predicate from screen size, list position, dark mode, custom state and copy text, compares them,
 * and returns true only when every predicate holds. A separate helper computes the contrast ratio
 * of a foreground over a translucent background.
 */
package com.raltetia.core.uimodel

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.DpSize
import com.raltetia.core.model.layout.BooleanWhenCondition
import com.raltetia.core.model.layout.PredicateModel
import com.raltetia.core.model.layout.WhenCondition
import com.raltetia.core.model.layout.WhenHideCondition
import com.raltetia.core.model.layout.WhenModel
import kotlin.math.max
import kotlin.math.min

// Contrast ratio between the foreground and the background blended (with the given alpha) over the base color.
fun calculateContrastRatio(
    backgroundColor: Color,
    backgroundAlpha: Float,
    foregroundColor: Color,
    baseColor: Color,
): Float {
    // Blending the background at the given alpha over the base color gives an opaque color, so its
    // luminance reflects what is actually shown.
    val background = backgroundColor.copy(alpha = backgroundAlpha).compositeOver(baseColor)
    // The foreground is composited over the blended background, so a translucent foreground is
    // measured as seen. The 0.05 offset keeps the ratio finite and between 1 and 21; white on
    // black gives 1.05 / 0.05 = 21.
    val foregroundLuminance = foregroundColor.compositeOver(background).luminance() + 0.05f
    val backgroundLuminance = background.luminance() + 0.05f
    return max(foregroundLuminance, backgroundLuminance) / min(foregroundLuminance, backgroundLuminance)
}

/**
 * Each predicate is turned into a Boolean and the results are combined with all. map runs first,
 * so every predicate is evaluated before combining. An empty predicate list yields true.
 */
fun WhenUiModel.evaluate(
    screenSize: DpSize,
    position: Int,
    rowCount: Int,
    totalItemCount: Int,
    isDarkMode: Boolean,
    customStateMap: Map<String, Int>,
    copies: Map<String, String?>,
) = predicates.map { predicate ->
    val propertyValue = when (predicate) {
        is PredicateUiModel.BreakpointUiModel -> screenSize.width.value.toInt()
        is PredicateUiModel.ProgressionUiModel -> (position.toDouble() / totalItemCount).toInt()
        is PredicateUiModel.PositionUiModel -> position
        is PredicateUiModel.CustomStateUiModel -> customStateMap[predicate.key]
        is PredicateUiModel.DarkModelUiModel -> predicate.value.boolToInt()
        else -> null
    }
    // Negative target values count back from rowCount. A breakpoint name is matched
    // case-insensitively against BreakPointUiModel values and then looked up in breakpoints. An
    // unknown name or a missing entry gives null, which fails the comparison. For progression with
    // rowCount 10 and totalItemCount 5, rows is 2, so a value of -1 becomes 1.
    val predicateValue = when (predicate) {
        is PredicateUiModel.BreakpointUiModel -> BreakPointUiModel.values()
            .find { predicate.value.equals(it.value, ignoreCase = true) }
            ?.let { breakpoints[it] }
        is PredicateUiModel.ProgressionUiModel -> (rowCount.toDouble() / totalItemCount)
            .toInt()
            .let { rows -> predicate.value.toInt().let { if (it < 0) it + rows else it } }
        is PredicateUiModel.PositionUiModel -> predicate.value?.toInt()?.let {
            // A position of -1 with rowCount 10 becomes 9, the last row.
            if (it < 0) {
                it + rowCount
            } else {
                it
            }
        }
        is PredicateUiModel.CustomStateUiModel -> predicate.value
        else -> null
    }
    // Integer predicates go through the shared comparison. Boolean predicates compare directly
    // against the dark-mode flag, copy presence or static values.
    when (predicate) {
        is PredicateUiModel.BreakpointUiModel -> evaluate(predicate.condition, propertyValue, predicateValue)
        is PredicateUiModel.ProgressionUiModel -> evaluate(predicate.condition, propertyValue!!, predicateValue)
        is PredicateUiModel.PositionUiModel -> evaluate(predicate.condition, propertyValue, predicateValue)
        is PredicateUiModel.CustomStateUiModel -> evaluate(predicate.condition, propertyValue, predicateValue)
        is PredicateUiModel.DarkModelUiModel -> when (predicate.condition) {
            // EQ holds when the predicate's value matches the current mode, for example a value of
            // true while dark mode is on.
            BooleanWhenUiCondition.EQ -> (propertyValue == 1) == isDarkMode
            BooleanWhenUiCondition.NEQ -> (propertyValue == 1) != isDarkMode
        }
        is PredicateUiModel.CreativeCopyUiModel -> when (predicate.condition) {
            // EQ passes only when copies holds a non-null, non-empty string for the key. A missing
            // key, a null or an empty string makes EQ fail and NEQ pass.
            BooleanWhenUiCondition.EQ -> copies[predicate.value].isNullOrEmpty().not()
            BooleanWhenUiCondition.NEQ -> copies[predicate.value].isNullOrEmpty()
        }
        is PredicateUiModel.StaticBooleanUiModel -> when (predicate.condition) {
            BooleanWhenUiCondition.EQ -> predicate.value
            BooleanWhenUiCondition.NEQ -> predicate.value.not()
        }
        is PredicateUiModel.StaticStringUiModel -> when (predicate.condition) {
            // The static input is compared with the value by string equality.
            BooleanWhenUiCondition.EQ -> predicate.input == predicate.value
            BooleanWhenUiCondition.NEQ -> predicate.input != predicate.value
        }
    }
}.all { it }

@SuppressWarnings("CyclomaticComplexMethod")
internal fun evaluate(condition: WhenUiCondition, propertyValue: Int?, predicateValue: Int?): Boolean {
    // A null on either side makes every condition false, including NEQ.
    if (propertyValue == null || predicateValue == null) return false

    // LT and GT are strict, so a width of 600 compared GT 600 is false.
    val condition = when (condition) {
        WhenUiCondition.EQ -> propertyValue == predicateValue
        WhenUiCondition.NEQ -> propertyValue != predicateValue
        WhenUiCondition.LT -> propertyValue < predicateValue
        WhenUiCondition.GT -> propertyValue > predicateValue
    }
    return condition
}

@SuppressWarnings("LongMethod")
internal fun WhenModel.toWhenUiModel(
    isPerformance: Boolean,
): WhenUiModel = WhenUiModel(
    predicates = predicates.map { predicate ->
        when (predicate) {
            is PredicateModel.Breakpoint -> PredicateUiModel.BreakpointUiModel(
                condition = toWhenUiCondition(predicate.condition),
                value = predicate.value,
            )
            is PredicateModel.CustomState -> PredicateUiModel.CustomStateUiModel(
                condition = toWhenUiCondition(predicate.condition),
                key = predicate.key,
                value = predicate.value,
            )
            is PredicateModel.DarkModel -> PredicateUiModel.DarkModelUiModel(
                condition = when (predicate.condition) {
                    // The two Boolean conditions map one-to-one onto their UI counterparts.
                    BooleanWhenCondition.EQ -> BooleanWhenUiCondition.EQ
                    BooleanWhenCondition.NEQ -> BooleanWhenUiCondition.NEQ
                },
                value = predicate.value,
            )
            is PredicateModel.Position -> PredicateUiModel.PositionUiModel(
                condition = toWhenUiCondition(predicate.condition),
                value = predicate.value,
            )
            is PredicateModel.Progression -> PredicateUiModel.ProgressionUiModel(
                condition = toWhenUiCondition(predicate.condition),
                value = predicate.value,
            )
            is PredicateModel.CreativeCopy -> PredicateUiModel.CreativeCopyUiModel(
                condition = when (predicate.condition) {
                    BooleanWhenCondition.EQ -> BooleanWhenUiCondition.EQ
                    BooleanWhenCondition.NEQ -> BooleanWhenUiCondition.NEQ
                },
                value = predicate.value,
            )
            is PredicateModel.StaticBoolean -> PredicateUiModel.StaticBooleanUiModel(
                condition = when (predicate.condition) {
                    BooleanWhenCondition.EQ -> BooleanWhenUiCondition.EQ
                    BooleanWhenCondition.NEQ -> BooleanWhenUiCondition.NEQ
                },
                value = predicate.value,
            )
            is PredicateModel.StaticString -> PredicateUiModel.StaticStringUiModel(
                condition = when (predicate.condition) {
                    BooleanWhenCondition.EQ -> BooleanWhenUiCondition.EQ
                    BooleanWhenCondition.NEQ -> BooleanWhenUiCondition.NEQ
                },
                input = predicate.input,
                value = predicate.value,
            )
        }
    },
    breakpoints = breakpoints.transformBreakpoints(),
    children = children.map {
        // Children are converted recursively and inherit the same isPerformance flag.
        it.toUiModel(isPerformance)
    },
    isPerformance = isPerformance,
    properties = properties?.map { basicState ->
        BasicStateBlockUiModel(
            properties = basicState.toUiModel(),
        )
    },
    enterTransition = EnterTransition.None.let { transition ->
        var result = transition
        // Each non-null in-rule adds a fadeIn of its duration to the combined transition, and null
        // rules are skipped. With no rules the result stays EnterTransition.None.
        this.transition?.inTransition?.forEach { rule ->
            rule?.let {
                result += fadeIn(tween(it.duration))
            }
        }
        result
    },
    exitTransition = ExitTransition.None.let { transition ->
        var result = transition
        // The same accumulation builds the exit side from fadeOut rules, starting from
        // ExitTransition.None.
        this.transition?.outTransition?.forEach { rule ->
            rule?.let {
                result += fadeOut(tween(it.duration))
            }
        }
        result
    },
    hide = hide == WhenHideCondition.HIDE,
)

/**
 * The four comparison operators map one-to-one. The when is exhaustive, so adding an operator to
 * WhenCondition requires a branch here.
 */
fun toWhenUiCondition(condition: WhenCondition) = when (condition) {
    WhenCondition.EQ -> WhenUiCondition.EQ
    WhenCondition.NEQ -> WhenUiCondition.NEQ
    WhenCondition.LT -> WhenUiCondition.LT
    WhenCondition.GT -> WhenUiCondition.GT
}
