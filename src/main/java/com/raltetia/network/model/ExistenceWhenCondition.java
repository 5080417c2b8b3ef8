/*
 * Defines the two presence checks of an existence condition, Exists and NotExists, serialized by
 * name through a lazily created serializer reached via Companion.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum ExistenceWhenCondition {
    Exists,
    NotExists;

    public static final ExistenceWhenConditionCompanion Companion = new ExistenceWhenConditionCompanion();
    /**
     * The builder gets values(), so the serializer's accepted names track the declared constants
     * exactly.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.ExistenceWhenCondition", values()));

    ExistenceWhenCondition() {}
}
