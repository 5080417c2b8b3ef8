/*
 * Defines the two height sizing choices, WrapContent and FitHeight, which kotlinx.serialization
 * encodes as those exact names through a serializer built lazily.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum DimensionHeightFitValue {
    WrapContent,
    FitHeight;

    public static final DimensionHeightFitValueCompanion Companion = new DimensionHeightFitValueCompanion();
    /**
     * PUBLICATION lets concurrent first calls all build one, while every caller sees the same
     * stored instance.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.DimensionHeightFitValue", values()));

    DimensionHeightFitValue() {}
}
