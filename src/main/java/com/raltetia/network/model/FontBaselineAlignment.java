/*
 * Defines the three vertical text positions, Super, Sub and Baseline, serialized by name through a
 * serializer built the first time Companion requests it.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum FontBaselineAlignment {
    Super,
    Sub,
    Baseline;

    public static final FontBaselineAlignmentCompanion Companion = new FontBaselineAlignmentCompanion();
    /**
     * Built from values(), so adding a constant here adds a name the serializer accepts.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.FontBaselineAlignment", values()));

    FontBaselineAlignment() {}
}
