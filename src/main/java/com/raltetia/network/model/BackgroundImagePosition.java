/*
 * Defines the nine background image anchor values, which kotlinx.serialization writes and reads by
 * constant name; the serializer is built only on first use.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum BackgroundImagePosition {
    Top,
    Right,
    Bottom,
    Left,
    Center,
    TopRight,
    TopLeft,
    BottomLeft,
    BottomRight;

    public static final BackgroundImagePositionCompanion Companion = new BackgroundImagePositionCompanion();
    /**
     * In PUBLICATION mode, racing threads may each run the builder, but every reader gets the
     * first value stored.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.BackgroundImagePosition", values()));

    BackgroundImagePosition() {}
}
