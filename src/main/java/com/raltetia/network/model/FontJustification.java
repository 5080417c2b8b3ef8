/*
 * Defines the six text alignment values, covering fixed sides (Left, Right), direction-relative
 * sides (Start, End), Center and Justify, each serialized as its constant name.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum FontJustification {
    Left,
    Right,
    Center,
    Start,
    End,
    Justify;

    public static final FontJustificationCompanion Companion = new FontJustificationCompanion();
    /**
     * In PUBLICATION mode, concurrent first calls may each run the builder, but everyone receives
     * the same stored serializer.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.FontJustification", values()));

    FontJustification() {}
}
