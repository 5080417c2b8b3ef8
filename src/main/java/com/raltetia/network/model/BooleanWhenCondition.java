/*
 * Defines the two tests a boolean condition can apply, serialized by their constant names, IsTrue
 * and IsFalse, through a serializer built on first request.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum BooleanWhenCondition {
    IsTrue,
    IsFalse;

    public static final BooleanWhenConditionCompanion Companion = new BooleanWhenConditionCompanion();
    /**
     * Built at most once per winning thread; Companion.serializer() is the only reader shown.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.BooleanWhenCondition", values()));

    BooleanWhenCondition() {}
}
