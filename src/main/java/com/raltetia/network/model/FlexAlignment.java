/*
 * Defines the four cross-axis alignment values of flex layout, written and read by constant name
 * through a serializer created on first use.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum FlexAlignment {
    Center,
    FlexStart,
    FlexEnd,
    Stretch;

    public static final FlexAlignmentCompanion Companion = new FlexAlignmentCompanion();
    /**
     * Created lazily in PUBLICATION mode, so concurrent first calls still share one stored
     * serializer.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.FlexAlignment", values()));

    FlexAlignment() {}
}
