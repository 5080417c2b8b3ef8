/*
 * Models the closed set of conditions that decide when a layout variant applies, each case
 * wrapping one predicate of its own type. kotlinx.serialization treats the sealed hierarchy
 * polymorphically, choosing the case by its serial name.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only these nine subclasses can be decoded, and an unrecognised serial name makes decoding fail.
 */
@Serializable
public sealed class LayoutVariantWhenPredicate {
    /**
     * The SerialName strings are the wire discriminator values, so renaming a class keeps the
     * format but changing a string changes which payloads decode.
     */
    @Serializable
    @SerialName("Breakpoint")
    public data class Breakpoint(
        val predicate: BreakpointPredicate,
    ) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("CreativeCopy")
    public data class CreativeCopy(
        val predicate: CreativeCopyPredicate,
    ) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("CustomState")
    public data class CustomState(
        val predicate: CustomStatePredicate,
    ) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("DarkMode")
    public data class DarkMode(
        val predicate: DarkModePredicate,
    ) : LayoutVariantWhenPredicate()

    /**
     * Only this case has a generic predicate, and its type argument limits which domain-state keys
     * the predicate may use.
     */
    @Serializable
    @SerialName("DomainState")
    public data class DomainState(
        val predicate: DomainStatePredicate<LayoutVariantDomainStateKey>,
    ) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("Position")
    public data class Position(
        val predicate: PositionPredicate,
    ) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("Progression")
    public data class Progression(
        val predicate: ProgressionPredicate,
    ) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("StaticBoolean")
    public data class StaticBoolean(
        val predicate: StaticBooleanPredicate,
    ) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("StaticString")
    public data class StaticString(
        val predicate: StaticStringPredicate,
    ) : LayoutVariantWhenPredicate()
}
