/*
 * Defines the three main-axis justification values of flex layout, which are the alignment values
 * without Stretch, serialized by constant name through a lazy serializer.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum FlexJustification {
    Center,
    FlexStart,
    FlexEnd;

    public static final FlexJustificationCompanion Companion = new FlexJustificationCompanion();
    /**
     * The serial name is a fixed literal string, so it stays the same if the class is renamed.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.FlexJustification", values()));

    FlexJustification() {}
}
