/*
 * Layout style transition holding predicates, an integer duration and target styling.
 */
package com.raltetia.core.model.layout

class ConditionalStyleTransitionModel(
    val predicates: List<PredicateModel>,
    val duration: Int,
    val style: TransitionStylingModel,
): LayoutStyleTransitionModel
