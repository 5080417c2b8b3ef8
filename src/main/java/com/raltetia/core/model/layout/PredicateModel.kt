/*
 * Each predicate kind pairs an integer condition code with the value it is tested against.
 * CustomState also names a state key, and StaticString carries its own input to compare.
 */
package com.raltetia.core.model.layout

/**
 * Conditions are the integer codes the mapper assigns (orderable 1 to 4, equality 1 and 2).
 */
sealed class PredicateModel {
    data class Progression(val condition: Int, val value: String) : PredicateModel()

    /**
     * This is the only predicate whose value may be null.
     */
    data class Position(val condition: Int, val value: String?) : PredicateModel()

    data class CreativeCopy(val condition: Int, val value: String) : PredicateModel()

    data class Breakpoint(val condition: Int, val value: String) : PredicateModel()

    data class DarkModel(val condition: Int, val value: Boolean) : PredicateModel()

    data class StaticBoolean(val condition: Int, val value: Boolean) : PredicateModel()

    data class CustomState(val condition: Int, val key: String, val value: Int) : PredicateModel()

    data class StaticString(val condition: Int, val input: String, val value: String) : PredicateModel()
}
