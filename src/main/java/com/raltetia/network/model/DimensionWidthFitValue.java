/*
 * Defines the two width sizing choices, WrapContent and FitWidth, mirroring the height enum; both
 * are serialized by name through a serializer built lazily.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum DimensionWidthFitValue {
    WrapContent,
    FitWidth;

    public static final DimensionWidthFitValueCompanion Companion = new DimensionWidthFitValueCompanion();
    /**
     * The serial name is a fixed string, unaffected by renaming or moving the class.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.DimensionWidthFitValue", values()));

    DimensionWidthFitValue() {}
}
