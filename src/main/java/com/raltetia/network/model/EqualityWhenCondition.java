/*
 * Defines the two comparison modes of an equality condition, Is and IsNot, encoded by constant
 * name with a serializer built on first demand.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum EqualityWhenCondition {
    Is,
    IsNot;

    public static final EqualityWhenConditionCompanion Companion = new EqualityWhenConditionCompanion();
    /**
     * In PUBLICATION mode, threads may race to build it, but only the first result is kept.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.EqualityWhenCondition", values()));

    EqualityWhenCondition() {}
}
