/*
 * Defines a closed set of predicate kinds, each pairing a ConditionTypeModel with the value it
 * carries; because the parent is sealed, a when expression can cover every case without an else
 * branch.
 */
package com.raltetia.core.uimodel

sealed class PredicateUiModel {

    class StaticBooleanUiModel(
        val condition: ConditionTypeModel,
        val value: Boolean,
    ) : PredicateUiModel()

    /**
     * Holds both an input and a value string, unlike the other string variants.
     */
    class StaticStringUiModel(
        val condition: ConditionTypeModel,
        val input: String,
        val value: String,
    ) : PredicateUiModel()

    class ProgressionUiModel(
        val condition: ConditionTypeModel,
        val value: String,
    ) : PredicateUiModel()

    /**
     * The only variant whose value may be null.
     */
    class PositionUiModel(
        val condition: ConditionTypeModel,
        val value: String?,
    ) : PredicateUiModel()

    class CreativeCopyUiModel(
        val condition: ConditionTypeModel,
        val value: String,
    ) : PredicateUiModel()

    class BreakpointUiModel(
        val condition: ConditionTypeModel,
        val value: String,
    ) : PredicateUiModel()

    class DarkModelUiModel(
        val condition: ConditionTypeModel,
        val value: Boolean,
    ) : PredicateUiModel()

    /**
     * Pairs a state key with an Int, the only numeric value here.
     */
    class CustomStateUiModel(
        val condition: ConditionTypeModel,
        val key: String,
        val value: Int,
    ) : PredicateUiModel()
}
