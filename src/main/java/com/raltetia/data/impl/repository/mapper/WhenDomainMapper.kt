/*
 * Converts a network-layer conditional layout node into the core WhenModel by mapping its
 * predicates, children, fade transitions, hide mode and order. Each predicate goes through
 * toWhenPredicateModel, which turns every condition enum into a fixed integer code with the
 * condition-mapping functions at the end of the file. Children are mapped recursively through
 * toModel with the same breakpoint labels, layout mapping, static slots, data binding and layout
 * type that the caller passed in.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.HideMode
import com.raltetia.core.model.layout.LAYOUT_VARIANT
import com.raltetia.core.model.layout.PredicateModel
import com.raltetia.core.model.layout.WhenModel
import com.raltetia.core.model.layout.WhenTransition
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.BooleanWhenCondition
import com.raltetia.network.model.EqualityWhenCondition
import com.raltetia.network.model.ExistenceWhenCondition
import com.raltetia.network.model.InTransition
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.network.model.OrderableWhenCondition
import com.raltetia.network.model.OutTransition
import com.raltetia.network.model.WhenHidden
import com.raltetia.network.model.WhenPredicate
import com.raltetia.core.model.layout.InTransition as InTransitionModel
import com.raltetia.core.model.layout.OutTransition as OutTransitionModel

/**
 * Builds one WhenModel from this node. Null transition and hide values stay null until the final
 * fallbacks, and the first child is mapped a second time only to read its order.
 */
@Suppress("LongMethod")
fun com.raltetia.network.model.WhenModel<LayoutSchemaModel, WhenPredicate>.layoutSchemaChildrenToWhenModel(
    breakpointLabels: Map<String, Int>?,
    layoutMapping: OfferLayout?,
    staticSlots: String?,
    roktDataBinding: RoktDataBinding,
    layoutType: Int,
): WhenModel {
    val breakpointMapping = getBreakpoint(breakpointLabels)
    val predicates = this.predicates.map {
        // Each predicate is mapped with layoutType 1, whatever layoutType this function receives,
        // so Position predicates keep their value only when LAYOUT_VARIANT is 1.
        it.toWhenPredicateModel(1)
    }
    val children =
        this.children.map {
            // Children keep their source order, and staticSlots is passed through unchanged to
            // each child's mapping.
            it.toModel(
                breakpointLabels,
                layoutMapping,
                staticSlots,
                roktDataBinding,
                layoutType,
            )
        }

    // A missing transition stays null, and within a present transition a missing in or out list
    // also stays null; an empty list maps to an empty list.
    val transition =
        this.transition?.let { whenTransition ->
            WhenTransition(
                inTransition =
                    whenTransition.inTransition?.map {
                        // Fade-in is the only in-transition case matched here, and only its
                        // duration is carried over.
                        when (it) {
                            is InTransition.FadeIn ->
                                InTransitionModel.FadeInTransition(
                                    it.settings.duration,
                                )
                        }
                    },
                outTransition =
                    whenTransition.outTransition?.map {
                        when (it) {
                            is OutTransition.FadeOut ->
                                OutTransitionModel.FadeOutTransition(
                                    it.settings.duration,
                                )
                        }
                    },
            )
        }
    // Visually and Functionally map one-to-one onto HideMode, and a node without a hide setting
    // stays null here.
    val hide =
        this.hide?.let {
            when (it) {
                WhenHidden.Visually -> HideMode.Visually
                WhenHidden.Functionally -> HideMode.Functionally
            }
        }
    // The order is taken from the first child, mapped without static slots
    val order = this.children.takeIf(List<LayoutSchemaModel>::isNotEmpty)
        ?.let { it[0].toModel(breakpointLabels, layoutMapping, null, roktDataBinding, layoutType).order }
        ?: 0
    // With no children the order falls back to 0, and a null hide mode is stored as 0.
    return WhenModel(
        breakpoints = breakpointMapping,
        predicates = predicates,
        children = children,
        transition = transition,
        order = order,
        hide = hide ?: 0,
    )
}

fun WhenPredicate.toWhenPredicateModel(layoutType: Int): PredicateModel {
    // The branches dispatch on the predicate subtype. Any subtype not listed throws
    // IllegalArgumentException with no message, so adding a WhenPredicate kind requires a branch
    // here.
    return when (this) {
        is WhenPredicate.Progression ->
            PredicateModel.Progression(
                condition = predicate.condition.toModel(),
                value = predicate.value,
            )

        is WhenPredicate.Position ->
            PredicateModel.Position(
                condition = predicate.condition.toModel(),
                value =
                    if (layoutType == LAYOUT_VARIANT) {
                        // Position predicates keep their value only when layoutType is
                        // LAYOUT_VARIANT; every other layout type maps it to null.
                        predicate.value
                    } else {
                        null
                    },
            )

        is WhenPredicate.CreativeCopy ->
            PredicateModel.CreativeCopy(
                condition =
                    when (predicate.condition) {
                        // Existence conditions map to 1 for Exists and 2 for NotExists, the same
                        // codes that EqualityWhenCondition.toModel returns for Is and IsNot.
                        ExistenceWhenCondition.Exists -> 1
                        ExistenceWhenCondition.NotExists -> 2
                    },
                value = predicate.value,
            )

        is WhenPredicate.Breakpoint ->
            PredicateModel.Breakpoint(
                condition = predicate.condition.toModel(),
                value = predicate.value,
            )

        is WhenPredicate.DarkMode ->
            PredicateModel.DarkModel(
                condition = predicate.condition.toModel(),
                value = predicate.value,
            )

        is WhenPredicate.StaticBoolean ->
            PredicateModel.StaticBoolean(
                condition =
                    when (predicate.condition) {
                        // Boolean conditions reuse the codes 1 and 2, so IsTrue shares its code
                        // with Is and Exists, and IsFalse shares its code with IsNot and
                        // NotExists.
                        BooleanWhenCondition.IsTrue -> 1
                        BooleanWhenCondition.IsFalse -> 2
                    },
                value = predicate.value,
            )

        is WhenPredicate.CustomState ->
            PredicateModel.CustomState(
                condition = predicate.condition.toModel(),
                key = predicate.key,
                value = predicate.value,
            )

        is WhenPredicate.StaticString -> PredicateModel.StaticString(
            condition = predicate.condition.toModel(),
            input = predicate.input,
            value = predicate.value,
        )
        else -> throw IllegalArgumentException()
    }
}

/**
 * Orderable conditions map to the codes 1 to 4 in the order Is, IsNot, IsBelow, IsAbove; consumers compare against these integers, so the numbering must stay
 * fixed.
 */
fun OrderableWhenCondition.toModel(): Int {
    // For example, IsAbove returns 4, and a Breakpoint predicate with condition IsBelow is stored
    // with condition 3.
    return when (this) {
        OrderableWhenCondition.Is -> {
            1
        }
        OrderableWhenCondition.IsNot -> {
            2
        }
        OrderableWhenCondition.IsBelow -> {
            3
        }
        OrderableWhenCondition.IsAbove -> {
            4
        }
    }
}

/**
 * Only the codes 1 and 2 are possible here, matching the first two orderable codes, so an Is
 * condition means code 1 whether it comes from an equality or an orderable condition.
 */
fun EqualityWhenCondition.toModel() = when (this) {
    EqualityWhenCondition.Is -> 1
    EqualityWhenCondition.IsNot -> 2
}
